package text.input.bridge

import android.view.View

/** A text input request on a [view]. */
class TextInputRequest(@JvmField val view: View)
