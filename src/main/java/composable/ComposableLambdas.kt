package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.layout.flow.callComposable

/** Invented facade: remember(key, block, composer) is rememberComposableLambda(key, tracked = true, block). */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.callComposable { rememberComposableLambda(key, true, block) }
}
