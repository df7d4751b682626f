package N0

import androidx.compose.ui.semantics.Role

/** Obfuscated name of Role; a is its int value. */
typealias h_2 = Role

val Role.a: Int get() = when (this) {
    Role.Button -> 0; Role.Checkbox -> 1; Role.Switch -> 2; Role.RadioButton -> 3; Role.Tab -> 4; Role.Image -> 5; Role.DropdownList -> 6
    else -> 7
}
