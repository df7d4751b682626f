package P1

import app.ui2.Contributor

/** Obfuscated name of the About page's Contributor; c is its profile address. */
internal typealias f0_2 = Contributor

internal val Contributor.c: String get() = profileUrl
