package profiles

import app.profiles.VibrationProfile

/** The profile editor's name for a vibration profile. */
typealias HapticSettings = VibrationProfile

/** The apps whose foreground use activates the profile (its scope). */
val VibrationProfile.activeProfiles: List<String> get() = scopeApps
