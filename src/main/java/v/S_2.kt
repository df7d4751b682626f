package v

import androidx.compose.foundation.layout.PaddingValues

/** Obfuscated name of PaddingValues; a() is the top padding in dp. */
typealias S_2 = PaddingValues

fun PaddingValues.a(): Float = calculateTopPadding().value
