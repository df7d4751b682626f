package platform

import androidx.compose.ui.platform.LocalDensity

/** Invented holder of UI composition locals. */
object UiLocals {
    @JvmStatic val density = LocalDensity
}
