package text.input.bridge

/** The kind of pointer that started a drag. */
enum class InputType { Touch, Mouse }
