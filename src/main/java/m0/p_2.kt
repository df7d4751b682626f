package m0

/** Obfuscated graphics-layer type: c its current value. */
interface p_2 : o_2 {
    val c: Any?
}
