@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.theme.AppColors
import app.theme.LocalAppTheme
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.ui.TransformedText
import app.ui.TransformedTextFieldState
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.Composer
import app.profiles.DeviceConfig
import app.profiles.ModeVibration
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.InputDevice
import android.view.InputEvent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ui.LayoutNodeSetters
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import app.ui.OffsetMappingCalculator
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.changedToDown
import app.layout.flow.LayoutCalls
import app.layout.flow.RuntimeCalls
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Value of the hidden Trace.TRACE_TAG_APP field, read by reflection in isTraceEnabled on API
 * levels below 29; it stays 0 until that first lookup succeeds.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Reflective handle for Trace.isTagEnabled. Null means the lookup has not yet succeeded, so
 * isTraceEnabled uses it as its only "already loaded" flag and repeats the lookup on every call
 * until it is set.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Cache for gridViewIcon(); null until the first call builds it. None of the icon cache fields is
 * synchronized, so two threads calling a getter for the first time may each build an icon, and the
 * last write is the one kept.
 */
@JvmField
var gridViewIcon: ImageVector? = null

/**
 * Cache for musicIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var musicIcon: ImageVector? = null

/**
 * Cache for recordingTapeIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var recordingTapeIcon: ImageVector? = null

/**
 * Cache for tuneIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var tuneIcon: ImageVector? = null

/**
 * Cache for volumeUpIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var volumeUpIcon: ImageVector? = null

/**
 * Cache for addIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var addIcon: ImageVector? = null

/**
 * Cache for backupIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var backupIcon: ImageVector? = null

/**
 * Cache for checkIcon(); filled on the first call and returned unchanged afterwards.
 */
@JvmField
var checkIcon: ImageVector? = null

/**
 * The Download icon, built and cached by ToolbarLambda.
 */
@JvmField
var downloadIcon: ImageVector? = null

@JvmField
var previewIcon: ImageVector? = null

@JvmField
var unusedIcon: ImageVector? = null

/**
 * Reads the current AppColors from the LocalAppTheme composition local, so it gives a meaningful
 * value only while the composer is composing, and it returns whatever the nearest provider
 * supplied.
 */
fun themeColors(composer: Composer): AppColors = composer.consume(LocalAppTheme)

/**
 * Built on the first call and cached in the top-level field, so later calls return the same
 * instance. Nodes are used in order: each close ends a subpath and the next PathNode.MoveTo starts a new one.
 */
fun gridViewIcon(): ImageVector {
    // Fast path: after the first build every call returns the same ImageVector object without
    // allocating.
    val cached = gridViewIcon
    if (cached != null) {
        return cached
    }
    // Declares a 24dp square icon over a 1120.8 by 1120.8 viewport; all path coordinates below are
    // in that viewport's units, not in dp.
    val builder = ImageVector.Builder("GridView.Regular", 24.0f.dp, 24.0f.dp, 1120.8f, 1120.8f)
    // The group uses scaleX 1, scaleY -1 and translation (-104.6, 935.4), which flips the y-up
    // outline coordinates into the y-down viewport. For example, x 199 maps to 94.4 and x 1131 to
    // 1026.4, while y 842 maps to -842 + 935.4 = 93.4 and y -92 to 1027.4, so the shape sits
    // inside the 1120.8 viewport.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -104.6f, 935.4f, emptyList())
    // A single PathNode.Close object is reused to end every subpath.
    val close = PathNode.Close
    // Eight closed subpaths in four pairs, one per grid cell. Each pair is a smaller rounded
    // square and a larger one around it; the cells span x about 199 to 627 and 703 to 1131, and y
    // about 412 to 842 and -92 to 338, before the group transform.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(507f, 751f),
        PathNode.QuadTo(518f, 747f, 526f, 739.5f),
        PathNode.QuadTo(534f, 732f, 537f, 722f),
        PathNode.QuadTo(541f, 709f, 541f, 666f),
        PathNode.VerticalTo(588f),
        PathNode.QuadTo(541f, 545f, 537f, 532f),
        PathNode.QuadTo(534f, 522f, 526f, 514.5f),
        PathNode.QuadTo(518f, 507f, 507f, 503f),
        PathNode.QuadTo(491f, 498f, 453f, 498f),
        PathNode.HorizontalTo(440f),
        PathNode.HorizontalTo(386f),
        PathNode.HorizontalTo(373f),
        PathNode.QuadTo(335f, 498f, 319f, 503f),
        PathNode.QuadTo(308f, 507f, 300f, 514.5f),
        PathNode.QuadTo(292f, 522f, 289f, 532f),
        PathNode.QuadTo(285f, 545f, 285f, 588f),
        PathNode.VerticalTo(666f),
        PathNode.QuadTo(285f, 688f, 286f, 701f),
        PathNode.QuadTo(287f, 714f, 289f, 722f),
        PathNode.QuadTo(292f, 732f, 300f, 739.5f),
        PathNode.QuadTo(308f, 747f, 319f, 751f),
        PathNode.QuadTo(329f, 754f, 347f, 755f),
        PathNode.QuadTo(365f, 756f, 386f, 756f),
        PathNode.HorizontalTo(440f),
        PathNode.QuadTo(461f, 756f, 479f, 755f),
        PathNode.QuadTo(497f, 754f, 507f, 751f),
        close,
        PathNode.MoveTo(539f, 423f),
        PathNode.QuadTo(565f, 432f, 584.5f, 452.5f),
        PathNode.QuadTo(604f, 473f, 615f, 500f),
        PathNode.QuadTo(623f, 519f, 625f, 543f),
        PathNode.QuadTo(627f, 567f, 627f, 607f),
        PathNode.VerticalTo(647f),
        PathNode.QuadTo(627f, 687f, 625f, 711f),
        PathNode.QuadTo(623f, 735f, 615f, 754f),
        PathNode.QuadTo(604f, 781f, 584.5f, 801.5f),
        PathNode.QuadTo(565f, 822f, 539f, 831f),
        PathNode.QuadTo(508f, 842f, 456f, 842f),
        PathNode.HorizontalTo(370f),
        PathNode.QuadTo(318f, 842f, 287f, 831f),
        PathNode.QuadTo(261f, 822f, 241.5f, 801.5f),
        PathNode.QuadTo(222f, 781f, 211f, 754f),
        PathNode.QuadTo(203f, 735f, 201f, 711f),
        PathNode.QuadTo(199f, 687f, 199f, 647f),
        PathNode.VerticalTo(607f),
        PathNode.QuadTo(199f, 567f, 201f, 543f),
        PathNode.QuadTo(203f, 519f, 211f, 500f),
        PathNode.QuadTo(222f, 473f, 241.5f, 452.5f),
        PathNode.QuadTo(261f, 432f, 287f, 423f),
        PathNode.QuadTo(318f, 412f, 370f, 412f),
        PathNode.HorizontalTo(456f),
        PathNode.QuadTo(508f, 412f, 539f, 423f),
        close,
        PathNode.MoveTo(1011f, 751f),
        PathNode.QuadTo(1022f, 747f, 1030f, 739.5f),
        PathNode.QuadTo(1038f, 732f, 1041f, 722f),
        PathNode.QuadTo(1043f, 714f, 1044f, 701f),
        PathNode.QuadTo(1045f, 688f, 1045f, 666f),
        PathNode.VerticalTo(588f),
        PathNode.QuadTo(1045f, 566f, 1044f, 553f),
        PathNode.QuadTo(1043f, 540f, 1041f, 532f),
        PathNode.QuadTo(1038f, 522f, 1030f, 514.5f),
        PathNode.QuadTo(1022f, 507f, 1011f, 503f),
        PathNode.QuadTo(995f, 498f, 957f, 498f),
        PathNode.HorizontalTo(944f),
        PathNode.HorizontalTo(890f),
        PathNode.HorizontalTo(877f),
        PathNode.QuadTo(839f, 498f, 823f, 503f),
        PathNode.QuadTo(812f, 507f, 804f, 514.5f),
        PathNode.QuadTo(796f, 522f, 793f, 532f),
        PathNode.QuadTo(789f, 545f, 789f, 588f),
        PathNode.VerticalTo(666f),
        PathNode.QuadTo(789f, 709f, 793f, 722f),
        PathNode.QuadTo(796f, 732f, 804f, 739.5f),
        PathNode.QuadTo(812f, 747f, 823f, 751f),
        PathNode.QuadTo(833f, 754f, 851f, 755f),
        PathNode.QuadTo(869f, 756f, 890f, 756f),
        PathNode.HorizontalTo(944f),
        PathNode.QuadTo(965f, 756f, 983f, 755f),
        PathNode.QuadTo(1001f, 754f, 1011f, 751f),
        close,
        PathNode.MoveTo(1043f, 423f),
        PathNode.QuadTo(1069f, 432f, 1088.5f, 452.5f),
        PathNode.QuadTo(1108f, 473f, 1119f, 500f),
        PathNode.QuadTo(1127f, 519f, 1129f, 543f),
        PathNode.QuadTo(1131f, 567f, 1131f, 607f),
        PathNode.VerticalTo(647f),
        PathNode.QuadTo(1131f, 687f, 1129f, 711f),
        PathNode.QuadTo(1127f, 735f, 1119f, 754f),
        PathNode.QuadTo(1108f, 781f, 1088.5f, 801.5f),
        PathNode.QuadTo(1069f, 822f, 1043f, 831f),
        PathNode.QuadTo(1012f, 842f, 960f, 842f),
        PathNode.HorizontalTo(874f),
        PathNode.QuadTo(822f, 842f, 791f, 831f),
        PathNode.QuadTo(765f, 822f, 745.5f, 801.5f),
        PathNode.QuadTo(726f, 781f, 715f, 754f),
        PathNode.QuadTo(707f, 735f, 705f, 711f),
        PathNode.QuadTo(703f, 687f, 703f, 647f),
        PathNode.VerticalTo(607f),
        PathNode.QuadTo(703f, 567f, 705f, 543f),
        PathNode.QuadTo(707f, 519f, 715f, 500f),
        PathNode.QuadTo(726f, 473f, 745.5f, 452.5f),
        PathNode.QuadTo(765f, 432f, 791f, 423f),
        PathNode.QuadTo(822f, 412f, 874f, 412f),
        PathNode.HorizontalTo(960f),
        PathNode.QuadTo(1012f, 412f, 1043f, 423f),
        close,
        PathNode.MoveTo(453f, 252f),
        PathNode.QuadTo(491f, 252f, 507f, 247f),
        PathNode.QuadTo(518f, 243f, 526f, 235.5f),
        PathNode.QuadTo(534f, 228f, 537f, 218f),
        PathNode.QuadTo(541f, 205f, 541f, 162f),
        PathNode.VerticalTo(84f),
        PathNode.QuadTo(541f, 41f, 537f, 28f),
        PathNode.QuadTo(534f, 18f, 526f, 10.5f),
        PathNode.QuadTo(518f, 3f, 507f, -1f),
        PathNode.QuadTo(497f, -4f, 479f, -5f),
        PathNode.QuadTo(461f, -6f, 440f, -6f),
        PathNode.HorizontalTo(386f),
        PathNode.QuadTo(365f, -6f, 347f, -5f),
        PathNode.QuadTo(329f, -4f, 319f, -1f),
        PathNode.QuadTo(308f, 3f, 300f, 10.5f),
        PathNode.QuadTo(292f, 18f, 289f, 28f),
        PathNode.QuadTo(285f, 41f, 285f, 84f),
        PathNode.VerticalTo(162f),
        PathNode.QuadTo(285f, 184f, 286f, 197f),
        PathNode.QuadTo(287f, 210f, 289f, 218f),
        PathNode.QuadTo(292f, 228f, 300f, 235.5f),
        PathNode.QuadTo(308f, 243f, 319f, 247f),
        PathNode.QuadTo(335f, 252f, 373f, 252f),
        PathNode.HorizontalTo(386f),
        PathNode.HorizontalTo(440f),
        close,
        PathNode.MoveTo(539f, -81f),
        PathNode.QuadTo(565f, -72f, 584.5f, -51.5f),
        PathNode.QuadTo(604f, -31f, 615f, -4f),
        PathNode.QuadTo(623f, 15f, 625f, 39f),
        PathNode.QuadTo(627f, 63f, 627f, 103f),
        PathNode.VerticalTo(143f),
        PathNode.QuadTo(627f, 183f, 625f, 207f),
        PathNode.QuadTo(623f, 231f, 615f, 250f),
        PathNode.QuadTo(604f, 277f, 584.5f, 297.5f),
        PathNode.QuadTo(565f, 318f, 539f, 327f),
        PathNode.QuadTo(508f, 338f, 456f, 338f),
        PathNode.HorizontalTo(370f),
        PathNode.QuadTo(318f, 338f, 287f, 327f),
        PathNode.QuadTo(261f, 318f, 241.5f, 297.5f),
        PathNode.QuadTo(222f, 277f, 211f, 250f),
        PathNode.QuadTo(203f, 231f, 201f, 207f),
        PathNode.QuadTo(199f, 183f, 199f, 143f),
        PathNode.VerticalTo(103f),
        PathNode.QuadTo(199f, 63f, 201f, 39f),
        PathNode.QuadTo(203f, 15f, 211f, -4f),
        PathNode.QuadTo(222f, -31f, 241.5f, -51.5f),
        PathNode.QuadTo(261f, -72f, 287f, -81f),
        PathNode.QuadTo(318f, -92f, 370f, -92f),
        PathNode.HorizontalTo(456f),
        PathNode.QuadTo(508f, -92f, 539f, -81f),
        close,
        PathNode.MoveTo(957f, 252f),
        PathNode.QuadTo(995f, 252f, 1011f, 247f),
        PathNode.QuadTo(1022f, 243f, 1030f, 235.5f),
        PathNode.QuadTo(1038f, 228f, 1041f, 218f),
        PathNode.QuadTo(1043f, 210f, 1044f, 197f),
        PathNode.QuadTo(1045f, 184f, 1045f, 162f),
        PathNode.VerticalTo(84f),
        PathNode.QuadTo(1045f, 62f, 1044f, 49f),
        PathNode.QuadTo(1043f, 36f, 1041f, 28f),
        PathNode.QuadTo(1038f, 18f, 1030f, 10.5f),
        PathNode.QuadTo(1022f, 3f, 1011f, -1f),
        PathNode.QuadTo(1001f, -4f, 983f, -5f),
        PathNode.QuadTo(965f, -6f, 944f, -6f),
        PathNode.HorizontalTo(890f),
        PathNode.QuadTo(869f, -6f, 851f, -5f),
        PathNode.QuadTo(833f, -4f, 823f, -1f),
        PathNode.QuadTo(812f, 3f, 804f, 10.5f),
        PathNode.QuadTo(796f, 18f, 793f, 28f),
        PathNode.QuadTo(789f, 41f, 789f, 84f),
        PathNode.VerticalTo(162f),
        PathNode.QuadTo(789f, 205f, 793f, 218f),
        PathNode.QuadTo(796f, 228f, 804f, 235.5f),
        PathNode.QuadTo(812f, 243f, 823f, 247f),
        PathNode.QuadTo(839f, 252f, 877f, 252f),
        PathNode.HorizontalTo(890f),
        PathNode.HorizontalTo(944f),
        close,
        PathNode.MoveTo(1043f, -81f),
        PathNode.QuadTo(1069f, -72f, 1088.5f, -51.5f),
        PathNode.QuadTo(1108f, -31f, 1119f, -4f),
        PathNode.QuadTo(1127f, 15f, 1129f, 39f),
        PathNode.QuadTo(1131f, 63f, 1131f, 103f),
        PathNode.VerticalTo(143f),
        PathNode.QuadTo(1131f, 183f, 1129f, 207f),
        PathNode.QuadTo(1127f, 231f, 1119f, 250f),
        PathNode.QuadTo(1108f, 277f, 1088.5f, 297.5f),
        PathNode.QuadTo(1069f, 318f, 1043f, 327f),
        PathNode.QuadTo(1012f, 338f, 960f, 338f),
        PathNode.HorizontalTo(874f),
        PathNode.QuadTo(822f, 338f, 791f, 327f),
        PathNode.QuadTo(765f, 318f, 745.5f, 297.5f),
        PathNode.QuadTo(726f, 277f, 715f, 250f),
        PathNode.QuadTo(707f, 231f, 705f, 207f),
        PathNode.QuadTo(703f, 183f, 703f, 143f),
        PathNode.VerticalTo(103f),
        PathNode.QuadTo(703f, 63f, 705f, 39f),
        PathNode.QuadTo(707f, 15f, 715f, -4f),
        PathNode.QuadTo(726f, -31f, 745.5f, -51.5f),
        PathNode.QuadTo(765f, -72f, 791f, -81f),
        PathNode.QuadTo(822f, -92f, 874f, -92f),
        PathNode.HorizontalTo(960f),
        PathNode.QuadTo(1012f, -92f, 1043f, -81f),
        close,
    )
    // All subpaths go into one path with a solid black fill; the nodes are passed as a list view
    // over the array.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    // Closes the group opened by addGroup, so the builder is back at its root before build.
    builder.clearGroup()
    // build produces the immutable ImageVector that is stored in the cache field and returned.
    val icon = builder.build()
    gridViewIcon = icon
    return icon
}

fun musicIcon(): ImageVector {
    // Same cache-or-build pattern as gridViewIcon: a non-null field is returned at once.
    val cached = musicIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1192.8 viewport; the path numbers below are viewport units.
    val builder = ImageVector.Builder("Music.Regular", 24.0f.dp, 24.0f.dp, 1192.8f, 1192.8f)
    // Flips y and shifts by (-75.6, 946.4). For example, x 175 maps to 99.4 and x 1169 to 1093.4,
    // while y 787 maps to 159.4 and y -87 to 1033.4, keeping the shape inside the viewport.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -75.6f, 946.4f, emptyList())
    val close = PathNode.Close
    // Three closed subpaths: a large outline, then two circular loops centred near (341, 79) and
    // (972, 79) before the flip.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(506f, 63f),
        PathNode.LineTo(581f, 596f),
        PathNode.QuadTo(585f, 629f, 590f, 653f),
        PathNode.QuadTo(594f, 670f, 602f, 680f),
        PathNode.QuadTo(610f, 690f, 624f, 697f),
        PathNode.QuadTo(633f, 702f, 655f, 702.5f),
        PathNode.QuadTo(677f, 703f, 695f, 703f),
        PathNode.HorizontalTo(704f),
        PathNode.HorizontalTo(972f),
        PathNode.HorizontalTo(985f),
        PathNode.QuadTo(1004f, 703f, 1024.5f, 702.5f),
        PathNode.QuadTo(1045f, 702f, 1057f, 697f),
        PathNode.QuadTo(1070f, 691f, 1076f, 679.5f),
        PathNode.QuadTo(1082f, 668f, 1083f, 650f),
        PathNode.QuadTo(1084f, 632f, 1081f, 588f),
        PathNode.LineTo(1061f, 236f),
        PathNode.QuadTo(1060f, 230f, 1055.5f, 227.5f),
        PathNode.QuadTo(1051f, 225f, 1044f, 229f),
        PathNode.QuadTo(1009f, 245f, 972f, 245f),
        PathNode.QuadTo(927f, 245f, 889f, 222.5f),
        PathNode.QuadTo(851f, 200f, 828.5f, 162f),
        PathNode.QuadTo(806f, 124f, 806f, 79f),
        PathNode.QuadTo(806f, 34f, 828.5f, -4f),
        PathNode.QuadTo(851f, -42f, 889f, -64.5f),
        PathNode.QuadTo(927f, -87f, 972f, -87f),
        PathNode.QuadTo(1014f, -87f, 1051f, -67f),
        PathNode.QuadTo(1088f, -47f, 1111.5f, -12.5f),
        PathNode.QuadTo(1135f, 22f, 1137f, 64f),
        PathNode.LineTo(1166f, 584f),
        PathNode.QuadTo(1169f, 625f, 1169f, 652f),
        PathNode.QuadTo(1167f, 688f, 1157f, 709f),
        PathNode.QuadTo(1148f, 729f, 1132.5f, 745f),
        PathNode.QuadTo(1117f, 761f, 1096f, 772f),
        PathNode.QuadTo(1071f, 787f, 1041f, 787f),
        PathNode.HorizontalTo(642f),
        PathNode.QuadTo(615f, 787f, 588f, 775f),
        PathNode.QuadTo(549f, 756f, 525f, 720f),
        PathNode.QuadTo(509f, 693f, 506f, 671f),
        PathNode.LineTo(443f, 228f),
        PathNode.QuadTo(442f, 222f, 438f, 220f),
        PathNode.QuadTo(434f, 218f, 428f, 221f),
        PathNode.QuadTo(385f, 245f, 341f, 245f),
        PathNode.QuadTo(296f, 245f, 258f, 222.5f),
        PathNode.QuadTo(220f, 200f, 197.5f, 162f),
        PathNode.QuadTo(175f, 124f, 175f, 79f),
        PathNode.QuadTo(175f, 34f, 197.5f, -4f),
        PathNode.QuadTo(220f, -42f, 258f, -64.5f),
        PathNode.QuadTo(296f, -87f, 341f, -87f),
        PathNode.QuadTo(383f, -87f, 418.5f, -67f),
        PathNode.QuadTo(454f, -47f, 477f, -13f),
        PathNode.QuadTo(500f, 21f, 506f, 63f),
        close,
        PathNode.MoveTo(260f, 79f),
        PathNode.QuadTo(260f, 112f, 284f, 136f),
        PathNode.QuadTo(308f, 160f, 341f, 160f),
        PathNode.QuadTo(374f, 160f, 398f, 136f),
        PathNode.QuadTo(422f, 112f, 422f, 79f),
        PathNode.QuadTo(422f, 49f, 399.5f, 23.5f),
        PathNode.QuadTo(377f, -2f, 341f, -2f),
        PathNode.QuadTo(308f, -2f, 284f, 22f),
        PathNode.QuadTo(260f, 46f, 260f, 79f),
        close,
        PathNode.MoveTo(891f, 79f),
        PathNode.QuadTo(891f, 112f, 914.5f, 136f),
        PathNode.QuadTo(938f, 160f, 972f, 160f),
        PathNode.QuadTo(1005f, 160f, 1028.5f, 136f),
        PathNode.QuadTo(1052f, 112f, 1052f, 79f),
        PathNode.QuadTo(1052f, 46f, 1028.5f, 22.5f),
        PathNode.QuadTo(1005f, -1f, 972f, -1f),
        PathNode.QuadTo(938f, -1f, 914.5f, 22.5f),
        PathNode.QuadTo(891f, 46f, 891f, 79f),
        close,
    )
    // One black-filled path holds all three subpaths.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // The built icon is cached so later calls skip the node list entirely.
    musicIcon = icon
    return icon
}

fun recordingTapeIcon(): ImageVector {
    // Returns the cached icon when one exists; otherwise it builds and caches it below.
    val cached = recordingTapeIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1220.4 viewport.
    val builder = ImageVector.Builder("RecordingTape.Regular", 24.0f.dp, 24.0f.dp, 1220.4f, 1220.4f)
    // Flips y and shifts by (-54.3, 986.2). For example, x 156 maps to 101.7 and x 1173 to 1118.7,
    // while y 800 maps to 186.2 and y -48 to 1034.2.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -54.3f, 986.2f, emptyList())
    val close = PathNode.Close
    // Five closed subpaths: an outer rounded rectangle, an inner rounded rectangle, a joined
    // two-circle shape and two small circles centred at (478, 376) and (850, 376) before the flip.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(1073f, -26f),
        PathNode.QuadTo(1125f, 1f, 1151f, 53f),
        PathNode.QuadTo(1166f, 82f, 1169.5f, 123f),
        PathNode.QuadTo(1173f, 164f, 1173f, 260f),
        PathNode.VerticalTo(493f),
        PathNode.QuadTo(1173f, 589f, 1169.5f, 629.5f),
        PathNode.QuadTo(1166f, 670f, 1151f, 700f),
        PathNode.QuadTo(1124f, 751f, 1073f, 778f),
        PathNode.QuadTo(1043f, 793f, 1002.5f, 796.5f),
        PathNode.QuadTo(962f, 800f, 866f, 800f),
        PathNode.HorizontalTo(464f),
        PathNode.QuadTo(368f, 800f, 327f, 796.5f),
        PathNode.QuadTo(286f, 793f, 257f, 778f),
        PathNode.QuadTo(205f, 752f, 178f, 700f),
        PathNode.QuadTo(163f, 670f, 159.5f, 629.5f),
        PathNode.QuadTo(156f, 589f, 156f, 493f),
        PathNode.VerticalTo(260f),
        PathNode.QuadTo(156f, 164f, 159.5f, 123f),
        PathNode.QuadTo(163f, 82f, 178f, 53f),
        PathNode.QuadTo(204f, 0f, 257f, -26f),
        PathNode.QuadTo(286f, -41f, 327f, -44.5f),
        PathNode.QuadTo(368f, -48f, 464f, -48f),
        PathNode.HorizontalTo(866f),
        PathNode.QuadTo(962f, -48f, 1002.5f, -44.5f),
        PathNode.QuadTo(1043f, -41f, 1073f, -26f),
        close,
        PathNode.MoveTo(300f, 50f),
        PathNode.QuadTo(269f, 65f, 254f, 96f),
        PathNode.QuadTo(245f, 112f, 243f, 135.5f),
        PathNode.QuadTo(241f, 159f, 241f, 215f),
        PathNode.VerticalTo(538f),
        PathNode.QuadTo(241f, 593f, 243f, 617f),
        PathNode.QuadTo(245f, 641f, 254f, 657f),
        PathNode.QuadTo(268f, 686f, 300f, 703f),
        PathNode.QuadTo(316f, 711f, 339.5f, 713f),
        PathNode.QuadTo(363f, 715f, 418f, 715f),
        PathNode.HorizontalTo(910f),
        PathNode.QuadTo(966f, 715f, 989.5f, 713f),
        PathNode.QuadTo(1013f, 711f, 1029f, 703f),
        PathNode.QuadTo(1059f, 687f, 1076f, 657f),
        PathNode.QuadTo(1084f, 641f, 1086f, 617f),
        PathNode.QuadTo(1088f, 593f, 1088f, 538f),
        PathNode.VerticalTo(215f),
        PathNode.QuadTo(1088f, 159f, 1086f, 135.5f),
        PathNode.QuadTo(1084f, 112f, 1076f, 96f),
        PathNode.QuadTo(1058f, 64f, 1029f, 50f),
        PathNode.QuadTo(1013f, 41f, 989.5f, 39f),
        PathNode.QuadTo(966f, 37f, 910f, 37f),
        PathNode.HorizontalTo(418f),
        PathNode.QuadTo(363f, 37f, 339.5f, 39f),
        PathNode.QuadTo(316f, 41f, 300f, 50f),
        close,
        PathNode.MoveTo(621f, 376f),
        PathNode.QuadTo(621f, 404f, 612f, 428f),
        PathNode.QuadTo(610f, 433f, 614f, 433f),
        PathNode.HorizontalTo(716f),
        PathNode.QuadTo(717f, 433f, 718f, 432f),
        PathNode.QuadTo(719f, 431f, 718f, 430f),
        PathNode.QuadTo(707f, 404f, 707f, 376f),
        PathNode.QuadTo(707f, 338f, 726f, 305f),
        PathNode.QuadTo(745f, 272f, 778f, 253f),
        PathNode.QuadTo(811f, 234f, 850f, 234f),
        PathNode.QuadTo(889f, 234f, 922f, 253f),
        PathNode.QuadTo(955f, 272f, 974f, 305f),
        PathNode.QuadTo(993f, 338f, 993f, 376f),
        PathNode.QuadTo(993f, 424f, 966f, 460f),
        PathNode.QuadTo(939f, 496f, 899f, 510f),
        PathNode.QuadTo(879f, 516f, 851.5f, 517.5f),
        PathNode.QuadTo(824f, 519f, 774f, 519f),
        PathNode.HorizontalTo(555f),
        PathNode.QuadTo(505f, 519f, 477.5f, 517.5f),
        PathNode.QuadTo(450f, 516f, 431f, 510f),
        PathNode.QuadTo(389f, 496f, 362.5f, 459f),
        PathNode.QuadTo(336f, 422f, 336f, 376f),
        PathNode.QuadTo(336f, 338f, 355f, 305f),
        PathNode.QuadTo(374f, 272f, 407f, 253f),
        PathNode.QuadTo(440f, 234f, 478f, 234f),
        PathNode.QuadTo(517f, 234f, 550f, 253f),
        PathNode.QuadTo(583f, 272f, 602f, 305f),
        PathNode.QuadTo(621f, 338f, 621f, 376f),
        close,
        PathNode.MoveTo(421f, 376f),
        PathNode.QuadTo(421f, 400f, 438f, 416.5f),
        PathNode.QuadTo(455f, 433f, 478f, 433f),
        PathNode.QuadTo(502f, 433f, 518.5f, 416.5f),
        PathNode.QuadTo(535f, 400f, 535f, 376f),
        PathNode.QuadTo(535f, 352f, 518.5f, 335.5f),
        PathNode.QuadTo(502f, 319f, 478f, 319f),
        PathNode.QuadTo(455f, 319f, 438f, 335.5f),
        PathNode.QuadTo(421f, 352f, 421f, 376f),
        close,
        PathNode.MoveTo(793f, 376f),
        PathNode.QuadTo(793f, 400f, 810f, 416.5f),
        PathNode.QuadTo(827f, 433f, 850f, 433f),
        PathNode.QuadTo(874f, 433f, 891f, 416.5f),
        PathNode.QuadTo(908f, 400f, 908f, 376f),
        PathNode.QuadTo(908f, 352f, 891f, 335.5f),
        PathNode.QuadTo(874f, 319f, 850f, 319f),
        PathNode.QuadTo(827f, 319f, 810f, 335.5f),
        PathNode.QuadTo(793f, 352f, 793f, 376f),
        close,
    )
    // All subpaths share one black fill.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // Caches the result for later calls.
    recordingTapeIcon = icon
    return icon
}

/**
 * Returns the nested Bundle stored under key and never returns null: a missing key, or a value of
 * another type, for which Bundle.getBundle also yields null, raises IllegalArgumentException.
 */
fun requireSavedBundle(key: String, bundle: Bundle): Bundle {
    val saved = bundle.getBundle(key)
    if (saved == null) {
        throw IllegalArgumentException(
            "No valid saved state was found for the key '" + key +
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
        )
    }
    return saved
}

/**
 * previousSelectionRange holds the start offset in the upper 32 bits and the end offset in the lower 32.
 * For example, (3L shl 32) or 7L gives start 3 and end 7. The start of a selection carries no previous selection
 * at all.
 */
fun createSelectionState(
    textLayoutResult: TextLayoutResult,
    rawStartHandleOffset: Int,
    rawEndHandleOffset: Int,
    rawPreviousHandleOffset: Int,
    previousSelectionRange: Long,
    isStartOfSelection: Boolean,
    isStartHandle: Boolean,
): SingleSelectionLayout {
    // Stays null for the first event of a selection and is otherwise rebuilt from the packed range
    // below.
    val previousSelection: Selection?
    if (isStartOfSelection) {
        previousSelection = null
    } else {
        val startOffset = (previousSelectionRange shr 32).toInt()
        // Both anchors take their text direction from the layout's bidi run at their own offset,
        // and both use selectableId 1, the same id that updateSelectionAnchor later checks before
        // refining an anchor.
        val startAnchor = AnchorInfo(textLayoutResult.getBidiRunDirection(startOffset), startOffset, 1L)
        val endOffset = (previousSelectionRange and 0xffffffffL).toInt()
        val endAnchor = AnchorInfo(textLayoutResult.getBidiRunDirection(endOffset), endOffset, 1L)
        // The crossed flag of the rebuilt selection comes from PackedTextRange.reversed applied to
        // the same packed range.
        previousSelection = Selection(startAnchor, endAnchor, PackedTextRange.reversed(previousSelectionRange))
    }
    // SelectableInfo keeps the raw handle offsets with the layout result; updateSelectionAnchor,
    // getOffsetForBound and adjustSelection read them later.
    val selectionInfo = SelectableInfo(rawStartHandleOffset, rawEndHandleOffset, rawPreviousHandleOffset, textLayoutResult)
    return SingleSelectionLayout(isStartHandle, previousSelection, selectionInfo)
}

fun tuneIcon(): ImageVector {
    // Same cache-or-build pattern as the other icon getters.
    val cached = tuneIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1183.2 viewport.
    val builder = ImageVector.Builder("Tune.Regular", 24.0f.dp, 24.0f.dp, 1183.2f, 1183.2f)
    // Flips y and shifts by (-73.4, 966.6). For example, x 172 maps to 98.6 and x 1158 to 1084.6,
    // while y 845 maps to 121.6 and y -95 to 1061.6.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -73.4f, 966.6f, emptyList())
    val close = PathNode.Close
    // Eight closed subpaths: two ring pairs, each an outer and an inner circle, centred near (494,
    // 85) and (835, 665), and four bar pieces that run on either side of them.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(674f, 85f),
        PathNode.QuadTo(674f, 134f, 650f, 175.5f),
        PathNode.QuadTo(626f, 217f, 584.5f, 241f),
        PathNode.QuadTo(543f, 265f, 494f, 265f),
        PathNode.QuadTo(445f, 265f, 404f, 241f),
        PathNode.QuadTo(363f, 217f, 338.5f, 175.5f),
        PathNode.QuadTo(314f, 134f, 314f, 85f),
        PathNode.QuadTo(314f, 36f, 338.5f, -5f),
        PathNode.QuadTo(363f, -46f, 404f, -70.5f),
        PathNode.QuadTo(445f, -95f, 494f, -95f),
        PathNode.QuadTo(543f, -95f, 584.5f, -70.5f),
        PathNode.QuadTo(626f, -46f, 650f, -5f),
        PathNode.QuadTo(674f, 36f, 674f, 85f),
        close,
        PathNode.MoveTo(400f, 85f),
        PathNode.QuadTo(400f, 124f, 427.5f, 152f),
        PathNode.QuadTo(455f, 180f, 494f, 180f),
        PathNode.QuadTo(534f, 180f, 561.5f, 152f),
        PathNode.QuadTo(589f, 124f, 589f, 85f),
        PathNode.QuadTo(589f, 46f, 561.5f, 18f),
        PathNode.QuadTo(534f, -10f, 494f, -10f),
        PathNode.QuadTo(455f, -10f, 427.5f, 18f),
        PathNode.QuadTo(400f, 46f, 400f, 85f),
        close,
        PathNode.MoveTo(365f, 128f),
        PathNode.HorizontalTo(200f),
        PathNode.QuadTo(189f, 128f, 180.5f, 121f),
        PathNode.QuadTo(172f, 114f, 172f, 97f),
        PathNode.VerticalTo(74f),
        PathNode.QuadTo(172f, 57f, 180f, 50f),
        PathNode.QuadTo(188f, 43f, 200f, 43f),
        PathNode.HorizontalTo(365f),
        close,
        PathNode.MoveTo(1158f, 74f),
        PathNode.VerticalTo(97f),
        PathNode.QuadTo(1158f, 114f, 1149.5f, 121f),
        PathNode.QuadTo(1141f, 128f, 1130f, 128f),
        PathNode.HorizontalTo(632f),
        PathNode.VerticalTo(42f),
        PathNode.LineTo(1130f, 43f),
        PathNode.QuadTo(1142f, 43f, 1150f, 50f),
        PathNode.QuadTo(1158f, 57f, 1158f, 74f),
        close,
        PathNode.MoveTo(1158f, 654f),
        PathNode.VerticalTo(677f),
        PathNode.QuadTo(1158f, 694f, 1149.5f, 701f),
        PathNode.QuadTo(1141f, 708f, 1130f, 708f),
        PathNode.HorizontalTo(965f),
        PathNode.VerticalTo(623f),
        PathNode.HorizontalTo(1130f),
        PathNode.QuadTo(1142f, 623f, 1150f, 630f),
        PathNode.QuadTo(1158f, 637f, 1158f, 654f),
        close,
        PathNode.MoveTo(698f, 708f),
        PathNode.HorizontalTo(200f),
        PathNode.QuadTo(189f, 708f, 180.5f, 701f),
        PathNode.QuadTo(172f, 694f, 172f, 677f),
        PathNode.VerticalTo(654f),
        PathNode.QuadTo(172f, 637f, 180f, 630f),
        PathNode.QuadTo(188f, 623f, 200f, 623f),
        PathNode.HorizontalTo(698f),
        close,
        PathNode.MoveTo(1015f, 665f),
        PathNode.QuadTo(1015f, 714f, 991f, 755.5f),
        PathNode.QuadTo(967f, 797f, 925.5f, 821f),
        PathNode.QuadTo(884f, 845f, 835f, 845f),
        PathNode.QuadTo(786f, 845f, 745f, 821f),
        PathNode.QuadTo(704f, 797f, 679.5f, 755.5f),
        PathNode.QuadTo(655f, 714f, 655f, 665f),
        PathNode.QuadTo(655f, 616f, 679.5f, 575f),
        PathNode.QuadTo(704f, 534f, 745f, 509.5f),
        PathNode.QuadTo(786f, 485f, 835f, 485f),
        PathNode.QuadTo(884f, 485f, 925.5f, 509.5f),
        PathNode.QuadTo(967f, 534f, 991f, 575f),
        PathNode.QuadTo(1015f, 616f, 1015f, 665f),
        close,
        PathNode.MoveTo(741f, 665f),
        PathNode.QuadTo(741f, 704f, 768.5f, 732f),
        PathNode.QuadTo(796f, 760f, 835f, 760f),
        PathNode.QuadTo(875f, 760f, 902.5f, 732f),
        PathNode.QuadTo(930f, 704f, 930f, 665f),
        PathNode.QuadTo(930f, 626f, 902.5f, 598f),
        PathNode.QuadTo(875f, 570f, 835f, 570f),
        PathNode.QuadTo(796f, 570f, 768.5f, 598f),
        PathNode.QuadTo(741f, 626f, 741f, 665f),
        close,
    )
    // One black-filled path holds every subpath.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // Caches the built icon.
    tuneIcon = icon
    return icon
}

fun volumeUpIcon(): ImageVector {
    // Same cache-or-build pattern as the other icon getters.
    val cached = volumeUpIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1192.8 viewport.
    val builder = ImageVector.Builder("VolumeUp.Regular", 24.0f.dp, 24.0f.dp, 1192.8f, 1192.8f)
    // Flips y and shifts by (-68.6, 971.4909). For example, x 168 maps to 99.4 and x 1162 to
    // 1093.4, while y 872 maps to 99.4909 and y -121 to 1092.4909.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -68.6f, 971.4909f, emptyList())
    val close = PathNode.Close
    // Three closed subpaths: an inner outline, an outer outline around it, and an arc-shaped piece
    // on the right between x 958 and 1162.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(285f, 180f),
        PathNode.QuadTo(270f, 188f, 260f, 204f),
        PathNode.QuadTo(256f, 213f, 255f, 228f),
        PathNode.QuadTo(254f, 243f, 254f, 264f),
        PathNode.VerticalTo(485f),
        PathNode.QuadTo(254f, 506f, 255f, 521.5f),
        PathNode.QuadTo(256f, 537f, 260f, 545f),
        PathNode.QuadTo(267f, 560f, 285f, 570f),
        PathNode.QuadTo(293f, 574f, 308.5f, 575f),
        PathNode.QuadTo(324f, 576f, 345f, 576f),
        PathNode.HorizontalTo(479f),
        PathNode.QuadTo(499f, 576f, 513.5f, 576.5f),
        PathNode.QuadTo(528f, 577f, 538f, 579f),
        PathNode.QuadTo(558f, 584f, 575f, 592f),
        PathNode.QuadTo(587f, 598f, 623f, 627f),
        PathNode.LineTo(768f, 744f),
        PathNode.VerticalTo(6f),
        PathNode.LineTo(624f, 123f),
        PathNode.QuadTo(614f, 132f, 608f, 135f),
        PathNode.QuadTo(586f, 153f, 577f, 158f),
        PathNode.QuadTo(559f, 167f, 540f, 170f),
        PathNode.QuadTo(526f, 173f, 481f, 173f),
        PathNode.HorizontalTo(345f),
        PathNode.QuadTo(317f, 173f, 305f, 174f),
        PathNode.QuadTo(293f, 175f, 285f, 180f),
        close,
        PathNode.MoveTo(563f, 62f),
        PathNode.LineTo(730f, -73f),
        PathNode.LineTo(743f, -83f),
        PathNode.QuadTo(769f, -104f, 782.5f, -112.5f),
        PathNode.QuadTo(796f, -121f, 806f, -121f),
        PathNode.QuadTo(817f, -121f, 826.5f, -116f),
        PathNode.QuadTo(836f, -111f, 843f, -103f),
        PathNode.QuadTo(851f, -94f, 852.5f, -76.5f),
        PathNode.QuadTo(854f, -59f, 854f, -14f),
        PathNode.VerticalTo(764f),
        PathNode.QuadTo(854f, 809f, 852.5f, 827f),
        PathNode.QuadTo(851f, 845f, 843f, 854f),
        PathNode.QuadTo(836f, 863f, 826.5f, 867.5f),
        PathNode.QuadTo(817f, 872f, 806f, 871f),
        PathNode.QuadTo(794f, 871f, 780f, 861.5f),
        PathNode.QuadTo(766f, 852f, 730f, 823f),
        PathNode.LineTo(552f, 680f),
        PathNode.QuadTo(539f, 670f, 525.5f, 666f),
        PathNode.QuadTo(512f, 662f, 489f, 662f),
        PathNode.HorizontalTo(396f),
        PathNode.QuadTo(326f, 662f, 296.5f, 659.5f),
        PathNode.QuadTo(267f, 657f, 246f, 646f),
        PathNode.QuadTo(204f, 624f, 184f, 584f),
        PathNode.QuadTo(173f, 563f, 170.5f, 533f),
        PathNode.QuadTo(168f, 503f, 168f, 433f),
        PathNode.LineTo(169f, 316f),
        PathNode.QuadTo(169f, 246f, 171.5f, 216.5f),
        PathNode.QuadTo(174f, 187f, 184f, 166f),
        PathNode.QuadTo(206f, 125f, 247f, 103f),
        PathNode.QuadTo(268f, 93f, 297.5f, 90.5f),
        PathNode.QuadTo(327f, 88f, 396f, 88f),
        PathNode.HorizontalTo(495f),
        PathNode.QuadTo(515f, 88f, 529.5f, 82.5f),
        PathNode.QuadTo(544f, 77f, 563f, 62f),
        close,
        PathNode.MoveTo(972f, 604f),
        PathNode.QuadTo(1024f, 556f, 1050f, 498f),
        PathNode.QuadTo(1076f, 440f, 1076f, 375f),
        PathNode.QuadTo(1076f, 310f, 1050f, 251f),
        PathNode.QuadTo(1024f, 192f, 967f, 141f),
        PathNode.QuadTo(959f, 133f, 958.5f, 121.5f),
        PathNode.QuadTo(958f, 110f, 966f, 102f),
        PathNode.LineTo(985f, 81f),
        PathNode.QuadTo(994f, 72f, 1006f, 72.5f),
        PathNode.QuadTo(1018f, 73f, 1027f, 81f),
        PathNode.QuadTo(1092f, 138f, 1127f, 213.5f),
        PathNode.QuadTo(1162f, 289f, 1162f, 375f),
        PathNode.QuadTo(1162f, 461f, 1126.5f, 537.5f),
        PathNode.QuadTo(1091f, 614f, 1027f, 669f),
        PathNode.QuadTo(1016f, 678f, 1004f, 677.5f),
        PathNode.QuadTo(992f, 677f, 983f, 667f),
        PathNode.LineTo(968f, 650f),
        PathNode.QuadTo(957f, 637f, 958f, 626.5f),
        PathNode.QuadTo(959f, 616f, 972f, 604f),
        close,
    )
    // One black-filled path holds every subpath.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // Caches the built icon.
    volumeUpIcon = icon
    return icon
}

/**
 * Answers whether app tracing is on: from API 29 it asks Trace.isEnabled directly, and below that
 * it calls the hidden Trace.isTagEnabled through reflection with the TRACE_TAG_APP value.
 */
val isTraceEnabled: Boolean
    get() {
        if (Build.VERSION.SDK_INT >= 29) {
            return android.os.Trace.isEnabled()
        }
        try {
            // The field and the method are looked up together. If getField succeeds but getMethod
            // throws, traceTagApp is already set while isTagEnabledMethod stays null, so the next
            // call looks both up again.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            // Static method, so the receiver is null; the Boolean result is unboxed by the cast.
            return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // InvocationTargetException wraps whatever isTagEnabled itself threw. A
            // RuntimeException cause is rethrown unchanged, and any other cause is wrapped in a
            // new RuntimeException, so these errors are never swallowed.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                throw RuntimeException(cause)
            }
            // Any other reflection failure, such as a missing field or method or denied access, is
            // logged at verbose level and reported as tracing off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            return false
        }
    }

/**
 * True when the first change whose type is not Mouse comes with an input event from source SOURCE_MOUSE or
 * SOURCE_TOUCHPAD; false when that change has no event or neither source matches. Mouse changes are
 * skipped, so an empty list, or one holding only such changes, yields true.
 */
val PointerEvent.isPrecisePointer: Boolean
    get() {
        // Iterates by index over the change list, which avoids allocating an iterator on each
        // pointer event.
        val changes = this.changes
        for (index in 0 until changes.size) {
            if (changes[index].type == PointerType.Mouse) {
                continue
            }
            // motionEvent belongs to the whole PointerEvent, not to one change, so the source test
            // gives the same answer for every non-mouse change; that is why the loop stops at the
            // first one.
            val event: InputEvent? = this.motionEvent
            if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                val sourceEvent: InputEvent? = this.motionEvent
                if (sourceEvent == null || !sourceEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    return false
                }
            }
            // Reached only when the event came from a mouse or touchpad source; the first
            // non-mouse change settles the answer as true.
            break
        }
        return true
    }

/**
 * Copies input into colorScheme and adds colors derived with lerpColor, each one a color at a fixed alpha
 * laid over another and made opaque. The colorScheme arguments are positional, so their order must follow
 * its constructor.
 */
fun buildColorScheme(input: SchemePalette, useDarkScrim: Boolean): AppColors {
    // The s, w and t inputs are the backgrounds and foregrounds reused by several of the blends
    // below.
    val colorS = input.s
    val colorW = input.w
    val colorT = input.t
    // t at 80% alpha over s, flattened to an opaque colour by lerpColor.
    val tOverS = lerpColor(PackedColors.withAlpha(0.8f, colorT), colorS)
    val tOverW = lerpColor(PackedColors.withAlpha(0.8f, colorT), colorW)
    val colorA = input.a
    // a at 20% over s; this becomes the final positional argument to colorScheme.
    val aOverS20 = lerpColor(PackedColors.withAlpha(0.2f, colorA), colorS)
    val aOverS38 = lerpColor(PackedColors.withAlpha(0.38f, colorA), colorS)
    val colorB = input.b
    // Two-step blend: a is laid over s at 38%, then b at 38% over that result.
    val bOverA38 = lerpColor(PackedColors.withAlpha(0.38f, colorB), aOverS38)
    // Computes the same value as aOverS38; it is passed to another colorScheme slot and is also
    // the base for bOverA60.
    val aOverS38Second = lerpColor(PackedColors.withAlpha(0.38f, colorA), colorS)
    val bOverA60 = lerpColor(PackedColors.withAlpha(0.6f, colorB), aOverS38Second)
    val aOverS38Third = lerpColor(PackedColors.withAlpha(0.38f, colorA), colorS)
    // z at 50% over s; this result is the base for tOverZ.
    val zOverS = lerpColor(PackedColors.withAlpha(0.5f, input.z), colorS)
    val tOverZ = lerpColor(PackedColors.withAlpha(0.38f, colorT), zOverS)
    // w at 60% over s; this result is the base for tOverWOverS.
    val wOverS = lerpColor(PackedColors.withAlpha(0.6f, colorW), colorS)
    val tOverWOverS = lerpColor(PackedColors.withAlpha(0.38f, colorT), wOverS)
    // The scrim is PackedColors.black at alpha 0.6 when useDarkScrim is set and at 0.3 otherwise.
    val scrim = if (useDarkScrim) PackedColors.withAlpha(0.6f, PackedColors.black) else PackedColors.withAlpha(0.3f, PackedColors.black)
    // Several inputs fill more than one slot (input.t, input.A and input.p appear more than once,
    // and input.a appears three times), so slots cannot be told apart by value. Reordering any
    // argument silently moves colours between roles.
    return colorScheme(
        input.a, input.b, input.c, input.d, input.e, input.f, input.g, input.h,
        aOverS38, bOverA38, aOverS38Second, bOverA60, aOverS38Third,
        input.i, input.j, input.z, input.y, input.w, input.t,
        zOverS, tOverZ, wOverS, tOverWOverS,
        input.m, input.n, input.x, input.A, input.o, input.p, input.p, input.q, input.r,
        input.a, input.s, input.t, input.u, tOverS,
        input.A, input.A, input.t, input.v, input.t, input.A, input.w, tOverW, input.x, input.t, input.y, input.z,
        scrim, input.a, input.w, aOverS20,
    )
}

/**
 * Maps |f| onto a curve that rises from 0 to easingPower. The sign of f is ignored, and input at
 * or beyond easingPower / 3 is clamped, so it returns exactly easingPower.
 */
fun computeEasing(f: Float, easingPower: Float): Float {
    val absValue = abs(f)
    // min(1.0f, 1.0f) is constant, so t is always 1.0: linearPart is 0, curveValue is 1/3, and
    // limit works out to |easingPower| / 3.
    val t = max(0.0f, min(1.0f, 1.0f)).toDouble()
    val linearPart = t - Math.pow(t, 2.0)
    val curveValue = Math.pow(t, 3.0) / 3.0 + linearPart
    val power = easingPower.toDouble()
    val limit = abs((curveValue * power).toFloat())
    // Zero input, including -0.0f, returns 0 before any power is taken.
    if (absValue <= 0.0f) {
        return 0.0f
    }
    // Example with easingPower 3: limit is 1, so f 0.5 gives remaining = 3 - 0.5 * 3 = 1.5, and
    // any f of 1 or more gives remaining 0.
    val remaining = power - (if (absValue >= limit) limit else absValue) * 3.0
    val scale = Math.pow(power, 0.6666666666666666)
    val signed = Math.signum(remaining) * scale
    // Continuing the example: scale = 3^(2/3) ≈ 2.080 and cbrt(1.5) ≈ 1.145, so the result is 3 -
    // 2.381 ≈ 0.619. At remaining 0 the signum is 0, so the result is exactly easingPower.
    return (power - Math.pow(abs(remaining), 0.3333333333333333) * signed).toFloat()
}

/**
 * Unlike a plain Math.round, NaN is rejected with IllegalArgumentException instead of becoming 0.
 */
fun Float.roundToInt(): Int {
    if (this.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round on a Float rounds halves upward (2.5 gives 3, -2.5 gives -2) and clamps
    // infinities to Int.MIN_VALUE or Int.MAX_VALUE.
    return Math.round(this)
}

/**
 * Shows content in a non-focusable, unclipped Popup positioned by a HandlePositionProvider that
 * combines alignment with positionProvider. The provider is remembered across recompositions and
 * rebuilt only when its inputs change.
 */
fun handlePopup(positionProvider: OffsetProvider, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1090171650)
    var dirty: Int
    // Bits 1 to 3 of changed describe positionProvider. When the caller left them clear, the
    // composer compares the value, and dirty gets 4 for changed or 2 for unchanged.
    if ((changed and 6) == 0) {
        // Bit 8 of changed makes positionProvider compare through composer.changedInstance instead of
        // composer.changed.
        val providerChanged = if ((changed and 8) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider)
        dirty = (if (providerChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4 to 6 carry the same state for alignment: 32 means changed, 16 unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    // Bits 7 to 9 cover the content lambda, compared by instance identity: 256 means changed, 128
    // unchanged.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 146 is 2|16|128. When all three parameters are unchanged and bit 0 is clear, the body is
    // skipped through composer.skipToGroupEnd.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // invalid is true when alignment is marked changed, when the provider bits read 4, or when
        // bit 8 is set and a fresh composer.changed call reports a difference.
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changed(positionProvider)))
        // Reads the slot kept at this position of the group; its first read in a new composition
        // is Composer.Empty.
        var popupPositioner = composer.rememberedValue()
        // The positioner is rebuilt when alignment or the provider changed, or when the slot still
        // holds the empty marker Composer.Empty.
        if (invalid || popupPositioner == Composer.Empty) {
            popupPositioner = HandlePositionProvider(alignment, positionProvider)
            composer.updateRememberedValue(popupPositioner)
        }
        // The popup gets no dismiss callback and is built with focusable = false,
        // SecureFlagPolicy.Inherit and clippingEnabled = false.
        Popup(
            popupPositioner as HandlePositionProvider,
            null,
            PopupProperties(focusable = false, securePolicy = SecureFlagPolicy.Inherit, clippingEnabled = false),
            content,
            composer,
            ((dirty shl 3) and 0x1c00) or 0x180,
            2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read inside the group can invalidate it;
    // the scope then re-runs this function with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HandlePopupRestartBlock(positionProvider, alignment, content, changed, 4))
    }
}

/**
 * Composes one selection handle: it works out whether the handle points left, attaches semantics
 * to modifier and shows the handle through handlePopup, aligned beside the position from
 * positionProvider.
 */
fun selectionHandle(
    positionProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    lineHeight: Float,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-466280168)
    // Kept in a var because a defaulted size is replaced below, and the replaced value is the one
    // captured by the restart block.
    var touchTargetSize = minTouchTargetSize
    var dirty: Int
    if ((changed and 6) == 0) {
        val providerChanged = if ((changed and 8) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider)
        dirty = (if (providerChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The direction is compared by its ordinal, so only a change of enum constant counts as a
        // change.
        dirty = dirty or (if (composer.changed(direction.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(handlesCrossed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted size (defaults bit 0x10) is never compared and is marked unchanged (8192).
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(touchTargetSize)) 16384 else 8192)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    // 533650 is the sum of the unchanged bits 2, 16, 128, 1024, 8192 and 524288 for the six
    // compared parameters; lineHeight is never compared.
    if (composer.shouldExecute((0x82493 and dirty) != 533650, dirty and 1)) {
        composer.startDefaults()
        // A restarted call (bit 0 of changed) while composer.defaultsInvalid is false keeps the size it was
        // given. Otherwise a defaulted size (bit 0x10 of defaults) drops its change bits and
        // takes the value below.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else if ((defaults and 0x10) != 0) {
            dirty = dirty and 0xe000.inv()
            // DpSize.Unspecified
            touchTargetSize = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = ResolvedTextDirection.Rtl
        val ltr = ResolvedTextDirection.Ltr
        val isLeft: Boolean
        // For the start handle, isLeft is true exactly when the text is LTR and the handles are
        // not crossed, or RTL and crossed. Example: LTR, uncrossed start handle gives true.
        if (isStartHandle) {
            isLeft = !((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed))
        } else {
            // The end handle takes the opposite answer for the same direction and crossing, so in
            // LTR without crossing it gives false.
            isLeft = !((direction == ltr && !handlesCrossed) || (direction == rtl && handlesCrossed))
        }
        // A left-pointing handle is aligned TopEnd against the anchor point and a right-pointing
        // one TopStart.
        val alignment = if (isLeft) Alignment.TopEnd else Alignment.TopStart
        // The provider's change bits pass straight through to handlePopup. OR-ing 0x180 makes
        // handlePopup skip comparing content, and its 0x80 bit matches the unchanged pattern,
        // while alignment's bits stay clear so handlePopup compares it itself.
        val providerBits = dirty and 0xe
        // The semantics block is rebuilt when the provider changed, isStartHandle changed (bits
        // 0x70 equal 32), or isLeft changed. Direction and handlesCrossed reach it only through
        // isLeft.
        val invalid = (providerBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(positionProvider))) or
            ((dirty and 0x70) == 32) or
            composer.changed(isLeft)
        var semanticsBlock = composer.rememberedValue()
        if (invalid || semanticsBlock == Composer.Empty) {
            semanticsBlock = HandleSemanticsBlock(positionProvider, isStartHandle, isLeft)
            composer.updateRememberedValue(semanticsBlock)
        }
        // The remembered block is cast to a semantics lambda and applied to the caller's modifier,
        // which the popup content uses.
        val handleModifier = modifier.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
        // The view configuration is read here, during composition, and handed to the popup
        // content.
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        handlePopup(
            positionProvider,
            alignment,
            RuntimeCalls.composableLambdaInstance(1365123137, HandlePopupContent(viewConfiguration, touchTargetSize, isLeft, handleModifier, positionProvider), composer),
            composer,
            providerBits or 0x180,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets touchTargetSize after any default replacement together with the
        // original changed and defaults, so a re-run repeats the same defaulting decisions.
        scope.updateScope(SelectionHandleRestartBlock(positionProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, lineHeight, modifier, changed, defaults))
    }
}

/**
 * Draws the default handle shape: a spacer of HandleWidth by HandleHeight whose composed modifier
 * paints it through DrawSelectionHandle.
 */
fun defaultHandle(modifier: Modifier, isVisible: Function0<Any?>, isLeft: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(2111672474)
    // Only modifier honours caller-supplied change bits. isVisible is always compared by instance
    // and isLeft by value, each merged into dirty.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(isVisible)) 32 else 16) or
        (if (composer.changed(isLeft)) 256 else 128)
    // Same skip test as handlePopup: 146 means all three parameters are unchanged, and with bit 0
    // clear the body is skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // composed defers building the drawing modifier to each composition that uses it;
        // isVisible and isLeft are captured in DrawSelectionHandle.
        LayoutCalls.spacer(composer, modifier.size(HandleWidth.dp, HandleHeight.dp).composed(factory = DrawSelectionHandle(isVisible, isLeft) as @Composable Modifier.() -> Modifier))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Registers a restart block that re-invokes defaultHandle with the same arguments when the
        // scope is invalidated.
        scope.updateScope(DefaultHandleRestartBlock(modifier, isVisible, isLeft, changed, 1))
    }
}

/**
 * Emits one layout node with the fixed measure policy SimpleLayoutMeasurePolicy, remembered on first composition.
 */
fun simpleLayout(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1854833411)
    // modifier is always compared here, whatever the incoming bits say.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    // 18 is 2|16: modifier unchanged and content unchanged according to changed. With bit 0 clear
    // this skips the body.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var measurePolicy = composer.rememberedValue()
        if (measurePolicy == Composer.Empty) {
            measurePolicy = SimpleLayoutMeasurePolicy
            composer.updateRememberedValue(measurePolicy)
        }
        val policy = measurePolicy as MeasurePolicy
        // The composite key hash is folded from Long to Int before it is written to the node.
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        // The composition locals are read now and pushed onto the node below.
        val localMap = composer.currentCompositionLocalMap
        // materialize expands any composed modifiers for this composition before the node stores
        // the modifier.
        val materialized = composer.materialize(modifier)
        val constructor = LayoutNodeSetters.Constructor
        // A node is constructed only while composer.inserting is set; otherwise the existing one is
        // reused and updated by the setters below, which must run between startReusableNode and endNode().
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeCalls.updaterSet(composer, policy, LayoutNodeSetters.SetMeasurePolicy)
        RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
        RuntimeCalls.updaterSet(composer, compositeKeyHash, LayoutNodeSetters.SetCompositeKeyHash)
        // Reconcile runs on every pass, including when an existing node is reused, unlike the set
        // calls that write only when their value changed.
        RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
        RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
        // The content lambda runs inside the node, so its children become children of this layout
        // node. The changed value 6 is passed to it as is.
        content.invoke(composer, 6)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-invokes simpleLayout with the same modifier and content on recomposition.
        scope.updateScope(LayoutRestartBlock(modifier, content, changed, 12))
    }
}

/**
 * Widens both ends to boundary units, using the crossed flag derived from layout.crossStatus().
 */
fun selectionForBoundary(layout: SingleSelectionLayout, boundary: BoundaryFunction): Selection {
    val status = layout.crossStatus()
    // The layout must carry a SelectableInfo, or the cast throws.
    val info = layout.info as SelectableInfo
    // Only CROSSED counts as crossed; COLLAPSED is handled like NOT_CROSSED.
    val crossed = status == CrossStatus.CROSSED
    return Selection(
        getOffsetForBound(info, crossed, true, boundary),
        getOffsetForBound(info, crossed, false, boundary),
        crossed,
    )
}

/**
 * Waits on the Main pass until an event has a secondary button pressed (isSecondaryPressed: mask 0x42) and every change has changedToDown,
 * then returns the first change. Any other event is dropped and the wait goes on.
 */
suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): Any? {
    // Each iteration looks at one event from the Main pass. Only coroutine cancellation ends the
    // wait without a match.
    var event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        val buttons = event.buttons
        val changes = event.changes
        // Events without a secondary button go straight to the next await.
        if (buttons.isSecondaryPressed) {
            var index = 0
            while (true) {
                if (index >= changes.size) {
                    // Reached only after every change in the event reported changedToDown.
                    return changes[0]
                }
                if (!changes[index].changedToDown()) {
                    break
                }
                index++
            }
        }
        // Any event that fails a test is dropped and the loop waits for the next one.
        event = awaitPointerEvent(PointerEventPass.Main)
    }
}

/**
 * Existing spans win when they are not empty. Otherwise a composition whose range fails PackedTextRange.collapsed yields
 * one range over it, styled only with decoration TextDecoration.Underline. Anything else returns the empty list.
 */
fun getSpanList(composition: TextRange?, spans: MutableVector?): List<*> {
    if (spans != null && spans.size != 0) {
        // Copies the existing spans into a new list, so later changes to the vector do not show in
        // the result.
        return spans.asMutableList().toList()
    }
    if (composition != null) {
        val range = composition.packed
        if (!PackedTextRange.collapsed(range)) {
            val decoration = TextDecoration.Underline
            val style = SpanStyle(textDecoration = decoration)
            // min and max order the bounds, so a composition packed as (7, 3) still yields a span
            // from 3 to 7.
            val start = PackedTextRange.min(range)
            val end = PackedTextRange.max(range)
            return listOf(AnnotatedString.Range(style, start, end))
        }
    }
    return emptyList<Any?>()
}

/**
 * Returns one real root of a·x³ + b·x² + c·x + d = 0 by Cardano's formula. It reduces to t³ + p·t
 * + q = 0 through x = t - b/(3a), then adds the two cube roots. When p³/27 + q²/4 is negative,
 * Math.sqrt gives NaN, and a of 0 divides by zero.
 */
fun solveCubic(a: Double, b: Double, c: Double, d: Double): Double {
    val aSquared = a * a
    val p = (c * 3.0 / a - b * b / aSquared) / 3.0
    val q = (d * 27.0 / a + (b * 2.0 * b * b / (aSquared * a) - 9.0 * b * c / aSquared)) / 27.0
    val root = Math.sqrt(p * p * p / 27.0 + q * q / 4.0)
    val halfQ = -q / 2.0
    val firstRoot = Math.cbrt(halfQ + root)
    // Example: a = 1, b = 0, c = 0, d = -8 gives p = 0 and q = -8; root = sqrt(16) = 4 and halfQ =
    // 4, so cbrt(8) + cbrt(0) - 0 = 2.
    return Math.cbrt(halfQ - root) + firstRoot - b / (a * 3.0)
}

/**
 * Chooses the anchor for the dragged handle: it keeps the current anchor, places a character-level
 * anchor at the handle offset, or snaps to a word through WordAnchorLambda, depending on movement,
 * line changes and word edges.
 */
fun updateSelectionAnchor(layout: SingleSelectionLayout, info: SelectableInfo, anchor: AnchorInfo): AnchorInfo {
    val endOffset = info.rawEndHandleOffset
    val startOffset = info.rawStartHandleOffset
    val isStartHandle = layout.isStartHandle
    val currentOffset = if (isStartHandle) startOffset else endOffset
    val layoutResult = info.textLayoutResult as TextLayoutResult
    val previousOffset = info.rawPreviousHandleOffset
    // The current line is computed lazily, so it costs nothing on the paths that return before it
    // is needed. NONE mode assumes a single thread.
    val currentLine = lazy(LazyThreadSafetyMode.NONE, LineForOffsetLambda(currentOffset, 2, info))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    // The word anchor is also lazy; it needs both handle offsets, the layout and the current line,
    // and is evaluated only on the paths that return it.
    val wordAnchor = lazy(LazyThreadSafetyMode.NONE, WordAnchorLambda(info, currentOffset, otherOffset, layout, currentLine))
    // Only anchors whose selectableId is 1 are refined; any other value keeps word snapping.
    if (1L != anchor.selectableId) {
        return wordAnchor.value as AnchorInfo
    }
    // A handle that has not moved since the previous event keeps its anchor as it is.
    if (currentOffset == previousOffset) {
        return anchor
    }
    val previousLine = layoutResult.multiParagraph.getLineForOffset(previousOffset)
    // Moving to another line always snaps by word.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return wordAnchor.value as AnchorInfo
    }
    val anchorOffset = anchor.offset
    val wordBoundary = layoutResult.getWordBoundary(anchorOffset)
    // A previousOffset of -1 means there is no previous handle position, so the direction test is
    // skipped and only the word-edge test below applies.
    if (previousOffset != -1) {
        if (currentOffset == previousOffset) {
            return info.anchorForOffset(currentOffset)
        }
        val crossed = CrossStatus.CROSSED
        val status = if (startOffset < endOffset) {
            CrossStatus.NOT_CROSSED
        } else if (startOffset > endOffset) {
            crossed
        } else {
            CrossStatus.COLLAPSED
        }
        // Moving the handle toward the other handle, which shrinks the selection, selects by
        // character. Example: uncrossed, start handle at 5 with previous 3 gives 5 >= 3, so the
        // anchor goes to offset 5. Crossing, or dragging the end handle, flips the comparison.
        if (if ((status == crossed) xor isStartHandle) currentOffset >= previousOffset else currentOffset <= previousOffset) {
            return info.anchorForOffset(currentOffset)
        }
    }
    // An anchor inside a word, on neither edge of the range from layoutResult.getWordBoundary, stays at
    // character level. One on a word edge snaps to the word.
    if (anchorOffset != wordBoundary.start && anchorOffset != wordBoundary.end) {
        return info.anchorForOffset(currentOffset)
    }
    return wordAnchor.value as AnchorInfo
}

/**
 * boundary.getBoundary returns a packed range, with the start in the high half and the end in the low half.
 * When not crossed the start handle takes the range start and the end handle takes the range end,
 * so the selection widens to the whole unit. Crossing swaps the edges. Example: for a word [4, 9)
 * the start goes to 4 and the end to 9.
 */
fun getOffsetForBound(info: SelectableInfo, crossed: Boolean, isStart: Boolean, boundary: BoundaryFunction): AnchorInfo {
    // Asks the boundary function for the unit around the raw offset of the chosen handle.
    val range = boundary.getBoundary(info, if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset)
    // The high half is the unit start and the low half the unit end; crossed xor isStart picks the
    // start for an uncrossed start handle or a crossed end handle.
    val offset = if (crossed xor isStart) range shr 32 else range and 0xffffffffL
    return info.anchorForOffset(offset.toInt())
}

/**
 * Opens a systrace section and must be paired with Trace.endSection on the same thread. Names over
 * 127 characters are cut to their first 127, the most that Trace.beginSection accepts; a
 * 200-character name keeps characters 0 to 126.
 */
fun beginTrace(sectionName: String) {
    Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
}

/**
 * Finds the nearest BringIntoView node with kind bit 0x80000, looking first at this node's ancestors
 * within its layout node and then through each ancestor layout node, and hands it this node's
 * coordinates. An unattached node, or a search with no match, calls nothing.
 */
suspend fun visitAncestors(node: DelegatableNode, rectProvider: Function0<Any?>) {
    val self = node as Modifier.Node
    // A detached node skips the whole search and returns without calling anything.
    val attached = self.node.isAttached
    if (attached) {
        if (!attached) {
            error("visitAncestors called on an unattached node")
        }
        // The search starts at the parent node, so the node itself is never chosen even if it
        // matches.
        var current: Modifier.Node? = self.node.parent
        // The layout node that owns this modifier node; the outer loop climbs from it to the root.
        var layoutNode: LayoutNode? = requireLayoutNode(node)
        var found: BringIntoViewModifierNode? = null
        search@ while (layoutNode != null) {
            // The aggregate kind set at the head of the chain lets a whole layout node be skipped
            // when none of its modifier nodes has bit 0x80000.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    // Only nodes whose own kind set has bit 0x80000 are examined further; the
                    // others are passed over on the way up.
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewModifierNode) {
                                found = candidate
                                break@search
                            }
                            // Delegating nodes are searched depth-first. A single matching child
                            // is followed directly, while several go onto a stack that pop
                            // drains.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                var child: Modifier.Node? = candidate.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(0, arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next node waiting on the stack, or null when there is
                            // none, which ends this node's inner search.
                            candidate = pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // Moves to the parent layout node and restarts from the tail of its modifier chain,
            // the node nearest the child.
            layoutNode = layoutNode.parent()
            current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
        }
        // No match anywhere up to the root means bringIntoView is never called.
        val target = found ?: return
        val coordinates = node.requireLayoutCoordinates()
        // This suspends until the found node finishes; the bounds lambda reads rectProvider
        // against this node's coordinates.
        target.bringIntoView(coordinates, BoundsProviderLambda(rectProvider, 4, coordinates))
    }
}

/**
 * Returns a packed position for the cursor, with the offset in the upper half and the affinity
 * from packWithAffinity in the lower half, stepping across any transformed range the offset falls
 * in.
 */
fun packedCursorPosition(offset: Int, previousOffset: Int, state: TransformedTextFieldState): Long {
    if (offset == -1) {
        // An offset of -1 keeps previousOffset and sets the lower 32 bits to all ones; affinityOf
        // reads these as -1 and returns null.
        return (previousOffset.toLong() shl 32) or (0xffffffffL and -1L)
    }
    // Direction of travel: forward when the new offset is past the previous one. Equal offsets
    // count as backward.
    val isForward = offset > previousOffset
    val layout = state.transformedText?.value as TransformedText?
    val mapping: OffsetMappingCalculator? = layout?.offsetMapping
    // With no offset mapping the offset maps to the collapsed range (offset, offset), which
    // usually makes the change Untransformed.
    val mappedRange = if (mapping != null) mapping.map(offset, false) else PackedTextRange.of(offset, offset)
    // The mapped range is converted back into a range of the original text; its collapsed state
    // drives the classification below.
    val originalRange = state.mapFromTransformed(mappedRange)
    // The change kind follows from which of the two ranges PackedTextRange.collapsed reports: both, neither, only the
    // mapped one, or only the original one.
    val change = if (PackedTextRange.collapsed(mappedRange) && PackedTextRange.collapsed(originalRange)) {
        IndexTransformationType.Untransformed
    } else if (!PackedTextRange.collapsed(mappedRange) && !PackedTextRange.collapsed(originalRange)) {
        IndexTransformationType.Replacement
    } else if (PackedTextRange.collapsed(mappedRange) && !PackedTextRange.collapsed(originalRange)) {
        IndexTransformationType.Insertion
    } else {
        IndexTransformationType.Deletion
    }
    val end = WedgeAffinity.End
    val start = WedgeAffinity.Start
    // Branches key on IndexTransformationType ordinals, so they depend on that enum's declaration order.
    return when (change.ordinal) {
        // Untransformed offsets keep their position, with Start affinity moving forward and End
        // moving backward.
        0 -> packWithAffinity(offset, if (isForward) start else end)
        // Insertion: an offset already on the near edge of the original range stays there;
        // otherwise the cursor jumps across the whole range, to its end with End affinity going
        // forward or to its start with Start affinity going backward.
        1 -> if (isForward) {
            if (offset == (originalRange shr 32).toInt()) {
                packWithAffinity(offset, start)
            } else {
                packWithAffinity((originalRange and 0xffffffffL).toInt(), end)
            }
        } else {
            if (offset == (originalRange and 0xffffffffL).toInt()) {
                packWithAffinity(offset, end)
            } else {
                packWithAffinity((originalRange shr 32).toInt(), start)
            }
        }
        // Replacement: the cursor skips the whole range, landing on its end with Start affinity
        // going forward and on its start with End affinity going backward.
        2 -> if (isForward) {
            // Example: an original range (4, 9) while moving forward gives offset 9 with Start
            // affinity, which packs as 9 shl 32 with lower bits 0.
            packWithAffinity((originalRange and 0xffffffffL).toInt(), start)
        } else {
            packWithAffinity((originalRange shr 32).toInt(), end)
        }
        // This branch packs the offset with all-ones lower bits, the same form as the -1 case
        // above, so affinityOf returns null for it.
        3 -> (offset.toLong() shl 32) or (0xffffffffL and -1L)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Keeps anchor.selectableId and reads the direction at the new offset from the layout.
 */
fun anchorAt(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
    // The layout must be a TextLayoutResult; the direction is the bidi run direction at the new
    // offset.
    val direction = (info.textLayoutResult as TextLayoutResult).getBidiRunDirection(offset)
    return AnchorInfo(direction, offset, anchor.selectableId)
}

/**
 * Decodes the lower half written by packWithAffinity: 0 gives Start, any positive value End, and a
 * negative value, such as the all-ones marker from packedCursorPosition, gives null.
 */
fun affinityOf(packed: Long): WedgeAffinity? {
    val bits = (packed and 0xffffffffL).toInt()
    // The mask and toInt turn 0xffffffff into -1, so the all-ones marker takes the null path.
    if (bits < 0) {
        return null
    }
    if (bits == 0) {
        return WedgeAffinity.Start
    }
    return WedgeAffinity.End
}

// Offset in the upper 32 bits, affinity (0 = start, 1 = end) in the lower 32 bits.
fun packWithAffinity(offset: Int, affinity: WedgeAffinity): Long {
    val affinityBits = when (affinity) {
        WedgeAffinity.Start -> 0
        WedgeAffinity.End -> 1
        else -> throw NoWhenBranchMatchedException()
    }
    // Masking keeps the affinity out of the offset half. Example: offset 5 with End packs as
    // 0x0000000500000001.
    return (offset.toLong() shl 32) or (affinityBits.toLong() and 0xffffffffL)
}

/**
 * Draws into a bitmap, canvas and draw scope shared through CornerMaskCache, so a later call overwrites the
 * returned bitmap, and the bitmap may be larger than size.
 */
fun cornerMaskBitmap(targetDensity: CacheDrawScope, radius: Float): ImageBitmap {
    // The mask is twice the rounded-up radius on a side: radius 10.3 gives ceil 11, so size 22.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var bitmap = CornerMaskCache.bitmap
    var canvas = CornerMaskCache.canvas
    var drawScope = CornerMaskCache.drawScope
    // A new Alpha8 bitmap and its canvas are made only when none exists or the cached one is too
    // small. The cache never shrinks, so after a radius of 50 a radius of 10 still returns a
    // 100-pixel bitmap.
    if (bitmap == null || canvas == null || size > bitmap.width || size > bitmap.height) {
        bitmap = ImageBitmap(size, size, ImageBitmapConfig.Alpha8)
        CornerMaskCache.bitmap = bitmap
        canvas = Canvas(bitmap)
        CornerMaskCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = SharedDrawScope()
        CornerMaskCache.drawScope = drawScope
    }
    // The shared draw scope's params are saved here and restored at the end, so borrowing the
    // scope leaves its earlier density, direction, canvas and size in place.
    val params = drawScope.params
    val layoutDirection = targetDensity.layoutDirection
    val androidBitmap = bitmap.asAndroidBitmap()
    val width = androidBitmap.width.toFloat()
    val height = androidBitmap.height.toFloat()
    // Size is packed as the raw float bits of width in the upper half and height in the lower
    // half, taken from the actual bitmap, not from size.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    val previousDensity = params.density
    val previousDirection = params.layoutDirection
    val previousCanvas = params.canvas
    val previousSize = params.size
    params.density = targetDensity
    params.layoutDirection = layoutDirection
    params.canvas = canvas
    params.size = packedSize
    // save and restore bracket the drawing so no canvas state leaks into the next caller of the
    // cached canvas.
    canvas.save()
    // The first rectangle covers the whole draw scope; the shapes after it are drawn on top of it.
    PackedDrawing.drawRect(drawScope, PackedColors.black, drawScope.packedSize(), 0.0f, 58)
    // The radius is packed into both halves, giving a radius-by-radius pair for the rectangle and
    // the circle.
    val packedRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    PackedDrawing.drawRect(drawScope, PackedColors.fromArgb(4278190080L), packedRadius, 0.0f, 120)
    PackedDrawing.drawCircle(drawScope, PackedColors.fromArgb(4278190080L), radius, packedRadius, null, 120)
    // The canvas restore matches the save above, before the params go back to their saved values.
    canvas.restore()
    params.density = previousDensity
    params.layoutDirection = previousDirection
    params.canvas = previousCanvas
    params.size = previousSize
    return bitmap
}

/**
 * Creates a ViewModel through the class's public no-argument constructor. A missing constructor, a
 * non-public one, or a failure during instantiation becomes a RuntimeException naming the class.
 */
fun instantiate(modelClass: Class<*>): ViewModel {
    val declaredConstructor: Constructor<*>
    try {
        declaredConstructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    // A constructor that exists but is not public is refused before any instance is made.
    if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException,
        // which these catch clauses do not handle, so it propagates unchanged.
        val instance = declaredConstructor.newInstance()
        // A class that is not a ViewModel fails here with ClassCastException.
        return instance!! as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

fun defaultSettings(): DeviceConfig {
    // Each call builds a new DeviceConfig over the shared defaultModes map.
    return DeviceConfig(DeviceConfig.defaultModes)
}

/**
 * Returns a non-empty selection untouched. It goes on only for a selection collapsed within one
 * selectable (same selectableId and same offset), or one that spans selectables from offset 0 to the full
 * text length, with the edges picked by crossed.
 */
fun adjustSelection(selection: Selection?, layout: SingleSelectionLayout): Selection? {
    // The layout must carry a SelectableInfo, or the cast throws.
    val info = layout.info as SelectableInfo
    if (selection != null) {
        val start = selection.start
        val startId = start.selectableId
        val end = selection.end
        // Within one selectable, only a collapsed selection (start offset equal to end offset)
        // continues past this check.
        if (startId == end.selectableId) {
            if (start.offset != end.offset) {
                return selection
            }
        } else {
            val crossed = selection.handlesCrossed
            // Across selectables, the lower end (start when crossed is false, end when it is true)
            // must sit at offset 0, and the other end at the full text length, for the selection
            // to continue past these checks.
            if ((if (crossed) start else end).offset != 0) {
                return selection
            }
            val other = if (crossed) end else start
            if ((info.textLayoutResult as TextLayoutResult).layoutInput.text.text.length != other.offset) {
                return selection
            }
        }
    }
    val text = (info.textLayoutResult as TextLayoutResult).layoutInput.text.text
    // The previous selection kept in the layout by createSelectionState; null on the first event.
    val previous = layout.previousSelection as Selection?
    val isStartHandle = layout.isStartHandle
    // With a previous selection and non-empty text, the dragged handle's anchor is moved from
    // info.rawStartHandleOffset to the next boundary (findFollowingBreak) or the preceding one (findPrecedingBreak). A null previous or
    // empty text returns the selection as it came.
    if (previous != null && text.length != 0) {
        val currentText = (info.textLayoutResult as TextLayoutResult).layoutInput.text.text
        // The offset is rawStartHandleOffset for either handle, and its value picks among the
        // three cases that follow.
        val offset = info.rawStartHandleOffset
        val length = currentText.length
        var crossed = false
        // At the very start of the text the handle moves to the following break. The start handle
        // result is marked crossed and the end handle result uncrossed.
        if (offset == 0) {
            val next = findFollowingBreak(currentText, 0)
            if (isStartHandle) {
                return Selection.copyWithDefaults(selection, anchorAt(selection!!.start, info, next), null, true, 2)
            }
            return Selection.copyWithDefaults(selection, null, anchorAt(selection!!.end, info, next), false, 1)
        }
        // At the very end of the text the handle moves to the preceding break, with the crossed
        // flags the reverse of the offset-0 case.
        if (offset == length) {
            val preceding = findPrecedingBreak(currentText, length)
            if (isStartHandle) {
                return Selection.copyWithDefaults(selection, anchorAt(selection!!.start, info, preceding), null, false, 2)
            }
            return Selection.copyWithDefaults(selection, null, anchorAt(selection!!.end, info, preceding), true, 1)
        }
        // In the middle of the text the crossed state comes from the previous selection.
        if (previous.handlesCrossed) {
            crossed = true
        }
        // An uncrossed start handle or a crossed end handle moves to the preceding break; the
        // other two cases move to the following break.
        val target = if (isStartHandle xor crossed) {
            findPrecedingBreak(currentText, offset)
        } else {
            findFollowingBreak(currentText, offset)
        }
        // Only the dragged handle's anchor is replaced; anchorAt keeps its selectableId and reads
        // the direction at the new offset.
        if (isStartHandle) {
            return Selection.copyWithDefaults(selection, anchorAt(selection!!.start, info, target), null, crossed, 2)
        }
        return Selection.copyWithDefaults(selection, null, anchorAt(selection!!.end, info, target), crossed, 1)
    }
    return selection
}

/**
 * Lays foreground over background with source-over blending and returns an opaque sRGB result.
 */
fun lerpColor(foreground: Long, background: Long): Long {
    // An already opaque foreground covers the background completely and is returned as is, without
    // conversion to sRGB.
    if (PackedColors.alpha(foreground) >= 1.0f) {
        return foreground
    }
    val foregroundAlpha = PackedColors.alpha(foreground)
    val backgroundAlpha = PackedColors.alpha(background)
    val remainder = 1.0f - foregroundAlpha
    // Combined alpha = fa + ba·(1 - fa). Example: white at 0.5 over opaque black gives 1·0.5 + 0.5
    // = 1.
    val alpha = backgroundAlpha * remainder + foregroundAlpha
    val composite: Long
    // Two fully transparent inputs give zero alpha; all channels are set to 0 instead of dividing
    // by zero.
    if (alpha == 0.0f) {
        composite = PackedColors.of(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Srgb)
    } else {
        val weightedRed = PackedColors.red(foreground) * foregroundAlpha
        // Each channel is alpha-weighted and then divided by the combined alpha. In the example,
        // red = (0·1·0.5 + 1·0.5) / 1 = 0.5, a mid gray.
        val red = (PackedColors.red(background) * backgroundAlpha * remainder + weightedRed) / alpha
        val weightedGreen = PackedColors.green(foreground) * foregroundAlpha
        val green = (PackedColors.green(background) * backgroundAlpha * remainder + weightedGreen) / alpha
        val weightedBlue = PackedColors.blue(foreground) * foregroundAlpha
        composite = PackedColors.of(red, green, (PackedColors.blue(background) * backgroundAlpha * remainder + weightedBlue) / alpha, alpha, ColorSpaces.Srgb)
    }
    // The computed alpha is discarded and the result is forced opaque; a background with alpha 0
    // therefore returns the foreground's colour channels at full alpha.
    return PackedColors.of(PackedColors.red(composite), PackedColors.green(composite), PackedColors.blue(composite), 1.0f, ColorSpaces.Srgb)
}

/**
 * With no soft wrap and an overflow other than 2, 4 or 5, or when constraints.hasBoundedWidth is false,
 * the width is unbounded (Int.MAX_VALUE).
 */
fun finalConstraints(constraints: Constraints, softWrap: Boolean, overflow: Int, intrinsicWidth: Float): Constraints {
    // overflow is tested only against the literal values 2, 4 and 5; any other value counts
    // together with softWrap being false.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !constraints.hasBoundedWidth) {
        Int.MAX_VALUE
    } else {
        constraints.maxWidth
    }
    // When constraints.minWidth differs from maxWidth, the intrinsic width (through ceilToIntPx) is
    // clamped between the two. For example, 0 and 300 with an intrinsic 500 give 300. Equal values
    // fix the width.
    val width = if (constraints.minWidth != maxWidth) {
        ceilToIntPx(intrinsicWidth).coerceIn(constraints.minWidth, maxWidth)
    } else {
        maxWidth
    }
    // The result always has minimum width and height 0; only the maximum height is carried over
    // from constraints. Example: min 200 equal to max 200 gives maxWidth 200.
    return Constraints(0, width, 0, constraints.maxHeight)
}

/**
 * Null or blank input, and any failure while parsing, yield the complete defaults, so a
 * document that fails partway is never partly applied.
 */
fun parseSettings(json: String?): DeviceConfig {
    if (json != null && !json.isBlank()) {
        try {
            val root = JSONObject(json)
            // Only keys that exist in defaultModes are read; other top-level keys in the JSON are
            // ignored, and the result keeps the defaultModes key order.
            val names: Iterable<*> = DeviceConfig.defaultModes.keys
            val capacity = mapCapacity(collectionSizeOrDefault(names))
            // A LinkedHashMap keeps insertion order, and its initial capacity never drops below
            // 16.
            val profiles = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (entry in names) {
                val name = entry as String
                val section = root.optJSONObject(name)
                val profile: ModeVibration
                if (section != null) {
                    // activeBands is optional: if it is absent the profile gets null, and
                    // otherwise a list of the valid entries.
                    val bandArray = section.optJSONArray("activeBands")
                    val bands: ArrayList<Int>?
                    if (bandArray != null) {
                        val indices = 0 until bandArray.length()
                        bands = ArrayList()
                        val iterator = indices.iterator()
                        while (iterator.hasNext()) {
                            // optInt gives 0 for an entry that is not a number, so such an entry
                            // becomes band 0 and is kept.
                            val band = bandArray.optInt(iterator.nextInt())
                            var value: Int? = band
                            // Out-of-range bands are dropped, not clamped. Example: [3, 40, -1, 7]
                            // becomes [3, 7].
                            if (band < 0 || band >= 32) {
                                value = null
                            }
                            if (value != null) {
                                bands.add(value)
                            }
                        }
                    } else {
                        bands = null
                    }
                    val defaults = DeviceConfig.defaultModes
                    // A missing amp falls back to the mode's default; values are clamped to
                    // 0..100, so 150 becomes 100.
                    val amp = section.optInt("amp", defaults[name]!!.ampPercent).coerceIn(0, 100)
                    // Duration is clamped to 10..500, so 5 becomes 10 and 900 becomes 500.
                    val dur = section.optInt("dur", defaults[name]!!.durMs).coerceIn(10, 500)
                    // bandStart and bandEnd default to 0 and 31 and are clamped separately to
                    // 0..31, so nothing requires bandStart to be at most bandEnd.
                    val bandStart = section.optInt("bandStart", 0).coerceIn(0, 31)
                    val bandEnd = section.optInt("bandEnd", 31).coerceIn(0, 31)
                    profile = ModeVibration(amp, dur, bandStart, bandEnd, bands)
                } else {
                    // A mode with no section in the JSON keeps its default profile.
                    profile = DeviceConfig.defaultModes[name]!!
                }
                profiles[entry] = profile
            }
            return DeviceConfig(profiles as Map<String, ModeVibration>)
        } catch (e: Throwable) {
            return defaultSettings()
        }
    }
    return defaultSettings()
}

fun addIcon(): ImageVector {
    // Same cache-or-build pattern as the other icon getters.
    val cached = addIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1168.8 viewport.
    val builder = ImageVector.Builder("Add.Regular", 24.0f.dp, 24.0f.dp, 1168.8f, 1168.8f)
    // Flips y and shifts by (-80.1, 959.4). For example, x 178 maps to 97.9 and x 1151 to 1070.9,
    // while y 862 maps to 97.4 and y -112 to 1071.4.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -80.1f, 959.4f, emptyList())
    val close = PathNode.Close
    // Two closed subpaths: a vertical rounded bar from x 621 to 710 and a horizontal one from y
    // 329 to 420, which cross in the middle.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(710f, -85f),
        PathNode.VerticalTo(835f),
        PathNode.QuadTo(710f, 847f, 703f, 854.5f),
        PathNode.QuadTo(696f, 862f, 681f, 862f),
        PathNode.HorizontalTo(649f),
        PathNode.QuadTo(636f, 862f, 628.5f, 854f),
        PathNode.QuadTo(621f, 846f, 621f, 835f),
        PathNode.VerticalTo(-85f),
        PathNode.QuadTo(621f, -98f, 629f, -105f),
        PathNode.QuadTo(637f, -112f, 650f, -112f),
        PathNode.HorizontalTo(682f),
        PathNode.QuadTo(695f, -112f, 702.5f, -105f),
        PathNode.QuadTo(710f, -98f, 710f, -85f),
        close,
        PathNode.MoveTo(1124f, 420f),
        PathNode.HorizontalTo(205f),
        PathNode.QuadTo(193f, 420f, 185.5f, 413f),
        PathNode.QuadTo(178f, 406f, 178f, 391f),
        PathNode.VerticalTo(357f),
        PathNode.QuadTo(178f, 344f, 186f, 336.5f),
        PathNode.QuadTo(194f, 329f, 205f, 329f),
        PathNode.HorizontalTo(1124f),
        PathNode.QuadTo(1137f, 329f, 1144f, 337f),
        PathNode.QuadTo(1151f, 345f, 1151f, 358f),
        PathNode.VerticalTo(392f),
        PathNode.QuadTo(1151f, 405f, 1144f, 412.5f),
        PathNode.QuadTo(1137f, 420f, 1124f, 420f),
        close,
    )
    // Both bars share one black-filled path.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // Caches the built icon.
    addIcon = icon
    return icon
}

fun backupIcon(): ImageVector {
    // Same cache-or-build pattern as the other icon getters.
    val cached = backupIcon
    if (cached != null) {
        return cached
    }
    // A 24dp icon over a 1242 viewport.
    val builder = ImageVector.Builder("Backup.Regular", 24.0f.dp, 24.0f.dp, 1242.0f, 1242.0f)
    // Flips y and shifts by (-43.5, 996.5). For example, x 143 maps to 99.5 and x 1182 to 1138.5,
    // while y 865 maps to 131.5 and y -114 to 1110.5.
    builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -43.5f, 996.5f, emptyList())
    val close = PathNode.Close
    // Four closed subpaths: three stacked layered outlines, and a diamond inside the top one
    // around (665, 617) before the flip.
    val nodes = arrayOf<PathNode>(
        PathNode.MoveTo(689f, 373f),
        PathNode.QuadTo(701f, 374f, 718f, 381f),
        PathNode.QuadTo(735f, 388f, 757f, 399f),
        PathNode.LineTo(1098f, 548f),
        PathNode.LineTo(1113f, 555f),
        PathNode.QuadTo(1146f, 570f, 1159.5f, 578.5f),
        PathNode.QuadTo(1173f, 587f, 1177f, 596f),
        PathNode.QuadTo(1182f, 606f, 1182f, 617f),
        PathNode.QuadTo(1182f, 628f, 1177f, 637f),
        PathNode.QuadTo(1173f, 647f, 1159f, 655f),
        PathNode.QuadTo(1145f, 663f, 1111f, 679f),
        PathNode.QuadTo(1105f, 682f, 1098f, 685f),
        PathNode.LineTo(757f, 835f),
        PathNode.QuadTo(709f, 857f, 689f, 861f),
        PathNode.QuadTo(665f, 865f, 640f, 861f),
        PathNode.QuadTo(620f, 857f, 572f, 835f),
        PathNode.LineTo(231f, 685f),
        PathNode.QuadTo(225f, 682f, 218f, 679f),
        PathNode.QuadTo(184f, 663f, 170f, 655f),
        PathNode.QuadTo(156f, 647f, 152f, 637f),
        PathNode.QuadTo(147f, 628f, 147f, 617f),
        PathNode.QuadTo(147f, 606f, 152f, 596f),
        PathNode.QuadTo(156f, 587f, 169.5f, 578.5f),
        PathNode.QuadTo(183f, 570f, 216f, 555f),
        PathNode.LineTo(231f, 548f),
        PathNode.LineTo(572f, 399f),
        PathNode.QuadTo(594f, 388f, 611f, 381f),
        PathNode.QuadTo(628f, 374f, 640f, 373f),
        PathNode.QuadTo(665f, 369f, 689f, 373f),
        close,
        PathNode.MoveTo(688f, -110f),
        PathNode.QuadTo(711f, -106f, 753f, -86f),
        PathNode.LineTo(1094f, 60f),
        PathNode.QuadTo(1132f, 76f, 1150f, 86.5f),
        PathNode.QuadTo(1168f, 97f, 1175f, 106f),
        PathNode.QuadTo(1181f, 115f, 1181f, 126.5f),
        PathNode.QuadTo(1181f, 138f, 1175f, 148f),
        PathNode.QuadTo(1169f, 158f, 1151.5f, 169f),
        PathNode.QuadTo(1134f, 180f, 1096f, 197f),
        PathNode.LineTo(1071f, 208f),
        PathNode.QuadTo(1067f, 209f, 1063f, 208f),
        PathNode.LineTo(981f, 173f),
        PathNode.QuadTo(976f, 171f, 976f, 164.5f),
        PathNode.QuadTo(976f, 158f, 981f, 156f),
        PathNode.LineTo(1022f, 137f),
        PathNode.QuadTo(1031f, 133f, 1031.5f, 127f),
        PathNode.QuadTo(1032f, 121f, 1024f, 118f),
        PathNode.LineTo(699f, -18f),
        PathNode.QuadTo(683f, -25f, 673f, -26f),
        PathNode.QuadTo(665f, -27f, 656f, -26f),
        PathNode.QuadTo(646f, -25f, 630f, -18f),
        PathNode.LineTo(304f, 118f),
        PathNode.QuadTo(297f, 121f, 297.5f, 127f),
        PathNode.QuadTo(298f, 133f, 305f, 136f),
        PathNode.LineTo(349f, 156f),
        PathNode.QuadTo(354f, 158f, 353.5f, 164.5f),
        PathNode.QuadTo(353f, 171f, 348f, 173f),
        PathNode.LineTo(266f, 208f),
        PathNode.QuadTo(262f, 209f, 258f, 208f),
        PathNode.LineTo(233f, 197f),
        PathNode.QuadTo(192f, 179f, 175f, 169f),
        PathNode.QuadTo(158f, 159f, 154f, 148f),
        PathNode.QuadTo(143f, 128f, 154f, 106f),
        PathNode.QuadTo(159f, 96f, 176f, 87f),
        PathNode.QuadTo(193f, 78f, 235f, 60f),
        PathNode.LineTo(576f, -86f),
        PathNode.QuadTo(618f, -106f, 641f, -110f),
        PathNode.QuadTo(665f, -114f, 688f, -110f),
        close,
        PathNode.MoveTo(688f, 132f),
        PathNode.QuadTo(706f, 135f, 737f, 149f),
        PathNode.LineTo(753f, 155f),
        PathNode.LineTo(1094f, 302f),
        PathNode.QuadTo(1139f, 321f, 1154f, 329.5f),
        PathNode.QuadTo(1169f, 338f, 1175f, 348f),
        PathNode.QuadTo(1181f, 358f, 1180.5f, 369f),
        PathNode.QuadTo(1180f, 380f, 1175f, 390f),
        PathNode.QuadTo(1169f, 401f, 1152f, 411.5f),
        PathNode.QuadTo(1135f, 422f, 1096f, 439f),
        PathNode.LineTo(1077f, 448f),
        PathNode.QuadTo(1072f, 450f, 1069f, 448f),
        PathNode.LineTo(989f, 411f),
        PathNode.QuadTo(983f, 409f, 983f, 403f),
        PathNode.QuadTo(983f, 397f, 989f, 395f),
        PathNode.LineTo(1022f, 379f),
        PathNode.QuadTo(1032f, 374f, 1031.5f, 368.5f),
        PathNode.QuadTo(1031f, 363f, 1022f, 359f),
        PathNode.LineTo(699f, 225f),
        PathNode.LineTo(690f, 221f),
        PathNode.QuadTo(679f, 216f, 673f, 215f),
        PathNode.QuadTo(665f, 214f, 656f, 215f),
        PathNode.QuadTo(650f, 216f, 639f, 221f),
        PathNode.LineTo(630f, 225f),
        PathNode.LineTo(307f, 359f),
        PathNode.QuadTo(298f, 363f, 297.5f, 368.5f),
        PathNode.QuadTo(297f, 374f, 304f, 377f),
        PathNode.LineTo(340f, 395f),
        PathNode.QuadTo(346f, 397f, 346f, 403f),
        PathNode.QuadTo(346f, 409f, 340f, 411f),
        PathNode.LineTo(260f, 448f),
        PathNode.QuadTo(257f, 450f, 252f, 448f),
        PathNode.LineTo(233f, 439f),
        PathNode.QuadTo(192f, 421f, 175f, 411f),
        PathNode.QuadTo(158f, 401f, 154f, 390f),
        PathNode.QuadTo(143f, 370f, 154f, 348f),
        PathNode.QuadTo(159f, 338f, 176f, 329f),
        PathNode.QuadTo(193f, 320f, 235f, 302f),
        PathNode.LineTo(576f, 155f),
        PathNode.LineTo(592f, 149f),
        PathNode.QuadTo(623f, 135f, 641f, 132f),
        PathNode.QuadTo(665f, 128f, 688f, 132f),
        close,
        PathNode.MoveTo(627f, 466f),
        PathNode.LineTo(305f, 607f),
        PathNode.QuadTo(297f, 610f, 297f, 616f),
        PathNode.QuadTo(297f, 622f, 305f, 626f),
        PathNode.LineTo(627f, 768f),
        PathNode.QuadTo(648f, 777f, 655f, 778f),
        PathNode.QuadTo(665f, 779f, 674f, 778f),
        PathNode.QuadTo(681f, 777f, 702f, 768f),
        PathNode.LineTo(1024f, 626f),
        PathNode.QuadTo(1032f, 622f, 1032f, 616f),
        PathNode.QuadTo(1032f, 610f, 1024f, 607f),
        PathNode.LineTo(702f, 466f),
        PathNode.QuadTo(681f, 457f, 674f, 456f),
        PathNode.QuadTo(665f, 455f, 655f, 456f),
        PathNode.QuadTo(648f, 457f, 627f, 466f),
        close,
    )
    // All four subpaths share one black fill.
    builder.addPath(nodes.asList(), fill = SolidColor(Color.Black))
    builder.clearGroup()
    val icon = builder.build()
    // Caches the built icon.
    backupIcon = icon
    return icon
}

fun checkIcon(): ImageVector {
    // Same cache-or-build pattern as the other icon getters.
    val cached = checkIcon
    if (cached != null) {
        return cached
    }
    // A 26dp square over a 56 by 56 viewport, with no group and no flip; coordinates are used as
    // written, with y pointing down.
    val size = 26f
    val builder = ImageVector.Builder("Check", size.dp, size.dp, 56.0f, 56.0f)
    val fill = SolidColor(Color.Black)
    // Unlike the other icons, this one is drawn with PathBuilder commands, moveTo, lineTo, curveTo
    // and close, instead of an explicit PathNode array.
    val pathBuilder = PathBuilder()
    val nodes = pathBuilder.nodes
    // A single closed check-mark outline built from straight lines and cubic curves.
    pathBuilder.moveTo(46.8171f, 18.1514f)
    pathBuilder.curveTo(48.0496f, 16.6624f, 47.8417f, 14.4561f, 46.3527f, 13.2235f)
    pathBuilder.curveTo(44.8636f, 11.991f, 42.6573f, 12.1989f, 41.4247f, 13.6879f)
    pathBuilder.lineTo(22.9535f, 36.0031f)
    pathBuilder.lineTo(13.4007f, 26.4502f)
    pathBuilder.curveTo(12.0338f, 25.0833f, 9.8177f, 25.0833f, 8.4509f, 26.4502f)
    pathBuilder.curveTo(7.0841f, 27.817f, 7.0841f, 30.0331f, 8.4509f, 31.3999f)
    pathBuilder.lineTo(20.7077f, 43.6567f)
    pathBuilder.curveTo(21.7243f, 44.6733f, 23.2108f, 44.9338f, 24.4682f, 44.4381f)
    pathBuilder.curveTo(25.0159f, 44.2302f, 25.5189f, 43.8818f, 25.9192f, 43.3982f)
    pathBuilder.lineTo(46.8171f, 18.1514f)
    pathBuilder.close()
    // Added with the EvenOdd fill type instead of the default used by the other icons.
    builder.addPath(nodes, PathFillType.EvenOdd, fill = fill)
    // No group was opened, so no clearGroup is needed before build.
    val icon = builder.build()
    checkIcon = icon
    return icon
}
