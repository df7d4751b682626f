package N0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Obfuscated facade: a(modifier, block) is Modifier.semantics(block); a is an id counter. */
object m_2 {
    /** The semantics id counter's place; the lowered bodies read it only as a class-initialisation leftover. */
    @JvmField
    val a = java.util.concurrent.atomic.AtomicInteger()

    @JvmStatic
    fun a(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.semantics { block.invoke(this) }
}
