package text.input.bridge

/** The scope a text context menu's press is handled in. */
interface TextContextMenuScope
