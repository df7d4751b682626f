/*
 * Defines the colour roles the UI reads and provides them through a composition local. AppTheme
 * builds a material3 scheme: the dynamic one on Android 12 and later when monet is set, otherwise
 * a light scheme whose primary is the fixed accent. It then derives the matching AppColors and
 * provides both together, so LocalAppTheme readers and MaterialTheme components agree.
 * AppColors.Light is also the local's value when no AppTheme encloses the reader.
 */
package app.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The app's one colour theme. The code reads it as [LocalAppTheme].
 */
@Immutable
class AppColors(
    val accent: Color,
    val contentColor: Color,
    /** The switch rows' summary text. */
    val inactiveColor: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val chipBackground: Color,
    val track: Color,
    val background: Color,
    val surface: Color,
    val divider: Color,
    val error: Color,
    val buttonContainer: Color,
    val buttonContent: Color,
    val buttonDisabledContainer: Color,
    val buttonDisabledContent: Color,
) {
    /**
     * These role accessors all map onto the two text colours: title, body, icon and onSurface use
     * textPrimary, while summary, subtitle and hint use textSecondary.
     */
    fun titleColor(): Color = textPrimary
    fun bodyColor(): Color = textPrimary
    fun summaryColor(): Color = textSecondary
    fun subtitleColor(): Color = textSecondary
    fun hintColor(): Color = textSecondary
    fun iconColor(): Color = textPrimary
    /** The surface colour, packed. */
    fun surface(): Long = surface.value.toLong()
    fun onSurface(): Color = textPrimary

    /**
     * from maps each role to one scheme slot, except the disabled button colours, which are
     * onSurface at 12% and 38% alpha.
     */
    companion object {
        /** The fixed palette (light). */
        val Light = AppColors(
            accent = Color(0xFF3482FF), contentColor = Color.White, inactiveColor = Color(0xFF8A8A8A),
            textPrimary = Color(0xFF000000), textSecondary = Color(0xFF8A8A8A), chipBackground = Color(0xFFEDEDED),
            track = Color(0xFFE6E6E6), background = Color(0xFFF7F7F7), surface = Color.White,
            divider = Color(0xFFE0E0E0), error = Color(0xFFE94634),
            buttonContainer = Color(0xFF3482FF), buttonContent = Color.White,
            buttonDisabledContainer = Color(0xFFE6E6E6), buttonDisabledContent = Color(0xFFB0B0B0),
        )

        /** The same roles taken from a material3 scheme (dynamic colours). */
        fun from(scheme: ColorScheme) = AppColors(
            accent = scheme.primary, contentColor = scheme.onPrimary, inactiveColor = scheme.onSurfaceVariant,
            textPrimary = scheme.onSurface, textSecondary = scheme.onSurfaceVariant, chipBackground = scheme.secondaryContainer,
            track = scheme.surfaceVariant, background = scheme.surfaceContainerLow, surface = scheme.surface,
            divider = scheme.outlineVariant, error = scheme.error,
            buttonContainer = scheme.primary, buttonContent = scheme.onPrimary,
            buttonDisabledContainer = scheme.onSurface.copy(alpha = 0.12f), buttonDisabledContent = scheme.onSurface.copy(alpha = 0.38f),
        )
    }
}

/** The one provided theme local; light palette by default. */
val LocalAppTheme = staticCompositionLocalOf { AppColors.Light }

/**
 * Provides the theme: with [monet] on and Android 12+ the system's dynamic (Material You) colours,
 * otherwise the fixed palette. material3 components below follow the same colours.
 */
@Composable
fun AppTheme(monet: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val dynamic = monet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // Keyed on context and dynamic, so the scheme is rebuilt only when one of them changes;
    // switching monet off swaps to the light scheme on the next composition.
    val scheme = remember(context, dynamic) {
        if (dynamic) dynamicLightColorScheme(context) else lightColorScheme(primary = AppColors.Light.accent)
    }
    // When dynamic is false, the fixed palette is used as a whole, so the light scheme and Light
    // share only the accent.
    val colors = remember(scheme, dynamic) { if (dynamic) AppColors.from(scheme) else AppColors.Light }
    // LocalAppTheme is a static local, so a new colors value recomposes the whole content under
    // this provider, not just the places that read it.
    CompositionLocalProvider(LocalAppTheme provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
