package K2

/** Obfuscated name of the app theme local ([app.theme.LocalAppTheme]). */
object c_2 {
    @JvmStatic val a get() = app.theme.LocalAppTheme
}
