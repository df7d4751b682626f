package app.ui3

/** The selection layout of a single selectable: whether the start handle moves, the previous selection and the selectable. */
class SingleSelectionLayout(@JvmField val isStartHandle: Boolean, @JvmField val previousSelection: Any?, @JvmField val info: Any) {
    fun crossStatus(): CrossStatus {
        val info = info as SelectableInfo
        return if (info.rawStartHandleOffset < info.rawEndHandleOffset) CrossStatus.NOT_CROSSED
        else if (info.rawStartHandleOffset > info.rawEndHandleOffset) CrossStatus.CROSSED else CrossStatus.COLLAPSED
    }
}
