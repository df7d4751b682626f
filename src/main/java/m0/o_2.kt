package m0

/** Obfuscated graphics-layer owner type. */
interface o_2
