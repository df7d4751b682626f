/*
 * Builds the About page's contact rows for hand-lowered callers: a composable lambda is cast to
 * its lowered (Composer, Int) shape and run with the caller's composer.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.flow.MaterialComponentsKt
import app.theme.LocalAppTheme

/** The About page's info rows. */
object InfoRows {
    /** A contact row: [title] over [value]; a tap runs [onClick] (as hand-lowered bodies call it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linkRow(title: String, value: String, onClick: Function0<Any?>, composer: Composer, changed: Int) {
        // Padding comes after clickable, so a tap anywhere in the padded row, on either text, runs
        // onClick.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 14.dp)) {
                MaterialComponentsKt.Text(title, fontSize = 15.sp)
                // The colour is read from the app theme local at composition.
                MaterialComponentsKt.Text(value, color = LocalAppTheme.current.textSecondary, fontSize = 12.sp)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
