package common

/** The reaction a tap hands the tap position to. */
fun interface ProfileState {
    fun onTap(offset: androidx.compose.ui.geometry.Offset)
}
