package app.ui2

import androidx.compose.foundation.ScrollState

/**
 * modeKey is nullable, so an item may carry no key.
 */
data class ModeItem(
    val emoji: String,
    val icon: ScrollState,
    val title: String,
    val desc: String,
    val modeKey: String?,
)
