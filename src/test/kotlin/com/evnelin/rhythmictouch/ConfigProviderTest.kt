/*
 * Checks the content-provider calls reached through Authority.uri, under Robolectric. get_config
 * must report what RhythmicConfigStore, ProfileStore and DeviceConfigStore hold. The
 * module-version and calibration calls must round-trip, and an unknown method must give null. Each
 * provider call goes through the app context's content resolver. The remaining tests check the
 * JSON helpers whose output the bundles carry, the minimum-interval rule of calibration, and the
 * settings export and import.
 */
package com.evnelin.rhythmictouch

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.json.DeviceJson
import app.profiles.Authority
import app.profiles.ConfigState
import app.profiles.DeviceConfig
import app.profiles.DeviceConfigStore
import app.profiles.DeviceVibrationConfig
import app.profiles.ModeVibration
import app.profiles.ProfileStore
import app.profiles.RhythmicConfigStore
import app.profiles.VibrationProfile
import com.evnelin.rhythmictouch.systemui.VibratorDriver
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigProviderTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Passes method, arg and extras to the provider at Authority.uri. The result is null when the
     * provider does not handle the method, as the nope call shows.
     */
    private fun call(method: String, arg: String? = null, extras: Bundle? = null) =
        ctx.contentResolver.call(Authority.uri, method, arg, extras)

    @Test
    fun getConfigReturnsWhatTheStoresHold() {
        RhythmicConfigStore(ctx).saveConfig(ConfigState(intensity = 40, excludedApps = setOf("a.b"), logMode = 1))
        val params = DeviceConfig.default().with("softTick", ModeVibration(12, 34, 2, 9, listOf(3, 4)))
        val store = ProfileStore(ctx)
        store.saveProfiles(store.loadProfiles() + VibrationProfile("p1", "Mine", params, listOf("x.y")))
        // The active id is written straight into the store's prefs under active_profile_id, so
        // get_config has to resolve p1 from that key before it can return p1's params.
        store.prefs.edit().putString("active_profile_id", "p1").apply()
        DeviceConfigStore(ctx).saveDevices(listOf(DeviceVibrationConfig("speaker", "扬声器", 0, true, 55, 20)))

        val out = call("get_config")!!
        assertEquals(40, out.getInt("intensity"))
        assertEquals(arrayListOf("a.b"), out.getStringArrayList("excluded_apps"))
        assertEquals(1, out.getInt("log_mode"))
        assertEquals("p1", out.getString("active_profile_id"))
        assertEquals(params, DeviceConfig.fromJson(out.getString("vibration_params")))
        // profiles_json holds one JSON string per profile. The built-in default comes first, then
        // p1, which was appended to what loadProfiles returned.
        assertEquals(listOf("default", "p1"), out.getStringArrayList("profiles_json")!!.map { DeviceJson.parseProfile(it)!!.id })
        assertEquals(55, DeviceJson.fromJson(out.getString("device_configs_json")).single().intensity)
    }

    @Test
    fun unknownActiveProfileFallsBackToDefaultParams() {
        // An active id with no matching profile makes get_config serve DeviceConfig.default() as
        // vibration_params.
        ProfileStore(ctx).prefs.edit().putString("active_profile_id", "gone").apply()
        assertEquals(DeviceConfig.default(), DeviceConfig.fromJson(call("get_config")!!.getString("vibration_params")))
    }

    @Test
    fun moduleVersionAndCalibrationRoundTripAndUnknownIsNull() {
        // With nothing stored, the version reads 0 and the calibration minimum reads 50.
        // set_module_version takes its number as the arg string.
        assertEquals(0, call("get_module_version")!!.getInt("module_version_code"))
        call("set_module_version", "7")
        assertEquals(7, call("get_module_version")!!.getInt("module_version_code"))
        assertEquals(50L, call("get_vibrator_calibration")!!.getLong("vibrator_cal_min_ms"))
        VibratorDriver.store(ctx, 18L)
        assertEquals(18L, call("get_vibrator_calibration")!!.getLong("vibrator_cal_min_ms"))
        assertNull(call("nope"))
    }

    @Test
    fun calibrationRecordsOneTimePerPulseAndStoresItsResult() {
        val pool = Executors.newFixedThreadPool(2)
        // Six pulses on a two-thread pool give one recorded time each. The provider afterwards
        // reports minInterval of exactly those times.
        val times = VibratorDriver(ctx).calibrate(pool, pulses = 6)
        pool.shutdown()
        assertEquals(6, times.size)
        assertEquals(VibratorDriver.minInterval(times), call("get_vibrator_calibration")!!.getLong("vibrator_cal_min_ms"))
        // Worked numbers: a single time gives 50, and 10, 10, 30 give 5.
        assertEquals(50L, VibratorDriver.minInterval(listOf(1L)))
        assertEquals(5L, VibratorDriver.minInterval(listOf(10L, 10L, 30L)))
    }

    @Test
    fun profileAndParamsJsonRoundTripWithClamping() {
        val p = VibrationProfile("id1", "名", DeviceConfig.default().with("heavyLong", ModeVibration(1, 20, 0, 31, null)), listOf("a"))
        assertEquals(p, DeviceJson.parseProfile(p.toJson()))
        assertNull(DeviceJson.parseProfile("[]"))
        // Out-of-range fields are clamped. amp 300 becomes 100, dur 1 becomes 10 and bandStart -4
        // becomes 0. Band 40 is dropped from activeBands, and the absent fourth field comes out as
        // 31.
        val clamped = DeviceConfig.fromJson("""{"midTap":{"amp":300,"dur":1,"bandStart":-4,"activeBands":[1,40]}}""")
        assertEquals(ModeVibration(100, 10, 0, 31, listOf(1)), clamped.bandSettings["midTap"])
        // Text that is not JSON falls back to the default config instead of throwing.
        assertEquals(DeviceConfig.default(), DeviceConfig.fromJson("not json"))
    }

    @Test
    fun settingsExportImportRoundTrip() {
        val store = RhythmicConfigStore(ctx)
        store.saveConfig(ConfigState(intensity = 33, whitelistMode = true))
        // The backup holds intensity 33 with whitelistMode on. importJson must restore both over
        // the later save of intensity 90.
        val backup = store.exportJson()
        store.saveConfig(ConfigState(intensity = 90))
        store.importJson(backup)
        assertEquals(33, store.loadConfig().intensity)
        assertEquals(true, store.loadConfig().whitelistMode)
    }
}
