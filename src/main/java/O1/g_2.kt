package O1

import app.profiles.DeviceConfig
import app.profiles.ModeVibration

/** Obfuscated name of DeviceConfig; c is the default per-mode map. */
typealias g_2 = DeviceConfig

val DeviceConfig.Companion.c: Map<String, ModeVibration> get() = DeviceConfig.defaultModes

@Suppress("UNCHECKED_CAST")
fun g_2(modes: Map<Any?, Any?>): DeviceConfig = DeviceConfig(modes as Map<String, ModeVibration>)
