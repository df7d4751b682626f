package text.input.bridge

import androidx.compose.ui.geometry.Offset

/**
 * The selection magnifier's centre (packed Offset): unspecified here, the text-field selection
 * manager being internal to Compose.
 */
fun calculateSelectionMagnifierCenter(textFieldState: Any?, selectionState: Any?, textLayoutState: Any?, magnifierSize: Long): Long =
    Offset.Unspecified.packedValue
