package text.input.bridge

/** The owner of a graphics layer. */
interface GraphicsLayerOwner

/** A graphics layer owner with its current value. */
interface GraphicsLayerValue : GraphicsLayerOwner {
    val value: Any?
}
