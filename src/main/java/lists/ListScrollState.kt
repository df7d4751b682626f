package lists

/** Invented name of LazyListState. */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
