/*
 * Packs four untyped arguments and a kind code into a no-argument callback, and invoke casts the
 * slots back according to kind before doing that kind's work. Kind 0 reloads profiles into UI
 * state, kind 1 zips custom profiles and starts a save dialog, kind 2 selects a profile and
 * broadcasts a refresh, kind 3 confirms pending text and starts an animation task, and every other
 * kind resets a float transition animation. Each secondary constructor fixes a kind and puts its
 * parameters into arg1–arg4 in the order invoke reads them, which is not always the parameter
 * order.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The slots are positional, so if kind and the contents of arg1–arg4 do not match, the only sign
 * is a ClassCastException when the callback runs. Kinds 3 and up have no secondary constructor and
 * must be built through this one.
 */
class ActionHandler(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 slots are errorState, profilesState, selectedIdState, repository, so repository moves
     * from the second parameter to arg4.
     */
    constructor(
        errorState: MutableState<String?>,
        repository: ProfileStore,
        profilesState: MutableState<List<VibrationProfile>>,
        selectedIdState: MutableState<String?>,
    ) : this(errorState, profilesState, selectedIdState, repository, 0)

    /**
     * Kind 1 slots are profilesState, exportData, context, launcher, so the two states come before
     * context and launcher.
     */
    constructor(
        context: Context,
        launcher: ManagedActivityResultLauncher<String, Uri?>,
        profilesState: MutableState<List<VibrationProfile>>,
        exportData: MutableState<ByteArray?>,
    ) : this(profilesState, exportData, context, launcher, 1)

    /**
     * Kind 2 moves the selection state to arg1, ahead of the profile.
     */
    constructor(
        profile: VibrationProfile,
        repository: ProfileStore,
        context: Context,
        selectedIdState: MutableState<String?>,
    ) : this(selectedIdState, profile, context, repository, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val errorState = arg1 as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val profilesState = arg2 as MutableState<List<VibrationProfile>>
                @Suppress("UNCHECKED_CAST")
                val selectedIdState = arg3 as MutableState<String?>
                val repository = arg4 as ProfileStore
                // The error is cleared before the reload. If loadProfiles throws, the error stays
                // cleared and the list and selection keep their old values.
                errorState.value = null
                profilesState.value = repository.loadProfiles()
                selectedIdState.value = repository.activeProfileId()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val profilesState = arg1 as MutableState<List<VibrationProfile>>
                @Suppress("UNCHECKED_CAST")
                val exportData = arg2 as MutableState<ByteArray?>
                val context = arg3 as Context
                @Suppress("UNCHECKED_CAST")
                val launcher = arg4 as ManagedActivityResultLauncher<String, Uri?>
                // Profiles whose isDefault is true are never exported. If only defaults exist, no
                // archive is built and a toast is shown instead.
                val customProfiles = profilesState.value.filter { !it.isDefault }
                // Any failure while building the archive is treated as nothing to export
                val zipData = if (customProfiles.isEmpty()) {
                    null
                } else {
                    try {
                        val output = ByteArrayOutputStream()
                        ZipOutputStream(output).use { zip ->
                            val usedNames = LinkedHashSet<String>()
                            for (profile in customProfiles) {
                                // Each run of backslash, slash, colon, asterisk, question mark,
                                // quote, angle bracket, pipe or whitespace collapses to a single
                                // underscore, so "a / b" becomes "a_b".
                                val baseName = Pattern.compile("[\\\\/:*?\"<>|\\s]+")
                                    .matcher(profile.name)
                                    .replaceAll("_")
                                // A duplicate sanitized name gets a counter starting at 2. Three
                                // profiles that all sanitize to My_Beat become My_Beat.json,
                                // My_Beat(2).json and My_Beat(3).json, and the comparison is
                                // case-sensitive.
                                var entryName = "$baseName.json"
                                var index = 2
                                while (usedNames.contains(entryName)) {
                                    entryName = "$baseName($index).json"
                                    index++
                                }
                                usedNames.add(entryName)
                                // ZipOutputStream rejects a second entry with the same name, and
                                // the counter above prevents that. Each profile needs
                                // putNextEntry, write and closeEntry in that order.
                                zip.putNextEntry(ZipEntry(entryName))
                                zip.write(profile.toJson().toByteArray(StandardCharsets.UTF_8))
                                zip.closeEntry()
                            }
                        }
                        // The bytes are read only after use has closed the zip stream, which
                        // writes the archive's central directory. Reading inside the block would
                        // give an incomplete archive.
                        output.toByteArray()
                    } catch (e: Throwable) {
                        null
                    }
                }
                if (zipData != null) {
                    // The launcher receives only the suggested file name, so the archive bytes are
                    // kept in exportData for whatever handles the chosen Uri.
                    exportData.value = zipData
                    // Locale.US keeps the digits ASCII, giving eight date digits, an underscore
                    // and six time digits.
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                        .format(Date())
                    launcher.launch("RhythmicTouch_$timestamp.zip")
                } else {
                    // This branch runs both when there are no custom profiles and when building
                    // the archive failed.
                    Toast.makeText(context, "没有可导出的自定义配置", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedIdState = arg1 as MutableState<String?>
                val profile = arg2 as VibrationProfile
                val context = arg3 as Context
                val repository = arg4 as ProfileStore
                val id = profile.id
                // Only persist the selection when the profile still exists
                if (repository.loadProfiles().any { it.id == id }) {
                    repository.prefs.edit().putString("active_profile_id", id).apply()
                }
                // The in-memory selection and the refresh broadcast happen even when the id was
                // not persisted. Afterwards the UI state may hold an id that the store does not
                // list.
                selectedIdState.value = id
                context.sendBroadcast(Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG"))
            }
            3 -> {
                val pendingText = arg1 as PendingText
                val scope = arg2 as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val onConfirm = arg3 as (String) -> Unit
                val animatable = arg4 as Animatable<Float, AnimationVector1D>
                // onConfirm runs synchronously, and only for non-null text. The animation task is
                // launched in both cases.
                val text = pendingText.text
                if (text != null) {
                    onConfirm(text)
                }
                scope.launch(block = AnimatableTask(animatable))
            }
            else -> {
                val initialValue = arg1 as Float
                val animationState = arg2 as TransitionAnimationState
                val targetValue = arg3 as Float
                val animationSpec = arg4 as InfiniteRepeatableSpec<Float>
                // Nothing is rewritten while both endpoints equal those last stored in initialValue and targetValue, so
                // repeated calls with the same values do nothing.
                if (initialValue != animationState.initialValue || targetValue != animationState.targetValue) {
                    animationState.initialValue = initialValue
                    animationState.targetValue = targetValue
                    // A fresh TargetBasedAnimation built from the given spec and endpoints
                    // replaces the previous one. The transition's refreshChildNeeded flag is then
                    // set, and the state is marked unfinished and due to start on the next frame.
                    animationState.animation = TargetBasedAnimation(animationSpec, Float.VectorConverter, initialValue, targetValue, null)
                    animationState.transition.refreshChildNeeded.value = true
                    animationState.isFinished = false
                    animationState.startOnTheNextFrame = true
                }
            }
        }
    }
}
