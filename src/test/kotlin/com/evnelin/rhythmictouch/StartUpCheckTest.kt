/*
 * Checks the start-up loader against a local ReleaseServer. A version stored through the content
 * provider decides the module state that ModuleStateLoader reports, and the server's release tag
 * decides whether the loader raises the update prompt.
 */
package com.evnelin.rhythmictouch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.profiles.Authority
import app.ui2.ModuleStateLoader
import app.ui2.UpdateChecker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import releases.ReleaseServer

/** The start-up check: module state from the provider's stored version, update prompt from the releases stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartUpCheckTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * runBlocking makes load finish before module.value is read. The module state starts as null,
     * so an asserted true or false shows that load wrote it.
     */
    private fun check(storedVersion: String, prompt: MutableState<Boolean>): Boolean? = runBlocking {
        // The stored version must be written before load runs so that the loader reads the new
        // value.
        context.contentResolver.call(Authority.uri, "set_module_version", storedVersion, null)
        val module = mutableStateOf<Boolean?>(null)
        ModuleStateLoader(context, prompt, module).load()
        module.value
    }

    @Test
    fun moduleStateFollowsTheStoredVersionAndANewerReleaseRaisesThePrompt() {
        // use stops the server when the block ends. latestReleaseUrl is pointed at the server
        // before any check, so the loader asks this server.
        ReleaseServer("v1.2.0", "").start().use { server ->
            UpdateChecker.latestReleaseUrl = server.url
            val prompt = mutableStateOf(false)
            // Stored version 3 against release v1.2.0 gives module true and raises the prompt.
            assertEquals(true, check("3", prompt))
            assertEquals(true, prompt.value)
            // The same prompt state is passed again, and only the module state is asserted for
            // version 4.
            assertEquals(false, check("4", prompt))
        }
        ReleaseServer("v1.0.3", "").start().use { server ->
            UpdateChecker.latestReleaseUrl = server.url
            val prompt = mutableStateOf(false)
            // Stored version 0 against release v1.0.3 gives module false and leaves the prompt
            // false.
            assertEquals(false, check("0", prompt))
            assertEquals(false, prompt.value)
        }
    }
}
