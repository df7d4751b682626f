package c0

import android.os.Bundle

/** Obfuscated nested saved-state holder: f its registry (B saves into a bundle). */
class h_2(@JvmField val f: Registry?) {
    fun interface Registry {
        fun B(bundle: Bundle)
    }
}
