package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Obfuscated facade: c(key, block, composer) is the composable lambda of [block] (rememberComposableLambda). */
object k_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambdaInstance(key, true, block)
}
