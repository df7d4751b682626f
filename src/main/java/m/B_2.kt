package m

/** Obfuscated name of InfiniteRepeatableSpec (the spec of an infinite transition's animation). */
typealias B_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Float>
