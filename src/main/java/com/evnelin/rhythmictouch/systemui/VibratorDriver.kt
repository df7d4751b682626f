package com.evnelin.rhythmictouch.systemui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import app.profiles.Authority
import java.util.concurrent.CountDownLatch

/** Drives the vibrator for the module; measures how fast short pulses follow each other. */
class VibratorDriver(private val context: Context) {
    val vibrator: Vibrator = context.getSystemService(Vibrator::class.java)!!

    /** Fires one 5 ms pulse, then records its time and counts the latch down, as DeferredTask kind 1 does. */
    fun vibrateAndRecord(timestamps: ArrayList<Long>, latch: CountDownLatch) {
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(5L, 80))
        } catch (e: Exception) {
            // A failed pulse is still recorded.
        }
        synchronized(timestamps) { timestamps.add(SystemClock.elapsedRealtime()) }
        latch.countDown()
    }

    companion object {
        @JvmStatic
        fun vibrateAndRecord(driver: VibratorDriver, timestamps: ArrayList<Long>, latch: CountDownLatch) =
            driver.vibrateAndRecord(timestamps, latch)

        /** The smallest gap between pulses, at least the 5 ms pulse itself; 50 ms with fewer than two. */
        @JvmStatic
        fun minInterval(timestamps: List<Long>): Long =
            timestamps.sorted().zipWithNext { a, b -> b - a }.minOrNull()?.coerceAtLeast(5L) ?: 50L

        /** Stores a calibration result through ConfigProvider, where the app reads it back. */
        @JvmStatic
        fun store(context: Context, minMs: Long) {
            context.contentResolver.call(Authority.uri, "set_vibrator_calibration", null,
                Bundle().apply { putLong("vibrator_min_ms", minMs) })
        }
    }
}
