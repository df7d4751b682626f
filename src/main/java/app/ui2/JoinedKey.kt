package app.ui2

/** The Compose runtime's (internal) JoinedKey: a key made of two parts. */
data class JoinedKey(val left: Any?, val right: Any?)
