package runtime

/** Invented holder of Composer.Empty, the rememberedValue() sentinel. */
object RememberSlots {
    @JvmStatic
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
