package c0

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Obfuscated name of SaveableStateRegistry; c() is performSave(), f a nested holder's registry (B saves into a bundle). */
interface h_2 : SaveableStateRegistry {
    fun c(): Map<String, List<Any?>> = performSave()

    val f: Registry? get() = null

    fun interface Registry {
        fun B(bundle: Bundle)
    }
}
