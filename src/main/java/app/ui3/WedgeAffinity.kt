package app.ui3

/** The side of a wedge (an insertion point) that a cursor keeps to. */
enum class WedgeAffinity { Start, End }
