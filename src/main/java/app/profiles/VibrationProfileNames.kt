package app.profiles

// Other names the profile screens use for VibrationProfile's members.

/** The profile's id ([VibrationProfile.id]). */
val VibrationProfile.profileId: String get() = id

/** The profile's name ([VibrationProfile.name]). */
val VibrationProfile.profileName: String get() = name

/** Whether this is the built-in default profile ([VibrationProfile.isDefault]). */
fun VibrationProfile.isDefault(): Boolean = isDefault
