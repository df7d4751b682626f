package graphics

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Invented holder of Modifier.clickable(onClick). */
object Modifiers {
    @JvmStatic
    fun withClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
