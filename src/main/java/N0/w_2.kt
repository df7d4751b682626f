package N0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Obfuscated name of SemanticsPropertyReceiver; a(key, value) sets a property. */
typealias w_2 = SemanticsPropertyReceiver

@Suppress("UNCHECKED_CAST")
fun SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)
