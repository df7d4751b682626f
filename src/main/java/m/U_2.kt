package m

/** Obfuscated name of TargetBasedAnimation. */
typealias U_2<T, V> = androidx.compose.animation.core.TargetBasedAnimation<T, V>
