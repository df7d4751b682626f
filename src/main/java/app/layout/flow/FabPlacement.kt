package app.layout.flow

/** Where the scaffold places its floating action button: its left edge and its height (px). */
class FabPlacement(@JvmField val left: Int, @JvmField val height: Int)
