package app.layout.interaction

import androidx.compose.foundation.interaction.Interaction

/** A held press (the toolkit's hold-down interaction). */
class ActionHandle : Interaction
