package app.ui3

/** Provides a selection handle's offset (packed). */
fun interface OffsetProvider {
    fun provide(): Long
}
