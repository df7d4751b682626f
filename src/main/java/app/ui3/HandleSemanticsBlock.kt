package app.ui3

/**
 * The selection handle's semantics block (the handle-info key is internal to Compose; the
 * public semantics get nothing extra).
 */
class HandleSemanticsBlock(private val provider: OffsetProvider, private val isStartHandle: Boolean, private val isLeft: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
