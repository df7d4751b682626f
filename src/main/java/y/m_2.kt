package y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import app.layout.flow.callComposable

/** Obfuscated lazy-layout helper: c(content) is LazySaveableStateHolderProvider, content gets the SaveableStateHolder. */
object m_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(content: ComposableLambda, composer: Composer, changed: Int) = composer.callComposable {
        content.invoke(rememberSaveableStateHolder(), currentComposer, 0)
    }
}
