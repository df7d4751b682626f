package app.ui2

/** The names the update page reads: the tag is the version without its "v", the body the changelog. */
val UpdateInfo.tag: String get() = latestVersion
val UpdateInfo.body: String get() = changelog

/** The About page matches contributors by name: their login. */
internal val Contributor.name: String get() = login
