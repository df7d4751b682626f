package com.evnelin.rhythmictouch.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.profiles.RhythmicConfigStore
import app.theme.AppTheme
import app.ui2.MainScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Monet switch on the Settings page writes this state; the theme follows it.
        val monet = mutableStateOf(RhythmicConfigStore(this).loadConfig().monet)
        setContent { AppTheme(monet.value) { MainScreen(monet) } }
    }
}
