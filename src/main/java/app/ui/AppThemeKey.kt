package app.ui

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
val AppThemeKey get() = app.theme.LocalAppTheme
