package app.ui2

/** One installed app as the scope list shows it. */
data class AppEntry(val label: String, val packageName: String, val isSystem: Boolean)
