package app.ui2

/** The Compose runtime's (internal) KeyInfo: [key] is the group key, [objectKey] the object key. */
class KeyInfo(@JvmField val key: Int, @JvmField val objectKey: Any?)
