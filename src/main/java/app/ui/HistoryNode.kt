package app.ui

/** One node of the undo history: the older node and this entry. */
class HistoryNode(@JvmField var next: HistoryNode?, @JvmField val kind: Int, @JvmField var value: Any?)
