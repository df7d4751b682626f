package app.textaction.items

/** The entries of a text action menu (buttons, classified actions, separators). */
class TextActionList(val items: List<Any>)
