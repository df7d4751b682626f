package palette

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
object AppThemeKey {
    @JvmStatic val local get() = app.theme.LocalAppTheme
}
