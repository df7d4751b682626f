package app.ui3

/** How an output transformation changed the text at an index. */
enum class IndexTransformationType { Untransformed, Insertion, Replacement, Deletion }
