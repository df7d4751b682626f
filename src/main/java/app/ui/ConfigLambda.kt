/*
 * Packs several unrelated callbacks into one function object and chooses the behaviour by kind.
 * Each case casts the four captured values and the argument to its own types. The cases start an
 * input session when a focused text field enters a disposable effect, run a callback then close a
 * scope and commit a batch, and fill a lazy list with profile rows. Others import vibration
 * profiles from picked files or zip archives into a store, save a sync flag and broadcast it, and
 * advance animation and scroll frames. The frame cases keep running values in captured Ref
 * holders, which carry them from one invocation to the next.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import app.json.DeviceJson
import app.profiles.ConfigState
import app.profiles.ProfileStore
import app.profiles.RhythmicConfigStore
import app.profiles.VibrationProfile
import app.ui2.ProfileRow
import kotlinx.coroutines.CoroutineScope
import text.input.bridge.durationScale
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

/**
 * One function object whose behaviour is chosen by kind. state, first, second and third are
 * the captured values for that case and are cast to that case's types, so a kind that does
 * not match them throws ClassCastException.
 */
class ConfigLambda(
    val state: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The else branch serves kind 8 and any other value not listed.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
    val inputState = state as TextFieldInputState
    val inputService = first as InputServiceState
    val value = second as TextFieldValue
    val options = third as ImeOptions
    argument as DisposableEffectScope

    // Without focus no session is started, but a new ResultHandle is still returned.
    if (inputState.hasFocus()) {
        val processor = inputState.editProcessor
        val valueCallback = inputState.onValueChange
        val imeCallback = inputState.onImeAction
        val sessionRef = Ref.ObjectRef<InputSession>()

        val onEditCommand = EditCommandCallback(2, processor, valueCallback, sessionRef, false)
        val platformService = inputService.platformService
        platformService.startInput(value, options, onEditCommand, imeCallback)

        val newSession = InputSession(inputService, platformService)
        // The new session is recorded both on the service and on the field state.
        inputService.currentSession.set(newSession)

        // sessionRef stays null until startInput has returned, so the EditCommandCallback sees no session
        // before this point.
        sessionRef.element = newSession
        inputState.inputSession = newSession
    }

    ResultHandle()
}

1 -> {
    val callback = state as Function0<*>
    val safeCallback: Function0<*>? = first as Function0<*>?
    val pending = second as Committer
    val batch = third as Token
    val scope = argument as AutoCloseable

    // The callback always runs first; the scope is closed when safeCallback is absent or returns
    // true; the batch is committed in every case, after any close.
    callback.invoke()
    if (safeCallback?.let { it.invoke() as Boolean } ?: true) {
        scope.close()
    }
    pending.commit(batch)
    Unit
}

2 -> run {
    val profiles: List<VibrationProfile> = state as List<VibrationProfile>
    val activeId: MutableState<String> = first as MutableState<String>
    val store: RhythmicConfigStore = second as RhythmicConfigStore
    val context: Context = third as Context
    val scope: LazyListScope = argument as LazyListScope

    // With no profiles only the hint item is shown, because items adds nothing for an empty list.
    if (profiles.isEmpty()) {
        scope.item { Text("暂无配置\n请在震动编辑器中创建配置", fontSize = 13.sp) }
    }

    // The profile id is the item key, so ids must be unique within the list.
    scope.items(
        profiles,
        key = { profile: VibrationProfile -> profile.id }
    ) { profile: VibrationProfile ->
        ProfileRow(
            profile = profile,
            activeId = activeId,
            store = store,
            context = context
        )
    }
}

3 -> {
    val context = state as Context
    val store = first as ProfileStore
    val profiles = second as MutableState<List<VibrationProfile>>
    val activeId = third as MutableState<String?>
    val uriList = argument as List<Uri>

    // One count covers all URIs, so the toast reports the total across every picked file.
    var imported = 0

    uriList.forEach { uri ->
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }.getOrNull() ?: return@forEach
        val jsonStr = String(bytes, Charsets.UTF_8)

        val singleProfile = DeviceJson.parseProfile(jsonStr)
        // A file that fails to parse, or parses to a default profile, is not imported directly; it
        // is tried as a zip instead.
        val profilesToImport: List<VibrationProfile> = if (singleProfile != null && !singleProfile.isDefault) {
            listOf(singleProfile)
        } else {
            // Not a single profile: read it as a zip of profile JSON files; a broken archive imports nothing
            runCatching {
                val result = mutableListOf<VibrationProfile>()
                ZipInputStream(bytes.inputStream()).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        // Only non-directory entries ending in .json are read; entries that parse
                        // to null or to a default profile are dropped, and the rest are kept.
                        if (!entry.isDirectory && entry.name.endsWith(".json")) {
                            val entryJson = String(zis.readBytes(), Charsets.UTF_8)
                            val entryProfile = DeviceJson.parseProfile(entryJson)
                            if (entryProfile != null && !entryProfile.isDefault) result.add(entryProfile)
                        }
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
                result
            }.getOrElse { emptyList() }
        }

        for (profile in profilesToImport) {
            if (!profile.isDefault) {
                // An id that is already taken gets a fresh one that no stored profile holds
                val existing = store.loadProfiles()
                // The store is read again for each profile, so ids added earlier in this import
                // are checked too. Example: if the incoming id and p1000 are both taken while the
                // clock reads 1000, the stamp moves to 1001 and the copy gets p1001.
                val fixedProfile = if (existing.isNotEmpty() && existing.any { it.id == profile.id }) {
                    var stamp = System.currentTimeMillis()
                    while (existing.any { it.id == "p$stamp" }) stamp++
                    profile.copy(id = "p$stamp")
                } else profile

                val allProfiles = store.loadProfiles().toMutableList()
                allProfiles.add(fixedProfile)
                store.saveProfiles(allProfiles)
            }
            // The count rises once for each profile in the list.
            imported++
        }
    }

    // Both states are reloaded after all files, so the list shows what was stored, including any
    // new ids.
    profiles.value = store.loadProfiles()
    activeId.value = store.activeProfileId()

    Toast.makeText(
        context,
        if (imported > 0) "导入成功 $imported 个配置" else "未找到可导入的配置",
        Toast.LENGTH_SHORT
    ).show()
}

4 -> run {
    val configState: MutableState<ConfigState> = state as MutableState<ConfigState>
    val store: RhythmicConfigStore = first as RhythmicConfigStore
    val context: Context = second as Context
    val status: MutableState<String?> = third as MutableState<String?>
    val syncEnabled: Boolean = argument as Boolean

    // The copy is put back into the state first, so the save and both broadcasts read the updated
    // config.
    configState.value = configState.value.copy(syncAaudioWithAudiotrack = syncEnabled)
    store.saveConfig(configState.value)

    // Turning sync on clears the status message; turning it off leaves the message as it was.
    if (syncEnabled) status.value = null

    val notifyIntent = Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG")
    notifyIntent.putExtra("aaudio_interval_ms", configState.value.aaudioIntervalMs)
    notifyIntent.putExtra("sync_enabled", syncEnabled)
    context.sendBroadcast(notifyIntent)

    // With sync off, a second broadcast carries the interval on its own; with sync on, only the
    // refresh broadcast goes out.
    val intervalUpdate = if (!syncEnabled) {
        Intent("com.example.rhythmictouch.ACTION_SYNC_AAUDIO_INTERVAL").also { i ->
            i.putExtra("aaudio_interval_ms", configState.value.aaudioIntervalMs)
        }
    } else null

    intervalUpdate?.let { context.sendBroadcast(it) }
    Unit
}

5 -> {
    val animatable = state as BoundedAnimatable
    val endState = first as AnimationValueState
    val block = second as Function1<Any?, Any?>?
    val clampingNeeded = third as Ref.BooleanRef
    val scope = argument as Frame

    AnimationSupport.updateState(scope, animatable.state)

    val valueState = scope.valueState
    // When clamping changes the value, both states take the clamped value, the frame is cancelled
    // and clampingNeeded is set. block runs in both branches, after any state update.
    val clamped = animatable.clamp(valueState.value)

    if (clamped != valueState.value) {
        animatable.state.valueState.value = clamped
        endState.valueState.value = clamped

        block?.invoke(animatable)
        scope.cancel()
        clampingNeeded.element = true
    } else {
        block?.invoke(animatable)
    }
    Unit
}

6 -> run {
    val toolingOverride = state as MutableState<*>
    val timeline = first as Timeline
    val lastDurationScale = second as Ref.FloatRef
    val effectScope = third as CoroutineScope
    val frameTime = argument as Long

    // A tooling override state, when present, supplies the play time in place of the frame time;
    // its inner value must be a Number.
    val playTimeNanos = (toolingOverride.value as State<*>?)?.let { (it.value as Number).toLong() } ?: frameTime
    val startTime = timeline.startTime
    val animations = timeline.animations

    // The timeline restarts on the first frame, while startTime is still Long.MIN_VALUE, and
    // whenever the duration scale has changed; every animator is then marked to restart.
    if ((startTime == Long.MIN_VALUE) || (lastDurationScale.element != durationScale(effectScope.coroutineContext))) {
        timeline.startTime = frameTime
        val content = animations.content
        val size = animations.size
        for (j in 0 until size) {
            (content[j] as Animator).restart = true
        }
        lastDurationScale.element = durationScale(effectScope.coroutineContext)
    }

    val scale = lastDurationScale.element
    // A scale of 0 cannot divide the elapsed time, so every animator jumps to its target value and
    // stays marked for restart.
    if (scale == 0.0f) {
        val content = animations.content
        val size = animations.size
        for (j in 0 until size) {
            val anim = content[j] as Animator
            anim.valueState.value = anim.animation.targetValue
            anim.restart = true
        }
    } else {
        // Example: 200 ns since startTime at scale 2.0 gives a play time of 100, so the animations
        // run at half speed.
        val playTime = ((playTimeNanos - timeline.startTime) / scale).toLong()
        val content = animations.content
        val size = animations.size
        var allFinished = true
        for (j in 0 until size) {
            val anim = content[j] as Animator
            if (!(anim.finished)) {
                anim.timeline.refreshNeeded.value = false
                if (anim.restart) {
                    anim.restart = false
                    // A restarting animator takes the current play time as its start, so its own
                    // play time is zero on this frame.
                    anim.startOffset = playTime
                }
                val animationPlayTime = playTime - anim.startOffset
                val frameValue = anim.animation.getValueFromNanos(animationPlayTime)
                anim.valueState.value = frameValue

                val finished = anim.animation.isFinishedFromNanos(animationPlayTime)
                anim.finished = finished
            }
            if (!(anim.finished)) allFinished = false
        }
        // Running stays true while any animator is unfinished; finished animators are not advanced
        // again.
        timeline.running.value = !allFinished
    }
    Unit
}

        7 -> {
                val lastValue = state as Ref.FloatRef
                val scrollScope = first as ScrollScope
                val velocityLeft = second as Ref.FloatRef
                val owner = third as Owner
                val scope = argument as Frame

                // Frame values are cumulative, so the delta is the change since the value stored
                // on the last frame.
                val delta = scope.valueState.value - lastValue.element

                val consumed = scrollScope.scrollBy(delta)

                lastValue.element = scope.valueState.value
                // The frame velocity is converted from its vector form and stored here, replacing
                // the stored value each frame.
                velocityLeft.element = scope.converter.convertFromVector(scope.velocity)

                // Example: a delta of 10 with 9.2 consumed leaves 0.8, which is above 0.5, so the
                // frame is cancelled; lastValue has already moved to the full frame value.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }

                Unit
            }
        else -> run { // case 8
                val previousValue = state as Ref.FloatRef
                val scrollingLogic = first as ScrollingLogic
                val nestedScrollScope = second as NestedScrollScope
                val shouldCancel = third as (Float) -> Boolean
                val scope = argument as Frame

                val delta = scope.valueState.value - previousValue.element

                // A zero delta skips the scroll, but shouldCancel is still checked below.
                if (!ScrollDeltas.isZero(delta)) {
                    // A delta that is only partly consumed cancels the frame, and previousValue is not
                    // advanced.
                    val unconsumed = delta - scrollingLogic.performScroll(nestedScrollScope, delta)

                    if (!ScrollDeltas.isZero(unconsumed)) {
                        scope.cancel()
                        return@run Unit
                    }
                    previousValue.element = previousValue.element + delta
                }
                // A true result from shouldCancel also cancels the frame.
                if (shouldCancel.invoke(previousValue.element)) {
                    scope.cancel()
                }
                Unit
            }
    }
}
