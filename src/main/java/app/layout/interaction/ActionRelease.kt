package app.layout.interaction

import androidx.compose.foundation.interaction.Interaction

/** The end of a held press. */
class ActionRelease : Interaction
