package M

/** Obfuscated input-method holder: e is its view. */
class J_2(@JvmField val e: Any)
