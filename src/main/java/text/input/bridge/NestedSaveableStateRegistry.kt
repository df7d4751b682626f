package text.input.bridge

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A SaveableStateRegistry with a nested holder's registry, [nestedRegistry] (saveInto writes into a bundle). */
interface NestedSaveableStateRegistry : SaveableStateRegistry {
    val nestedRegistry: BundleWriter? get() = null

    fun interface BundleWriter {
        fun saveInto(bundle: Bundle)
    }
}
