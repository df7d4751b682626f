/*
 * Exercises the device vibration list. Bonded Bluetooth devices are set on the shadow adapter. The
 * list is opened either through the settings tab or by setting SettingsScreens.DeviceListScreen
 * directly as content. Every check reads the result back through the provider's get_config call.
 * With the permission granted, the list holds the built-in outputs plus the bonded devices, and
 * toggles and sliders reach the provider along with a refresh broadcast. Export and import go
 * through a TestPicker installed as the activity-result registry owner. Without BLUETOOTH_CONNECT,
 * the screen requests the permission and lists nothing.
 */
package com.evnelin.rhythmictouch

import android.Manifest
import android.bluetooth.BluetoothManager
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import app.json.DeviceJson
import app.profiles.Authority
import app.profiles.DeviceConfigStore
import app.ui2.SettingsScreens
import app.ui2.UpdateChecker
import com.evnelin.rhythmictouch.ui.MainActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    init {
        // Set before the activity launches, so the start-up update check goes to a local port that
        // answers nothing.
        UpdateChecker.latestReleaseUrl = "http://localhost:1/none"
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, because the activity exists only after the rule has launched it.
     */
    private val ctx get() = compose.activity
    private val uri = Uri.parse("content://picker.test/device_config.json")
    /**
     * Built on first use. Its inputs record what each launch asked for, which the assertions read.
     */
    private val picker by lazy { TestPicker(uri) }

    /** Bonded devices: one named, one without a name. */
    private fun bond() {
        val adapter = ctx.getSystemService(BluetoothManager::class.java)!!.adapter
        // Only the first device gets a name. The second shows by its address, which is how the
        // scroll below finds it.
        val buds = adapter.getRemoteDevice("00:11:22:AA:BB:01")
        shadowOf(buds).setName("Demo Buds")
        shadowOf(adapter).setBondedDevices(setOf(buds, adapter.getRemoteDevice("00:11:22:AA:BB:02")))
    }

    private fun showDevices() = compose.runOnUiThread {
        ctx.setContent {
            // Providing picker as the registry owner sends the screen's launchers to it instead of
            // to the activity.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) {
                SettingsScreens.DeviceListScreen(DeviceConfigStore(ctx), 16, 8) {}
            }
        }
    }

    /**
     * Reads device_configs_json through the provider, so the checks see what any provider client
     * sees rather than the store object.
     */
    private fun stored() = DeviceJson.fromJson(
        ctx.contentResolver.call(Authority.uri, "get_config", null, null)!!.getString("device_configs_json"))

    @Test
    fun listsOutputsAndBondedDevicesAndAChangeReachesTheProvider() {
        shadowOf(ctx.application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bond()
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("设备振动设置").performScrollTo().performClick()

        compose.onAllNodesWithText("扬声器")[0].assertExists()
        compose.onAllNodesWithText("耳机孔")[0].assertExists()
        compose.onNodeWithText("Demo Buds").assertExists()
        // Scrolls the second bonded device into view by its address. The list then goes back to
        // the top so the first toggle and slider are on screen.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("00:11:22:AA:BB:02"))
        compose.onAllNodesWithText("00:11:22:AA:BB:02")[0].assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToIndex(0)

        // The first toggle and the first slider belong to the speaker row. The stored entry
        // becomes enabled with intensity 40.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }

        val speaker = stored().first { it.deviceAddress == "speaker" }
        assertTrue(speaker.enabled)
        assertEquals(40, speaker.intensity)
        // Two outputs plus two bonded devices make four entries.
        assertEquals(4, stored().size)
        assertTrue(shadowOf(ctx.application).broadcastIntents.any { it.action == "com.example.rhythmictouch.ACTION_REFRESH_CONFIG" })
    }

    @Test
    fun exportThenImportBringsTheDeviceListBack() {
        shadowOf(ctx.application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bond()
        val file = ByteArrayOutputStream()
        shadowOf(ctx.contentResolver).registerOutputStream(uri, file)
        showDevices()
        // Toggles the third entry so that the exported state differs from what the second toggle
        // later produces.
        compose.onAllNodes(isToggleable())[2].performClick()
        val exported = stored()

        compose.onNodeWithContentDescription("导出").performClick()
        // The create-document request carries the suggested file name as its input.
        assertEquals("device_config.json", picker.inputs.last())
        compose.onAllNodes(isToggleable())[2].performClick()
        assertEquals(false, stored()[2].enabled)
        // The exported bytes are served back under the same Uri. Import therefore reads exactly
        // what export wrote and restores enabled to true.
        shadowOf(ctx.contentResolver).registerInputStream(uri, ByteArrayInputStream(file.toByteArray()))
        compose.onNodeWithContentDescription("导入").performClick()

        assertEquals(exported, stored())
        assertEquals(true, stored()[2].enabled)

        // A failing write must end in the export-failed toast.
        shadowOf(ctx.contentResolver).registerOutputStream(uri, FailingStream())
        compose.onNodeWithContentDescription("导出").performClick()
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutBluetoothPermissionItAsksAndListsNothingYet() {
        shadowOf(ctx.application).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bond()
        showDevices()
        compose.waitForIdle()
        // The only launch is the permission request. Neither bonded devices nor the built-in
        // outputs show until it is granted.
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, picker.inputs.single())
        compose.onNodeWithText("Demo Buds").assertDoesNotExist()
        compose.onNodeWithText("扬声器").assertDoesNotExist()
    }
}
