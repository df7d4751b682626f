package app.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [block] as a composable on this composer and returns its result (for hand-lowered callers). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.callComposable(block: @Composable () -> T): T {
    var result: Any? = null
    val body: @Composable () -> Unit = { result = block() }
    (body as (Composer, Int) -> Unit).invoke(this, 1)
    return result as T
}
