package app.ui

/** A bound callable reference (kotlin's FunctionReferenceImpl form): [receiver] is the bound target. */
abstract class FunctionReferenceBase(
    val arity: Int,
    protected val receiver: Any?,
    val ownerClass: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val extra: Int,
)
