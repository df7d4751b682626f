/*
 * Renders one of five rows for an about screen inside a Compose column, picked by the integer
 * variant fixed at construction. All rows share one MutableState whose expected content depends on
 * the variant: a Contributor list for 1, a Boolean restart flag for 2, and an UpdateInfo for any
 * other value outside 0 to 3. Variants 0 and 3 only hand the state to their click action. The
 * class implements a composable function over ColumnScope, so an instance can be passed wherever
 * column content is expected. Click handlers are StateAction objects wrapped in remember, so one
 * handler instance survives recomposition, and text colors come from LocalAppTheme.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.flow.MaterialComponentsKt
import app.theme.LocalAppTheme
import app.ui.StateAction

/**
 * The variant and the type held in state must match the cases in invoke, because each branch casts
 * state.value to its own type.
 */
internal class AboutCards(
    private val variant: Int,
    private val state: MutableState<Any?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val theme = LocalAppTheme.current
        // Any variant other than 0 to 3, including negative values, falls through to the changelog
        // branch.
        when (variant) {
            0 -> SettingsScreens.ListItem(
                "检查更新",
                "点击查看是否有新版本",
                remember { StateAction(6, state) },
            )
            1 -> {
                val contributors = state.value as List<Contributor>?
                val developer = contributors?.firstOrNull { it.login == "ExampleDev" }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SettingsScreens.Avatar("https://avatar.example/g?b=qq&nk=0000000000&s=640", 56)
                    Spacer(Modifier.width(14.dp))
                    // A weight of 1f gives the text column all the width left over after the
                    // avatar and the 14.dp spacer.
                    Column(Modifier.weight(1f)) {
                        MaterialComponentsKt.Text(
                            text = "ExampleDev",
                            color = theme.titleColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // The subtitle adds the count only when a matching contributor was found.
                        // For example, 42 contributions gives the role label followed by "· 42
                        // 次贡献", and no match gives the bare role label.
                        MaterialComponentsKt.Text(
                            text = developer?.contributions?.let { "开发者 · $it 次贡献" } ?: "开发者",
                            color = theme.summaryColor(),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            2 -> {
                // The flag is true while a restart is running; it disables the click and switches
                // the subtitle text and its color.
                val restarting = state.value as Boolean
                // clickable(enabled = !restarting) ignores further taps until the state flips back
                // to false.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !restarting, onClick = remember { StateAction(16, state) })
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        val restartText = if (restarting) {
                            "正在重启 SystemUI..."
                        } else {
                            "仅在配置不生效时尝试，应用大部分配置都是实时生效的"
                        }
                        // The accent color makes the in-progress message stand out from the normal
                        // summary color.
                        val restartColor = if (restarting) theme.accent else theme.summaryColor()
                        MaterialComponentsKt.Text(
                            text = "重启SystemUI",
                            color = theme.titleColor(),
                        )
                        MaterialComponentsKt.Text(
                            text = restartText,
                            color = restartColor,
                        )
                    }
                }
            }
            3 -> {
                // The whole row runs the StateAction built with code 18; unlike variant 2, it is
                // never disabled.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember { StateAction(18, state) })
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        MaterialComponentsKt.Text(
                            text = "关于",
                            color = theme.titleColor(),
                        )
                        MaterialComponentsKt.Text(
                            text = "音律触感",
                            color = theme.summaryColor(),
                        )
                    }
                }
            }
            else -> {
                // Shows the changelog string from the UpdateInfo held in state, under a bold
                // heading.
                Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    MaterialComponentsKt.Text(
                        text = "更新日志",
                        color = theme.titleColor(),
                        fontWeight = FontWeight.Bold,
                    )
                    // A 6.dp gap separates the heading from the changelog body.
                    Spacer(Modifier.height(6.dp))
                    MaterialComponentsKt.Text(
                        text = (state.value as UpdateInfo?)!!.changelog,
                        color = theme.summaryColor(),
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }
}
