package app.ui2

import app.profiles.DeviceVibrationConfig

// The device card reads DeviceVibrationConfig under these names.
internal val DeviceVibrationConfig.name: String get() = deviceName
internal val DeviceVibrationConfig.outputType: Int get() = deviceType
internal val DeviceVibrationConfig.outputLabel: String get() = deviceAddress
internal val DeviceVibrationConfig.delayMs: Int get() = vibrationDelay
