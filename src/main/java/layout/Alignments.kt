package layout

import androidx.compose.ui.Modifier

/** Invented holder whose base is the empty Modifier. */
object Alignments {
    @JvmStatic
    val base: Modifier = Modifier
}
