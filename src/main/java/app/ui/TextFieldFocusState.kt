package app.ui

/** Whether a text field node is focused. */
class TextFieldFocusState(@JvmField var isFocused: Boolean)
