package app.ui

import androidx.compose.foundation.interaction.PressInteraction

/** A press in progress. */
class Target(val press: PressInteraction.Press)
