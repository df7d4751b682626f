package runtime

/** Invented holder of Composer.Empty, the rememberedValue() sentinel. */
object RememberMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
