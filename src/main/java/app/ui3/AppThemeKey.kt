package app.ui3

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
object AppThemeKey {
    val localColors get() = app.theme.LocalAppTheme
}
