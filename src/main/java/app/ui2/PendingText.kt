package app.ui2

/** Text waiting to be confirmed (null: none). */
class PendingText(var text: String?)
