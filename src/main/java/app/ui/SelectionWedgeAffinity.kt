package app.ui

/** The side of a replaced range that a collapsed selection keeps to. */
enum class SelectionWedgeAffinity { Start, End }
