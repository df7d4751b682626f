package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * The colour-scheme constructor (53 packed colours, primary first, the error colour fifth): builds
 * the app theme's colours with the scheme's primary, on-primary and error, the rest from the light
 * palette.
 */
fun colorScheme(vararg colors: Long): app.theme.AppColors {
    val light = app.theme.AppColors.Light
    fun color(index: Int) = Color(colors[index].toULong())
    return app.theme.AppColors(
        color(0), color(1), light.inactiveColor, light.textPrimary, light.textSecondary, light.chipBackground,
        light.track, light.background, light.surface, light.divider, color(4), color(0), color(1),
        light.buttonDisabledContainer, light.buttonDisabledContent,
    )
}
