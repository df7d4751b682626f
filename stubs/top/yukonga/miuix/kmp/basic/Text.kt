// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Text), not served by any registry: the project's own
// text (app.layout.flow.MaterialComponentsKt.Text) under the toolkit's name.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = app.layout.flow.MaterialComponentsKt.Text(
    text, modifier, color, fontSize, fontWeight, overflow = overflow, maxLines = maxLines,
)
