package app.ui

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
val LocalAppColors get() = app.theme.LocalAppTheme
