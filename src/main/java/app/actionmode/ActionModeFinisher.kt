package app.actionmode

import app.textaction.TextActionOwner

/** Posted finish of the owner's action mode (the int picked the merged body). */
class ActionModeFinisher(private val kind: Int, private val owner: TextActionOwner) : Runnable {
    override fun run() {
        owner.actionMode?.finish()
    }
}
