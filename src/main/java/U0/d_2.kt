package U0

/** Obfuscated name of FontFamily.Resolver. */
typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
