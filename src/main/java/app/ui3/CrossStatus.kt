package app.ui3

/** Whether a selection's handles are crossed. */
enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }
