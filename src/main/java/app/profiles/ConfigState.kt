package app.profiles

/**
 * The global settings. The defaults are those of RhythmicConfigStore.loadConfig; the last four fields
 * are not stored there and are filled in by ConfigProvider from the other stores.
 */
data class ConfigState(
    val enabled: Boolean = true,
    val intensity: Int = 70,
    val whitelistMode: Boolean = false,
    val excludedApps: Set<String> = emptySet(),
    val logMode: Int = 2,
    val monet: Boolean = true,
    val vibrationDelay: Int = 0,
    val aaudioIntervalMs: Int = 100,
    val syncAaudioWithAudiotrack: Boolean = true,
    val vibrationParams: DeviceConfig = DeviceConfig.default(),
    val profiles: List<VibrationProfile> = emptyList(),
    val activeProfileId: String = "default",
    val deviceConfigs: List<DeviceVibrationConfig> = emptyList()
)
