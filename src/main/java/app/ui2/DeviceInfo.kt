package app.ui2

/** The installed-app lookups (getUserApps) under the name some callers use. */
internal typealias DeviceInfo = AppUtils
