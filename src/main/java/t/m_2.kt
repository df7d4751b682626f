package t

/** Obfuscated name of MutableInteractionSource. */
typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
