/*
 * Per-device vibration settings, persisted as a list by DeviceConfigStore.
 */
package app.profiles

data class DeviceVibrationConfig(
    val deviceAddress: String,
    val deviceName: String,
    val deviceType: Int,
    val enabled: Boolean,
    val intensity: Int,
    val vibrationDelay: Int
)
