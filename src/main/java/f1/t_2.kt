package f1

import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** Obfuscated PopupProperties(focusable, securePolicy, clippingEnabled) in the compiled order. */
fun t_2(focusable: Boolean, securePolicy: SecureFlagPolicy, clippingEnabled: Boolean): PopupProperties =
    PopupProperties(focusable = focusable, securePolicy = securePolicy, clippingEnabled = clippingEnabled)
