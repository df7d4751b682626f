package animation

/** Invented name of State, for an animated value. */
typealias AnimatedState<T> = androidx.compose.runtime.State<T>
