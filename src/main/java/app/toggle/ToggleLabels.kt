package app.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.layout.flow.ColorPair
import app.layout.flow.MaterialComponentsKt

/** Title and, below it, the summary of a toggle row, each in its pair's colour. */
@Composable
fun ToggleLabels(title: String, titleColors: ColorPair, summary: String?, summaryColors: ColorPair) {
    MaterialComponentsKt.Text(title, color = titleColors.color, fontSize = 16.sp)
    if (!summary.isNullOrEmpty()) MaterialComponentsKt.Text(summary, color = summaryColors.color, fontSize = 13.sp)
}
