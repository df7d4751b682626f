package R

/** Obfuscated name of the Compose runtime's (internal) JoinedKey: a key made of two parts. */
data class O_2(val left: Any?, val right: Any?)
