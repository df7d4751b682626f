package app.ui

import androidx.compose.foundation.interaction.PressInteraction

/** A press in progress. */
class ActivePress(val press: PressInteraction.Press)
