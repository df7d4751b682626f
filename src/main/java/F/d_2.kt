package F

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** Obfuscated name of TextContextMenuItem; d is its click action, c(session) runs it. */
typealias d_2 = TextContextMenuItem

val TextContextMenuItem.d: (TextContextMenuSession) -> Unit get() = onClick

fun ((TextContextMenuSession) -> Unit).c(session: TextContextMenuSession) = invoke(session)
