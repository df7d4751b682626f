package app.ui2

/** The Compose runtime's (internal) Pending: [keyInfos] is its key-info list. */
class Pending(@JvmField val keyInfos: java.util.ArrayList<KeyInfo>)
