package app.ui2

/** The four tabs of the bottom bar, in bar order. */
enum class SettingsTab { Monitor, Config, Scope, Settings }
