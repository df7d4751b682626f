package K2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Obfuscated name of the app theme's colours ([app.theme.AppColors]) and its colour getters. */
typealias b_2 = app.theme.AppColors

/** error colour */
fun b_2.b(): Color = error
/** accent (active/ok state) */
fun b_2.d(): Color = accent
/** title / primary text */
fun b_2.e(): Color = textPrimary
/** the primary text as a State */
val b_2.e: State<Color> get() = app.theme.AppColors.Fixed(textPrimary)
/** summary / secondary text */
fun b_2.f(): Color = textSecondary
/** accent */
fun b_2.g(): Color = accent
/** track (unfilled bar) */
fun b_2.h(): Color = track
/** chip / container background */
fun b_2.j(): Color = chipBackground
