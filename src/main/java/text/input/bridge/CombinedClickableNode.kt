package text.input.bridge

/** The combined clickable node (foundation-internal) as DeferredCall reads it: onLongClick its held long-click action. */
class CombinedClickableNode(@JvmField val onLongClick: Function0<Any?>?)
