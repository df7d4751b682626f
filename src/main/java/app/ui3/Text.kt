package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.layout.flow.MaterialComponentsKt

/** The toolkit's text (MaterialComponentsKt.Text) under this package's name. */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified) =
    MaterialComponentsKt.Text(text, modifier, color, fontSize)
