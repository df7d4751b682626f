package Q

/**
 * Obfuscated selection-handle semantics block (the handle-info key is internal to Compose; the
 * public semantics get nothing extra).
 */
class a_2(private val provider: l_2, private val isStartHandle: Boolean, private val isLeft: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
