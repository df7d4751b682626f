package F2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.layout.flow.TabComposer

/** Obfuscated facade: b is one bottom-bar item (the project's copy, app.layout.flow.TabComposer) as a hand-lowered body calls it. */
object M_2 {
    @JvmStatic
    fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: ImageVector, label: String, modifier: Modifier?,
        flag: Boolean, composer: Composer, changed: Int,
    ) = scope.TabComposer(selected, onClick, icon, label, modifier ?: Modifier, flag, composer, changed)
}
