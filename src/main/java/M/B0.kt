package M

/**
 * Obfuscated text-field decorator node (foundation-internal): t the transformed state, v the
 * toolbar-state holder (w sets it), w enabled.
 */
class B0(@JvmField val t: Transformed, @JvmField val v: Toolbar, @JvmField val w: Boolean) {
    /** The focus target it requests focus on (y) while attached (q_3). */
    lateinit var B: Focus

    class Focus(@JvmField val y: androidx.compose.ui.focus.FocusTargetModifierNode) {
        @JvmField var q_3: Boolean = false
    }

    /** A text state: f text, g selection (packed). */
    class Text(@JvmField val f: CharSequence, @JvmField val g: Long)

    /** d() the visual state, a_3.b() the untransformed one; j/k select a range in them. */
    abstract class Transformed {
        lateinit var a_3: Untransformed
        abstract fun d(): Text
        abstract fun j(range: Long)
        abstract fun k(range: Long)
    }

    fun interface Untransformed { fun b(): Text }

    fun interface Toolbar { fun w(state: N.T_2) }
}
