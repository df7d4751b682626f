package text.input.bridge

import androidx.compose.ui.semantics.Role

/** The role's int value (private in Role): Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6. */
val Role.value: Int get() = when (this) {
    Role.Button -> 0; Role.Checkbox -> 1; Role.Switch -> 2; Role.RadioButton -> 3; Role.Tab -> 4; Role.Image -> 5; Role.DropdownList -> 6
    else -> 7
}
