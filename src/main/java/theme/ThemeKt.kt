package theme

/** Another name of the app theme local ([app.theme.LocalAppTheme]). */
object ThemeKt {
    @JvmStatic val LocalAppColors get() = app.theme.LocalAppTheme
}
