package app.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ComposeLambda2

/**
 * A card body drawn by [ComposeLambda2] (kind 8: the "设备振动设置" row, whose tap runs [onClick]),
 * typed as a card's composable content.
 */
fun SharedCardContent(kind: Int, onClick: () -> Unit): @Composable ColumnScope.() -> Unit {
    val body = ComposeLambda2(kind, onClick)
    return { body.invoke(this, currentComposer, 0) }
}
