/*
 * Renders a live audio-spectrum monitor. Content keeps the monitor values in remembered state
 * holders and passes them to observeMonitor inside a LaunchedEffect. From those values it builds a
 * status line, a peak-band label, a level bar, a grid of bands, a strip of the strongest bands, a
 * vibration-mode grid and the name of the app that is playing. LevelBar, BandRow and
 * VibrationPanel hold no state apart from animations and only read what Content passes down.
 * VibrationPanel forwards taps through onSelect, which Content sends to previewVibration. Until
 * bands arrive, the 21 placeholder bands in idleBands (indices 0 to 20) are drawn. MonitorScaffold
 * hosts AudioTestContent in a Scaffold with an empty top bar.
 */
@file:JvmName("SpectrumScreen")

package app.ui2

import app.theme.LocalAppTheme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evnelin.rhythmictouch.systemui.SpectrumBand
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.Text

/** Bands shown while the module has not delivered any data yet. */
val idleBands: List<SpectrumBand> by lazy { List(21) { SpectrumBand(index = it) } }

// ── Level Bar ────────────────────────────────

@Composable
fun MonitorCard() {
    // Wraps the whole monitor in a full-width card, so the card's padding frames every row that
    // Content lays out.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Content()
    }
}

/**
 * Draws a rounded 8dp track with a filled portion whose width follows the level. Both the width
 * and the colour are animated, so frequent level updates slide the bar instead of making it jump.
 */
@Composable
fun LevelBar(level: Float, isDetecting: Boolean, modifier: Modifier = Modifier) {
    // The input is clamped before animating, so a level of 1.4 animates to 1.0 and a level of -0.2
    // animates to 0. The short 60ms tween lets the bar keep up with a rapid stream of levels.
    val animatedLevel by animateFloatAsState(
        targetValue = level.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 60),
        label = "level",
    )

    // While not detecting, the bar keeps the accent hue at 55% alpha, so that state shows as a
    // dimmed bar rather than a separate colour.
    val barColor by animateColorAsState(
        targetValue = if (isDetecting) LocalAppTheme.current.accent else LocalAppTheme.current.accent.copy(alpha = 0.55f),
        animationSpec = tween(durationMillis = 80),
        label = "color",
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(LocalAppTheme.current.track),
    ) {
        // The width fraction has a floor of 0.02. At level 0 a 2% sliver of the fill stays
        // visible, so the bar never disappears entirely.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(fraction = maxOf(0.02f, animatedLevel))
                .clip(RoundedCornerShape(4.dp))
                .background(barColor),
        )
    }
}

// ── Content ───────────────────────────────────

@Composable
fun Content() {
    // Each holder is created once per composition, and all of them are passed together to
    // observeMonitor. Recomposition is triggered only by the values read below.
    val level = remember { mutableFloatStateOf(0f) }
    // An empty list means no data has arrived yet. The code below then shows idleBands in the grid
    // and the no-data text in the peak label.
    val bands = remember { mutableStateOf<List<SpectrumBand>>(emptyList()) }
    val isDetecting = remember { mutableStateOf(false) }
    val peakIndex = remember { mutableIntStateOf(0) }
    val audioPlayback = remember { mutableStateOf(false) }
    val playingApp = remember { mutableStateOf<String?>(null) }
    val serviceAlive = remember { mutableStateOf(false) }
    // This starting text equals the quiet item's emoji, a space and its title. That is the exact
    // string VibrationPanel compares against, so the quiet cell starts selected.
    val classResult = remember { mutableStateOf("😴 安静") }
    // This is the fallback peak label when bands exist but none is loud enough to name.
    val distLabel = "安静"
    val defaultBands = idleBands

    // Keeps the monitor state in sync with the running module
    LaunchedEffect(Unit) {
        // Because the key is Unit, this runs once when Content enters composition and is cancelled
        // when Content leaves it, so a recomposition does not start a second observer.
        observeMonitor(level, bands, isDetecting, peakIndex, audioPlayback, playingApp, serviceAlive, classResult)
    }
    MonitorLifecycle()

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checks run in a fixed order. A stopped service wins over audio playback, and
            // playback wins over the detecting text, which includes the current band count (for
            // example 21 bands give a label ending in 21).
            val bandLabel = if (!serviceAlive.value) "模块未运行" else if (audioPlayback.value) "已屏蔽振动" else "检测中（${bands.value.size} 频段）"
            // The colour follows the same three cases in the same order as the label above, so
            // text and colour always agree.
            val bandLabelColor = if (!serviceAlive.value) {
                LocalAppTheme.current.error
            } else if (audioPlayback.value) {
                LocalAppTheme.current.textPrimary
            } else {
                LocalAppTheme.current.accent
            }
            // weight with fill = false lets this label and the peak label share the row, and each
            // one ellipsizes instead of pushing the other off-screen.
            Text(
                text = bandLabel,
                modifier = Modifier.weight(1f, fill = false),
                color = bandLabelColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Peak band
            var freqLabel = distLabel
            // The peak text is taken from the loudest band in the current list, not from
            // peakIndex. This label and the highlighted cell in BandRow can therefore name
            // different bands.
            if (bands.value.isNotEmpty()) {
                val peakBand = bands.value.maxByOrNull { it.value }
                // A peak is named only when its value is above 0.1. With values [0.05, 0.08] the
                // label stays at distLabel.
                if (peakBand != null && peakBand.value > 0.1f) {
                    // The frequency bounds are truncated with toInt, so a band from 86.7 to 172.3
                    // Hz shows as 86-172Hz.
                    freqLabel = "峰值：#${peakBand.index} [${peakBand.freqStart.toInt()}-${peakBand.freqEnd.toInt()}Hz]"
                }
            } else {
                // An empty band list shows the no-data text, even though the grid below still
                // draws idleBands.
                freqLabel = "无数据"
            }
            Text(
                text = freqLabel,
                modifier = Modifier.weight(1f, fill = false),
                color = LocalAppTheme.current.summaryColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Level bar
        LevelBar(level = level.floatValue, isDetecting = isDetecting.value)

        Spacer(Modifier.height(12.dp))

        // Band row
        val shownBands = if (bands.value.isNotEmpty()) bands.value else defaultBands
        // `BandRow` highlights the band whose own index equals `peakIndex`, wherever it sits in
        // the list.
        BandRow(bands = shownBands, peakIndex = peakIndex.intValue)

        // Active bands
        Spacer(Modifier.height(8.dp))
        Text("活跃频段", color = LocalAppTheme.current.titleColor(), fontSize = 13.sp)
        Spacer(Modifier.height(6.dp))

        // Bands count as active above 0.25, the same threshold BandRow uses for its active colour,
        // and they are listed loudest first.
        val topBands = shownBands.filter { it.value > 0.25f }.sortedByDescending { it.value }
        // The chip strip scrolls horizontally, so any number of active bands fits behind fixed
        // 72dp chips.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // When no band passes the threshold, a single placeholder text is shown in place of
            // chips.
            if (topBands.isEmpty()) {
                Text("无", color = LocalAppTheme.current.summaryColor(), fontSize = 12.sp)
            } else {
                for (b in topBands) {
                    Box(
                        modifier = Modifier
                            .width(72.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(LocalAppTheme.current.chipBackground),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The value is shown as a whole percentage, so 0.734 becomes 73%.
                        // String.format uses the default locale for the number.
                        Text(
                            text = "#${b.index} ${String.format("%.0f", b.value * 100)}%",
                            color = LocalAppTheme.current.summaryColor(),
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(10.dp))

        // Vibration modes
        val context = LocalContext.current
        // The context is read during composition and captured by the lambda, so a tap can start a
        // preview without touching composition locals.
        VibrationPanel(current = classResult.value, onSelect = { mode -> previewVibration(context, mode) })

        Spacer(Modifier.height(10.dp))

        // A null package yields a null display name, which selects the no-playback text below.
        val playingDisplay = playingApp.value?.let { pkgName ->
            val ctx = LocalContext.current
            // Keyed on the package name, the label lookup runs only when the playing package
            // changes, not on every recomposition.
            remember(pkgName) {
                var playingAppName = pkgName
                // Any failure, such as a package that is not installed, is caught silently and
                // leaves the raw package name as the text.
                try {
                    val pm = ctx.packageManager
                    val appInfo = pm.getApplicationInfo(pkgName, 0)
                    // A null application label also falls back to the package name.
                    playingAppName = pm.getApplicationLabel(appInfo)?.toString() ?: pkgName
                } catch (_: Throwable) {}
                playingAppName
            }
        }
        Text(
            text = if (playingDisplay != null) "当前播放: $playingDisplay" else "当前无应用在播放",
            color = LocalAppTheme.current.summaryColor(),
        )
    }
}

// ── Scaffold ──────────────────────────────────

@Composable
fun MonitorScaffold(enabled: Boolean, bottomBar: @Composable () -> Unit) {
    // Uses an empty top bar and passes the scaffold's padding values straight to AudioTestContent,
    // so that content can avoid the bottom bar.
    Scaffold(
        topBar = {},
        bottomBar = bottomBar,
    ) { paddingValues ->
        AudioTestContent(enabled, paddingValues)
    }
}

// ── Vibration Panel ──────────────────────────

@Composable
fun VibrationItem(item: ModeItem, isSelected: Boolean, onClick: (ModeItem) -> Unit, modifier: Modifier) {
    // The coroutine scope and Animatable survive recomposition, so the press animation keeps
    // running while the panel redraws.
    val scope = rememberCoroutineScope()
    val pressScale = remember { Animatable(1f) }
    // Only items with a mode key get the white active styling. The quiet item, whose key is null,
    // never does, even when selected.
    val isActive = item.modeKey != null && isSelected
    // There are three cases. The quiet item when selected gets the track colour, a keyed item when
    // selected gets the accent colour, and every unselected item gets the chip background.
    val bgColor = if (item.modeKey == null && isSelected) LocalAppTheme.current.track else if (item.modeKey != null && isSelected) LocalAppTheme.current.accent else LocalAppTheme.current.chipBackground

    Column(
        modifier = modifier
            .height(70.dp)
            .graphicsLayer {
                // Scale is read inside the graphicsLayer block, so each animation frame only
                // changes the layer and does not recompose the cell.
                scaleX = pressScale.value
                scaleY = pressScale.value
            }
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable {
                // The bounce runs in its own coroutine. onClick below fires right away, without
                // waiting for the 0.9 to 1 animation. A new tap's animateTo cancels any bounce
                // still in progress.
                scope.launch {
                    pressScale.animateTo(0.9f)
                    pressScale.animateTo(1f)
                }
                onClick(item)
            }
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = item.icon,
            contentDescription = item.title,
            modifier = Modifier.size(18.dp),
            tint = if (isActive) Color.White else LocalAppTheme.current.summaryColor(),
        )
        Text(
            text = item.title,
            color = if (isActive) Color.White else LocalAppTheme.current.summaryColor(),
            fontSize = 11.sp,
            maxLines = 1,
        )
        Text(
            text = item.desc,
            color = if (isActive) Color.White.copy(alpha = 0.8f) else LocalAppTheme.current.summaryColor().copy(alpha = 0.6f),
            fontSize = 8.sp,
            maxLines = 1,
        )
    }
}

// ── Band Row ──────────────────────────────────────

@Composable
fun BandRow(bands: List<SpectrumBand>, peakIndex: Int, modifier: Modifier = Modifier) {
    // Lays the bands out in rows of eight cells. Each cell shows a bar, the band index and the
    // start frequency, and is coloured by whether it is the peak, active or idle.
    Column(modifier = modifier.fillMaxWidth()) {
        // With the 21 idle bands this gives rows of 8, 8 and 5. Each cell has weight 1 and there
        // are no spacer cells, so the five cells in the last row are wider than those above.
        val rows = bands.chunked(8)
        rows.forEachIndexed { rowIndex, rowBands ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                for (b in rowBands) {
                    // `peakIndex` is compared against the band's own `index`, not its position in
                    // the list.
                    val isPeak = b.index == peakIndex
                    val isActive = b.value > 0.25f
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val barBg = if (isPeak) {
                            LocalAppTheme.current.accent
                        } else if (isActive) {
                            LocalAppTheme.current.accent.copy(alpha = 0.7f)
                        } else {
                            LocalAppTheme.current.track
                        }
                        // Idle cells get a dimmed theme fill. Peak and active cells get a
                        // translucent white fill, which stays visible on the accent background.
                        val fillColor = if (!isPeak && !isActive) {
                            LocalAppTheme.current.summaryColor().copy(alpha = 0.5f)
                        } else {
                            Color.White.copy(alpha = 0.6f)
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(barBg),
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            // The value sets the fill's width, not its height, while the fill
                            // takes the full height of the cell. With BottomCenter alignment a
                            // value of 0.5 gives a full-height strip half as wide, centred in the
                            // cell.
                            Box(
                                Modifier
                                    .fillMaxWidth(b.value.coerceIn(0f, 1f))
                                    .fillMaxHeight()
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(fillColor),
                            )
                        }
                        Text(
                            text = "#${b.index}",
                            color = if (isPeak) LocalAppTheme.current.accent else LocalAppTheme.current.summaryColor(),
                            fontSize = 9.sp,
                        )
                        Text(
                            text = b.freqStart.toInt().toString(),
                            color = LocalAppTheme.current.summaryColor().copy(alpha = 0.7f),
                            fontSize = 7.sp,
                        )
                    }
                }
            }
            // Spacing is added only between rows, never after the last one.
            if (rowIndex < rows.lastIndex) {
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}

// ── Vibration Panel ───────────────────────────────

@Composable
fun VibrationPanel(current: String, onSelect: (ModeItem) -> Unit, modifier: Modifier = Modifier) {
    // Every call rebuilds the seven icon-backed items and the quiet item; only the quiet icon is
    // cached.
    val heavyLong = ModeItem("💥", ScreenIcons.monitorIcon(), "重长振", "强低音节拍", "heavyLong")
    val heavyShort = ModeItem("💢", ScreenIcons.heavyShortIcon(), "重短振", "中频重击", "heavyShort")
    val mediumHit = ModeItem("⚡", ScreenIcons.mediumHitIcon(), "中等击打", "普通节拍", "mediumHit")
    val longPulse = ModeItem("🔊", ScreenIcons.longPulseIcon(), "长脉动", "持续低频", "longPulse")
    val midTap = ModeItem("🎵", ScreenIcons.midTapIcon(), "中敲击", "中频突出", "midTap")
    val risingTap = ModeItem("🎶", ScreenIcons.risingTapIcon(), "上升轻击", "音符起始", "risingTap")
    val softTick = ModeItem("✨", ScreenIcons.softTickIcon(), "柔和细节", "轻微细节", "softTick")
    // The icon is built on the first call and stored in `ScreenIcons.quietIcon`, so later recompositions reuse
    // it instead of rebuilding the path. It is used only when that field is still null.
    val quietIcon = ScreenIcons.quietIcon ?: ImageVector.Builder(
        name = "VolumeOff.Regular",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 1191.6f,
        viewportHeight = 1191.6f,
    ).apply {
        addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = -1f,
            translationX = -68.74545f,
            translationY = 968.3f,
            clipPathData = emptyList(),
        )
        addPath(
            pathData = listOf(
                PathNode.MoveTo(1100f, 55f),
                PathNode.LineTo(328f, 828f),
                PathNode.QuadTo(316f, 840f, 305.5f, 840.5f),
                PathNode.QuadTo(295f, 841f, 285f, 832f),
                PathNode.LineTo(265f, 813f),
                PathNode.QuadTo(255f, 804f, 255.5f, 792.5f),
                PathNode.QuadTo(256f, 781f, 267f, 770f),
                PathNode.LineTo(1043f, -6f),
                PathNode.QuadTo(1052f, -15f, 1062.5f, -16.5f),
                PathNode.QuadTo(1073f, -18f, 1084f, -6f),
                PathNode.LineTo(1103f, 13f),
                PathNode.QuadTo(1113f, 23f, 1112f, 33.5f),
                PathNode.QuadTo(1111f, 44f, 1100f, 55f),
                PathNode.Close,
                PathNode.MoveTo(911f, -106f),
                PathNode.QuadTo(919f, -96f, 920.5f, -78.5f),
                PathNode.QuadTo(922f, -61f, 922f, -17f),
                PathNode.VerticalTo(-3f),
                PathNode.LineTo(844f, 76f),
                PathNode.QuadTo(841f, 79f, 839f, 77.5f),
                PathNode.QuadTo(837f, 76f, 837f, 72f),
                PathNode.VerticalTo(4f),
                PathNode.LineTo(693f, 120f),
                PathNode.LineTo(677f, 133f),
                PathNode.QuadTo(659f, 149f, 647f, 155f),
                PathNode.QuadTo(631f, 164f, 609f, 168f),
                PathNode.QuadTo(588f, 171f, 549f, 171f),
                PathNode.HorizontalTo(394f),
                PathNode.QuadTo(366f, 171f, 354.5f, 172f),
                PathNode.QuadTo(343f, 173f, 335f, 178f),
                PathNode.QuadTo(317f, 186f, 310f, 202f),
                PathNode.QuadTo(305f, 211f, 304f, 222.5f),
                PathNode.QuadTo(303f, 234f, 303f, 262f),
                PathNode.VerticalTo(482f),
                PathNode.QuadTo(303f, 504f, 304f, 519f),
                PathNode.QuadTo(305f, 534f, 308f, 543f),
                PathNode.QuadTo(317f, 559f, 335f, 567f),
                PathNode.QuadTo(343f, 570f, 351f, 573f),
                PathNode.LineTo(285f, 638f),
                PathNode.QuadTo(268f, 627f, 255f, 613f),
                PathNode.QuadTo(242f, 599f, 233f, 581f),
                PathNode.QuadTo(222f, 560f, 219.5f, 530.5f),
                PathNode.QuadTo(217f, 501f, 217f, 431f),
                PathNode.VerticalTo(313f),
                PathNode.QuadTo(217f, 244f, 219.5f, 214.5f),
                PathNode.QuadTo(222f, 185f, 234f, 164f),
                PathNode.QuadTo(256f, 119f, 296f, 101f),
                PathNode.QuadTo(317f, 90f, 346.5f, 87.5f),
                PathNode.QuadTo(376f, 85f, 446f, 85f),
                PathNode.HorizontalTo(564f),
                PathNode.QuadTo(585f, 85f, 603f, 77.5f),
                PathNode.QuadTo(621f, 70f, 637f, 56f),
                PathNode.LineTo(799f, -76f),
                PathNode.LineTo(815f, -88f),
                PathNode.QuadTo(839f, -108f, 851.5f, -116f),
                PathNode.QuadTo(864f, -124f, 874f, -124f),
                PathNode.QuadTo(885f, -124f, 895f, -119f),
                PathNode.QuadTo(905f, -114f, 911f, -106f),
                PathNode.Close,
                PathNode.MoveTo(911f, 851f),
                PathNode.QuadTo(905f, 859f, 895f, 864f),
                PathNode.QuadTo(885f, 869f, 874f, 869f),
                PathNode.QuadTo(864f, 869f, 851.5f, 861f),
                PathNode.QuadTo(839f, 853f, 815f, 833f),
                PathNode.QuadTo(811f, 831f, 807f, 827.5f),
                PathNode.QuadTo(803f, 824f, 799f, 821f),
                PathNode.LineTo(604f, 666f),
                PathNode.LineTo(666f, 605f),
                PathNode.LineTo(837f, 742f),
                PathNode.VerticalTo(434f),
                PathNode.LineTo(922f, 348f),
                PathNode.VerticalTo(762f),
                PathNode.QuadTo(922f, 806f, 920.5f, 824.5f),
                PathNode.QuadTo(919f, 843f, 911f, 851f),
                PathNode.Close,
            ),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
        )
        // clearGroup closes the group opened by addGroup, so the path is nested inside the flipped
        // group when build runs.
        clearGroup()
    }.build().also { ScreenIcons.quietIcon = it }

    // The quiet item is the only one given a null key. That null is what VibrationItem uses to
    // keep the quiet cell out of the active styling.
    val items = listOf(
        heavyLong,
        heavyShort,
        mediumHit,
        longPulse,
        midTap,
        risingTap,
        softTick,
        ModeItem("😴", quietIcon, "安静", "无振动", null),
    )

    Column(modifier = modifier.fillMaxWidth()) {
        Text("振动模式监控", color = LocalAppTheme.current.titleColor(), fontSize = 13.sp)
        Spacer(Modifier.height(6.dp))
        // Eight items give two full rows of four. The padding branch below fires only if the item
        // count stops being a multiple of four.
        val rows = items.chunked(4)
        for (row in rows) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                for (item in row) {
                    // Selection is a plain string match between the emoji plus a space plus the
                    // title and the current text. Text that matches no item leaves every cell
                    // unselected.
                    VibrationItem(
                        item,
                        isSelected = item.emoji + " " + item.title == current,
                        onClick = onSelect,
                        modifier = Modifier.weight(1f),
                    )
                }
                // Pad a short row so its cells keep the same width as full rows
                if (row.size < 4) {
                    // Each missing cell is replaced by a spacer with weight 1. A row of three
                    // would get one spacer, keeping its cells the same width as the four above.
                    repeat(4 - row.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // This check keeps the vertical gap between rows and leaves none after the final row.
            if (row != rows.last()) {
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
