package d2

/** Obfuscated holder of kotlin's CoroutineSingletons: COROUTINE_SUSPENDED, the suspended-call marker. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
