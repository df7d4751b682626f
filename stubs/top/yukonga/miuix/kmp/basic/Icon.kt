// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Icon), not served by any registry: a vector icon drawn
// with material3's Icon, tinted with the theme's primary text colour unless a tint is given.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.LocalAppTheme

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalAppTheme.current.textPrimary,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
