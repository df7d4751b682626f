package M

import android.view.View

/** Obfuscated text input request: a is its view. */
class S_2(@JvmField val a: View)
