package com.evnelin.rhythmictouch.systemui

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import app.profiles.Authority
import app.textaction.DeferredTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/** Drives the vibrator for the module; measures how fast short pulses follow each other. */
class VibratorDriver(private val context: Context) {
    val vibrator: Vibrator = context.getSystemService(Vibrator::class.java)!!

    /** Fires one 5 ms pulse, then records its time and counts the latch down: DeferredTask kind 1 on this vibrator. */
    fun vibrateAndRecord(timestamps: ArrayList<Long>, latch: CountDownLatch) =
        DeferredTask(vibrator, timestamps, latch, 1).run()

    /**
     * The calibration: fires [pulses] pulses through DeferredTask (kind 2, this driver) on [executor],
     * waits until each has recorded its time, and stores the smallest gap between them through
     * ConfigProvider. Returns the recorded times.
     */
    fun calibrate(executor: Executor, pulses: Int = 10): List<Long> {
        val timestamps = ArrayList<Long>()
        val latch = CountDownLatch(pulses)
        repeat(pulses) { executor.execute(DeferredTask(this, timestamps, latch, 2)) }
        latch.await()
        store(context, minInterval(timestamps))
        return timestamps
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
