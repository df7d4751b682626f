package V0

/** Obfuscated name of SetComposingRegionCommand. */
typealias r_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
