package lazy

/** Invented name of LazyItemScope. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
