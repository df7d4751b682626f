package app.theme

/** Another name of the app theme local ([LocalAppTheme]). */
val AppThemeKey get() = LocalAppTheme
