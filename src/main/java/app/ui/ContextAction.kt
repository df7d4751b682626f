package app.ui

import android.content.Context
import app.ui2.Contributor
import app.ui2.SettingsScreens

/** A contributor row's tap (opcode 9): opens the contributor's profile page. */
class ContextAction(private val receiver: Any?, private val opcode: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() = SettingsScreens.openUrl(argument as Context, (receiver as Contributor).profileUrl)
}
