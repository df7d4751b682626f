package l0

import androidx.compose.ui.geometry.Rect

/** Obfuscated name of Rect; e is Rect.Zero. */
typealias c_2 = Rect

val Rect.Companion.e: Rect get() = Rect.Zero
