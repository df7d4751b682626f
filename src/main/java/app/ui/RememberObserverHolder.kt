package app.ui

/** The Compose runtime's (internal) RememberObserverHolder: [wrapped] is the remembered value it wraps. */
class RememberObserverHolder(@JvmField val wrapped: Any?)
