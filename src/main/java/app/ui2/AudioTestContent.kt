/*
 * Renders the audio test screen as a scrollable, horizontally centred column with an optional
 * monitor card, a caption, and a card whose content comes from SettingsScreens.progressBarContent.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.flow.Caption
import app.layout.flow.Card

@Composable
fun AudioTestContent(enabled: Boolean, padding: PaddingValues) {
    // The caller's padding comes before fillMaxSize and verticalScroll, so the scrolling area sits
    // inside those insets.
    Column(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The MonitorCard appears only while enabled, above the caption.
        if (enabled) MonitorCard()
        Caption("音频检测")
        // The card fills the full width, with 16 dp of inset on each side.
        Card(Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp), SettingsScreens.progressBarContent)
    }
}
