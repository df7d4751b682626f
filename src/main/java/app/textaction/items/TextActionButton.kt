package app.textaction.items

import app.textaction.TextActionMenuBuilder

/** A labelled menu button. */
class TextActionButton(val label: String, val onClick: (TextActionMenuBuilder) -> Unit)
