package modifier

import androidx.compose.ui.Modifier

/** Invented holder of the empty Modifier. */
object BaseModifier {
    @JvmStatic val instance: Modifier = Modifier
}
