package t

/** Obfuscated name of MutableInteractionSource. */
typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** a: the source's interactions. */
val androidx.compose.foundation.interaction.InteractionSource.a get() = interactions
