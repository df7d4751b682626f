package P1

import app.ui2.AppEntry

/** Obfuscated name of an installed app's list entry; b is its package name. */
typealias k_2 = AppEntry

val AppEntry.b: String get() = packageName
