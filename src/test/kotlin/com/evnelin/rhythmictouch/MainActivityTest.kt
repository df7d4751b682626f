package com.evnelin.rhythmictouch

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init {
        // the start-up check asks no outside address
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnMainScreenWithTheFourTabs() {
        for (label in listOf("监控", "配置", "作用域", "设置")) compose.onNodeWithText(label).assertExists()
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("监控").performClick()
    }
}
