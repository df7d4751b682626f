/*
 * One contributor entry; AboutCards matches it by login and shows its contributions.
 */
package app.ui2

internal data class Contributor(
    val login: String,
    val avatarUrl: String,
    val profileUrl: String,
    val contributions: Int,
)
