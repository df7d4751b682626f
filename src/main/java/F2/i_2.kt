package F2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.layout.flow.RuntimeCalls
import androidx.compose.runtime.internal.ComposableLambda

/** Obfuscated restart block of handlePopup. */
class i_2(private val p: app.ui3.OffsetProvider, private val a: Alignment, private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui3.handlePopup(p, a, content, composer, RuntimeCalls.updateChangedFlags(changed or 1))
}
