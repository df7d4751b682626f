package modifier

import androidx.compose.ui.Modifier

/** Invented holder of the empty Modifier. */
object BaseModifier {
    @JvmStatic val instance: Modifier = Modifier
    @JvmStatic val empty: Modifier get() = instance
}

/** Invented name of [BaseModifier]. */
typealias BrowserFactory = BaseModifier
