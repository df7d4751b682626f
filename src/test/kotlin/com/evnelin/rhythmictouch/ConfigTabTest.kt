/*
 * Drives the config tab of MainActivity and checks that each gesture reaches ProfileStore at once.
 * Tapping a profile activates it and broadcasts a refresh, and edits and scope changes are stored
 * without a save step. Deleting the active profile falls back to the default, and the built-in
 * default can only be viewed. Export and import go through document pickers that the tests answer
 * themselves. document backs a content Uri on the shadow resolver with an in-memory buffer, and
 * pick returns a result to the request the last tap started.
 */
package com.evnelin.rhythmictouch

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.json.DeviceJson
import app.layout.flow.SliderImpl
import app.profiles.DeviceConfig
import app.profiles.ModeVibration
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import com.evnelin.rhythmictouch.ui.MainActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfigTabTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use builds a new ProfileStore over the app context and reads what the UI
     * has just written.
     */
    private val store get() = ProfileStore(ctx)
    /**
     * Beat's softTick settings and scope make it differ from the default, so exports and imports
     * can be compared by plain equality.
     */
    private val beat = VibrationProfile("p1", "Beat", DeviceConfig.default().with("softTick", ModeVibration(12, 34, 2, 9, listOf(3, 4))), listOf("a.b"))
    private val calm = VibrationProfile("p2", "Calm", DeviceConfig.default(), emptyList())

    /**
     * Profiles are saved before the tab is tapped, so the tab lists them when it opens.
     * waitForIdle lets the composition settle before any assertion.
     */
    private fun openConfigTab(vararg profiles: VibrationProfile) {
        store.saveProfiles(profiles.toList())
        compose.onNodeWithText("配置").performClick()
        compose.waitForIdle()
    }

    /**
     * The stored list includes the built-in default. Filtering it out leaves only the profiles the
     * UI added or imported.
     */
    private fun customProfiles() = store.loadProfiles().filter { !it.isDefault }

    /**
     * Scans every broadcast the shadow application has recorded, not only recent ones. It is true
     * once any refresh action was sent.
     */
    private fun refreshSent() = shadowOf(compose.activity.application).broadcastIntents.any { it.action == "com.example.rhythmictouch.ACTION_REFRESH_CONFIG" }

    /** A document the picker can hand out: what is written to it can be read back. */
    private fun document(name: String, text: String? = null): Pair<Uri, ByteArrayOutputStream> {
        val uri = Uri.parse("content://picker.test/$name")
        // Optional text preloads the buffer, so the Uri can be read as a file before anything is
        // written to it.
        val bytes = ByteArrayOutputStream().apply { text?.let { write(it.toByteArray()) } }
        shadowOf(ctx.contentResolver).registerOutputStream(uri, bytes)
        // Each read snapshots the buffer when it opens, so it sees everything written before it.
        shadowOf(ctx.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes.toByteArray()) }
        return uri to bytes
    }

    /** Answers the picker the last tap opened with [result], as the user's pick would. */
    private fun pick(result: Intent): Intent {
        val activity = shadowOf(compose.activity)
        // Takes the request the last tap launched and answers it with RESULT_OK. Returning the
        // request lets callers check its suggested title.
        val request = activity.nextStartedActivityForResult.intent
        activity.receiveResult(request, Activity.RESULT_OK, result)
        compose.waitForIdle()
        return request
    }

    @Test
    fun tapActivatesAProfile() {
        openConfigTab(beat)
        compose.onNodeWithText("Beat").performClick()
        assertEquals("p1", store.activeProfileId())
        assertTrue(refreshSent())
        compose.onNodeWithContentDescription("已启用").assertExists()
    }

    @Test
    fun addEditAndScopeAreStoredAtOnce() {
        installApp("com.example.music", "Music")
        openConfigTab()
        compose.onNodeWithContentDescription("新建配置").performClick()
        // The first amplitude slider maps to heavyLong. The stored profile reads 42 right after
        // the semantic action.
        compose.onAllNodesWithTag("振幅")[0].performSemanticsAction(SemanticsActions.SetProgress) { it(42f) }
        val added = customProfiles().single()
        assertEquals("未命名配置", added.name)
        assertEquals(42, added.params.ampPercent("heavyLong"))

        compose.onNodeWithText("添加应用").performScrollTo().performClick()
        // The list may sit under the bottom bar, so the row is tapped through its click action.
        compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
        // Picking the app adds its package to the stored scope at once. Removing it through its
        // row empties the scope again.
        assertEquals(listOf("com.example.music"), customProfiles().single().scopeApps)
        compose.onNodeWithContentDescription("移除 com.example.music").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(emptyList<String>(), customProfiles().single().scopeApps)

        compose.onNodeWithContentDescription("返回").performClick()
        compose.onNodeWithText("未命名配置").assertExists()
    }

    @Test
    fun deletingTheActiveProfileFallsBackToTheDefault() {
        openConfigTab(beat, calm)
        compose.onNodeWithText("Beat").performClick()
        // Deletes the profile that was just activated. The active id must drop back to default,
        // and Beat must leave the list.
        compose.onNodeWithContentDescription("删除 Beat").performClick()
        assertEquals(listOf("p2"), customProfiles().map { it.id })
        assertEquals("default", store.activeProfileId())
        compose.onNodeWithText("Beat").assertDoesNotExist()
    }

    @Test
    fun theDefaultCanBeViewedOnly() {
        openConfigTab(beat)
        compose.onNodeWithContentDescription("删除 Default").assertDoesNotExist()
        // A long press opens the default in its editor, which shows the read-only note and
        // disabled sliders.
        compose.onNodeWithText("Default").performTouchInput { longClick() }
        compose.onNodeWithText("此配置为内置默认，仅可查看").assertExists()
        compose.onAllNodesWithTag("振幅")[0].assertIsNotEnabled()
        val taken = mutableListOf<Float>()
        // Checks SliderImpl.Slider on its own with the fourth argument false. A SetProgress of 7
        // must not reach the callback, so taken stays empty.
        compose.runOnUiThread { compose.activity.setContent { SliderImpl.Slider(5f, { taken += it }, Modifier.testTag("s"), false, 0f..10f) } }
        compose.onNodeWithTag("s").performSemanticsAction(SemanticsActions.SetProgress) { it(7f) }
        assertEquals(emptyList<Float>(), taken)
    }

    @Test
    fun exportedJsonAndZipImportBackIntoAFreshStore() {
        openConfigTab(beat, calm)
        val (json, jsonBytes) = document("one.json")
        compose.onNodeWithContentDescription("导出 Beat").performClick()
        // The suggested title is the profile name plus .json. The bytes written to the buffer must
        // parse back to beat.
        assertEquals("Beat.json", pick(Intent().setData(json)).getStringExtra(Intent.EXTRA_TITLE))
        assertEquals(beat, DeviceJson.parseProfile(jsonBytes.toString()))
        val full = Uri.parse("content://picker.test/full.json")
        // Writes to this Uri go to a FailingStream. The export-failed toast shows that the error
        // is caught.
        shadowOf(ctx.contentResolver).registerOutputStream(full, FailingStream())
        compose.onNodeWithContentDescription("导出 Beat").performClick()
        pick(Intent().setData(full))
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast())

        val (zip, zipBytes) = document("all.zip")
        compose.onNodeWithContentDescription("导出全部").performClick()
        val title = pick(Intent().setData(zip)).getStringExtra(Intent.EXTRA_TITLE)!!
        // Only the shape of the title is checked: RhythmicTouch_, eight digits, an underscore, six
        // digits and .zip.
        assertTrue(title, Regex("RhythmicTouch_\\d{8}_\\d{6}\\.zip").matches(title))
        // Reads the entry names in order. Each custom profile becomes its name plus .json, and the
        // default gets no entry.
        val entries = ZipInputStream(ByteArrayInputStream(zipBytes.toByteArray())).use { z -> generateSequence { z.nextEntry?.name }.toList() }
        assertEquals(listOf("Beat.json", "Calm.json"), entries)

        // The store is emptied before each import, so the result shows only what was imported.
        store.saveProfiles(emptyList())
        importFiles(json)
        assertEquals(listOf(beat), customProfiles())
        assertEquals("导入成功 1 个配置", ShadowToast.getTextOfLatestToast())

        store.saveProfiles(emptyList())
        importFiles(zip)
        assertEquals(listOf(beat, calm), customProfiles())
        compose.onNodeWithText("Calm").assertExists()

        // Imported again, Beat clashes with the stored one and gets a new id.
        importFiles(json)
        assertEquals(3, customProfiles().size)
        // The clashing copy keeps every field except the id and is appended third, after beat and
        // calm.
        assertEquals(beat.copy(id = customProfiles()[2].id), customProfiles()[2])
        assertTrue(customProfiles()[2].id != "p1")
    }

    private fun importFiles(vararg files: Uri) {
        compose.onNodeWithContentDescription("导入").performClick()
        // The first Uri creates the ClipData and the rest are added as items, the way a
        // multi-select pick returns them.
        val clip = ClipData.newRawUri("", files[0])
        files.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
        pick(Intent().apply { clipData = clip })
    }

    @Test
    fun filesWithoutProfilesAndNothingToExportSayItInAToast() {
        openConfigTab()
        // With only the default stored, export-all ends in this toast.
        compose.onNodeWithContentDescription("导出全部").performClick()
        assertEquals("没有可导出的自定义配置", ShadowToast.getTextOfLatestToast())

        // Neither a file with no profile nor the built-in default is imported.
        val default = store.loadProfiles().first { it.isDefault }
        // The default's own JSON parses, yet it is refused. Together with the text file, that
        // means nothing counts as found.
        importFiles(document("notes.txt", "hello").first, document("default.json", default.toJson()).first)
        assertEquals("未找到可导入的配置", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<VibrationProfile>(), customProfiles())
    }
}
