package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import app.json.DeviceJson
import app.profiles.ConfigState
import app.profiles.ProfileStore
import app.profiles.RhythmicConfigStore
import app.profiles.VibrationProfile
import app.ui2.ProfileList
import kotlinx.coroutines.CoroutineScope
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

/**
 * One function object whose behaviour is chosen by caseIndex. state, first, second and third are
 * the captured values for that case and are cast to that case's types, so a caseIndex that does
 * not match them throws ClassCastException.
 */
class ConfigLambda(
    val state: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(a1: Any?): Any? = when (caseIndex) {
        0 -> {
    val session = state as Session
    val inputService = first as Binder
    val value = second as Snapshot
    val options = third as Dispatcher
    a1 as EffectScope

    // The input session starts only while focused; otherwise only a ResultHandle is returned.
    if (session.hasFocus()) {
        val processor = session.editProcessor
        val valueCallback = session.onValueChange
        val imeCallback = session.onImeAction
        val abortRef = Ref.ObjectRef<Binding>()

        val sessionPredicate = Evaluator(2, processor, valueCallback, abortRef, false)
        val kernel = inputService.platformService
        kernel.startInput(value, options, sessionPredicate, imeCallback)

        val binding = Binding(inputService, kernel)
        inputService.currentSession.set(binding)

        // abortRef stays null until startInput has returned, so the Evaluator sees no binding
        // before this point.
        abortRef.element = binding
        session.inputSession = binding
    }

    ResultHandle()
}

1 -> {
    val callback = state as Function0<*>
    val safeCallback: Function0<*>? = first as Function0<*>?
    val pending = second as Committer
    val batch = third as Token
    val scope = a1 as Resource

    callback.invoke()
    // callback always runs first. scope is closed when safeCallback is null or returns true.
    // commit runs in either case.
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
    val scope: LazyListScope = a1 as LazyListScope

    // An empty list shows only this message item; items() then adds nothing.
    if (profiles.isEmpty()) {
        scope.item { Text("暂无配置\n请在震动编辑器中创建配置", fontSize = 13.sp) }
    }

    // The profile id is the item key, so ids must be unique within the list.
    scope.items(
        profiles,
        key = { p: VibrationProfile -> p.id }
    ) { p: VibrationProfile ->
        ProfileList(
            profile = p,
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
    val uriList = a1 as List<Uri>

    var imported = 0

    uriList.forEach { uri ->
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        }.getOrNull() ?: return@forEach
        val jsonStr = String(bytes, Charsets.UTF_8)

        val singleProfile = DeviceJson.parseProfile(jsonStr)
        // Default or unparseable content falls through to the archive path.
        val profilesToImport: List<VibrationProfile> = if (singleProfile != null && !singleProfile.isDefault) {
            listOf(singleProfile)
        } else {
            // Not a single profile: read it as a zip of profile JSON files; a broken archive imports nothing
            runCatching {
                val result = mutableListOf<VibrationProfile>()
                ZipInputStream(bytes.inputStream()).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        // Only non-directory entries ending in .json are parsed; entries in
                        // subfolders are included.
                        if (!entry.isDirectory && entry.name.endsWith(".json")) {
                            val entryJson = String(zis.readBytes(), Charsets.UTF_8)
                            val p = DeviceJson.parseProfile(entryJson)
                            if (p != null && !p.isDefault) result.add(p)
                        }
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
                result
            }.getOrElse { emptyList() }
        }

        for (p in profilesToImport) {
            if (!p.isDefault) {
                // An id that is already taken gets a fresh one that no stored profile holds
                val existing = store.loadProfiles()
                val fixedProfile = if (existing.isNotEmpty() && existing.any { it.id == p.id }) {
                    var stamp = System.currentTimeMillis()
                    while (existing.any { it.id == "p$stamp" }) stamp++
                    p.copy(id = "p$stamp")
                } else p

                val allProfiles = store.loadProfiles().toMutableList()
                allProfiles.add(fixedProfile)
                store.saveProfiles(allProfiles)
            }
            imported++
        }
    }

    // UI state is reloaded from the store once, after every URI has been processed.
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
    val v: Boolean = a1 as Boolean

    // The new flag is saved before the broadcast, so the broadcast carries the saved values.
    configState.value = configState.value.copy(syncAaudioWithAudiotrack = v)
    store.saveConfig(configState.value)

    // Enabling sync clears the status text.
    if (v) status.value = null

    val notifyIntent = Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG")
    notifyIntent.putExtra("aaudio_interval_ms", configState.value.aaudioIntervalMs)
    notifyIntent.putExtra("sync_enabled", v)
    context.sendBroadcast(notifyIntent)

    // Only when sync is off is a second broadcast sent with the interval.
    val intervalUpdate = if (!v) {
        Intent("com.example.rhythmictouch.ACTION_SYNC_AAUDIO_INTERVAL").also { i ->
            i.putExtra("aaudio_interval_ms", configState.value.aaudioIntervalMs)
        }
    } else null

    intervalUpdate?.let { context.sendBroadcast(it) }
    Unit
}

5 -> {
    val reason = state as Registration
    val impl = first as Holder
    val userCb = second as Function1<Any?, Any?>?
    val abortRef = third as Ref.BooleanRef
    val scope = a1 as Frame

    AnimationSupport.updateState(scope, reason.state)

    val evalFn = scope.valueState
    // When clamping changes the value, both states take the clamped value, the frame is cancelled
    // and abortRef is set. userCb runs in both branches, after any state update.
    val candidate = reason.clamp(evalFn.value)

    if (candidate != evalFn.value) {
        reason.state.valueState.value = candidate
        impl.valueState.value = candidate

        userCb?.invoke(reason)
        scope.cancel()
        abortRef.element = true
    } else {
        userCb?.invoke(reason)
    }
    Unit
}

6 -> run {
    val animationJob = state as MutableState<*>
    val timeline = first as Timeline
    val last = second as Ref.FloatRef
    val ticker = third as CoroutineScope
    val frameTime = a1 as Long

    // Uses the stored play time when one is held, otherwise the frame time.
    val playTimeNanos = (animationJob.value as State<*>?)?.let { (it.value as Number).toLong() } ?: frameTime
    val startTime = timeline.startTime
    val animations = timeline.animations

    // Rebase the timeline on the first frame (startTime still Long.MIN_VALUE) or when the duration
    // scale changed. Every animator is flagged to restart so its offset is taken from the new
    // base.
    if ((startTime == Long.MIN_VALUE) || (last.element != AnimationSupport.durationScale(ticker.coroutineContext))) {
        timeline.startTime = frameTime
        val content = animations.content
        val size = animations.size
        for (j in 0 until size) {
            (content[j] as Animator).restart = true
        }
        last.element = AnimationSupport.durationScale(ticker.coroutineContext)
    }

    val scale = last.element
    // A zero scale makes every animator jump to its target value and stay flagged to restart.
    // running is not updated in this branch.
    if (scale == 0.0f) {
        val content = animations.content
        val size = animations.size
        for (j in 0 until size) {
            val anim = content[j] as Animator
            anim.valueState.value = anim.animation.targetValue
            anim.restart = true
        }
    } else {
        // Elapsed time is divided by the duration scale. For example, with startTime 1_000_000 ns,
        // a frame at 3_000_000 ns and scale 2.0, playTime is 1_000_000 ns.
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
                    // Taking the current playTime as the start offset makes this animator's own
                    // clock start at zero.
                    anim.startOffset = playTime
                }
                val playTime1 = playTime - anim.startOffset
                val frameValue = anim.animation.valueAt(playTime1)
                anim.valueState.value = frameValue

                val finalValue = anim.animation.isFinishedAt(playTime1)
                anim.finished = finalValue
            }
            // running stays true while any animator is unfinished. Finished animators are not
            // evaluated again until restarted.
            if (!(anim.finished)) allFinished = false
        }
        timeline.running.value = !allFinished
    }
    Unit
}

        7 -> {
                val startPoint = state as Ref.FloatRef
                val decayer = first as Decay
                val predictedEnd = second as Ref.FloatRef
                val resultSink = third as Owner
                val scope = a1 as Frame

                val delta = (scope.valueState.value as Number).toFloat() - startPoint.element

                val consumed = decayer.scrollBy(delta)

                // The start point moves to the current value whatever was consumed, so the next
                // delta covers only new movement.
                startPoint.element = (scope.valueState.value as Number).toFloat()
                predictedEnd.element = (scope.converter.fromVector(scope.velocity) as Number).toFloat()

                // Cancel when more than 0.5 of the delta was left unconsumed. For example, delta
                // 10 with 9 consumed leaves 1 and cancels.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }

                Unit
            }
        else -> run { // case 8
                val localRef = state as Ref.FloatRef
                val thresh = first as Fling
                val deltaTimeSlice = second as Threshold
                val keepGoing = third as Check
                val scope = a1 as Frame

                val target = (scope.valueState.value as Number).toFloat() - localRef.element

                if (!ScrollDeltas.isZero(target)) {
                    // A target that is only partly consumed cancels the frame, and localRef is not
                    // advanced.
                    val closeEnough = target - thresh.performScroll(deltaTimeSlice, target)

                    if (!ScrollDeltas.isZero(closeEnough)) {
                        scope.cancel()
                        return@run Unit
                    }
                    localRef.element = localRef.element + target
                }
                // A true result from keepGoing also cancels the frame.
                if (keepGoing.invoke(localRef.element) as Boolean) {
                    scope.cancel()
                }
                Unit
            }
    }
}
