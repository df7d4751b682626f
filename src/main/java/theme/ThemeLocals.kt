package theme

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
object ThemeLocals {
    @JvmStatic val colors get() = app.theme.LocalAppTheme
}
