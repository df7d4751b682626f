package N

/** Obfuscated focus-state holder of a text field node: d tells whether it is focused. */
class L_2(@JvmField var d: Boolean)
