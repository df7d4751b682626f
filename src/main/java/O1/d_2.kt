package O1

import app.profiles.ModeVibration

/** Obfuscated name of ModeVibration: a the amplitude percent, b the duration. */
typealias d_2 = ModeVibration

val ModeVibration.a: Int get() = ampPercent
val ModeVibration.b: Int get() = durMs
