/*
 * Bundles a set of toolbar callbacks into one two-argument function, and the integer kind chosen
 * at construction decides what each call does. Most kinds act as composable bodies: they cast
 * their arguments to a Composer and an Int flag word, ask shouldExecute whether to run, and then
 * either draw one icon through IconViews.icon or call skipToGroupEnd. The other kinds are plain
 * value functions over ThreadContextElement values, scroller state or byte arrays. The delete,
 * search and download vectors are built from path data on their first executed draw and stored in
 * shared fields, so later calls from any instance reuse the same ImageVector. The back-icon kinds
 * keep a ClickAction in the composition's remembered slot, so the same click handler survives
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.toolbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp


import com.evnelin.rhythmictouch.MainHook


import kotlinx.coroutines.ThreadContextElement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.size




import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier




import app.ui3.addIcon
import app.ui3.backupIcon
import app.ui3.checkIcon


/**
 * Holds several small lambdas in one class; [kind] selects which one [invoke] runs.
 */
class ToolbarLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Renders the delete icon for kind 25, under the same (Composer, Int) contract and flag check
     * as invoke's composable branches. The vector is built on first use and kept in
     * ToolbarIcons.deleteIcon.
     */
    private fun showDeleteButton(first: Any?, second: Any?): Any? {
        // A non-Composer first or a non-Int second throws ClassCastException here, before any
        // drawing, exactly as in invoke's composable branches.
        val composer = first as Composer
        val changed = second as Int
        // Only the low two bits of changed feed the first argument: a value of 2 passes false and
        // 0, 1 or 3 pass true, while bit 0 goes in as the second argument. For example, changed =
        // 6 has low bits 2 and bit 0 clear, so shouldExecute gets (false, 0) and may pick the skip
        // branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // A null field means no call has built the vector yet. Once it is stored, every later
            // call from any ToolbarLambda goes straight to drawing.
            var icon = ToolbarIcons.deleteIcon
            if (icon == null) {
                // The 24 dp icon maps a 1278 by 1278 viewport, so one viewport unit is 24/1278,
                // about 0.019 dp. The path coordinates below are viewport units before the group
                // transform is applied.
                val builder = ImageVector.Builder("Delete.Regular", 24.0f.dp, 24.0f.dp, 1278.0f, 1278.0f)
                // The arguments are rotation 0, pivot (0, 0), scale (1, -1) and translation
                // (-25.5, 1014.5), so each point maps to (x - 25.5, 1014.5 - y). For example,
                // (177, 908) lands at (151.5, 106.5) and (1152, -157) at (1126.5, 1171.5), both
                // inside the 1278 viewport, with the shape flipped vertically.
                builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -25.5f, 1014.5f, emptyList())
                // Five closed subpaths follow, each starting with MoveTo and ending with Close,
                // all filled with one black brush under the default fill rule.
                builder.addPath(
                    listOf(
                        PathNode.MoveTo(926.0f, -143.0f),
                        PathNode.QuadTo(967.0f, -124.0f, 988.0f, -86.0f),
                        PathNode.QuadTo(999.0f, -66.0f, 1003.5f, -37.5f),
                        PathNode.QuadTo(1008.0f, -9.0f, 1012.0f, 54.0f),
                        PathNode.LineTo(1055.0f, 648.0f),
                        PathNode.HorizontalTo(1126.0f),
                        PathNode.QuadTo(1136.0f, 648.0f, 1144.0f, 656.0f),
                        PathNode.QuadTo(1152.0f, 664.0f, 1152.0f, 676.0f),
                        PathNode.VerticalTo(705.0f),
                        PathNode.QuadTo(1152.0f, 717.0f, 1144.0f, 725.0f),
                        PathNode.QuadTo(1136.0f, 733.0f, 1126.0f, 733.0f),
                        PathNode.HorizontalTo(947.0f),
                        PathNode.QuadTo(923.0f, 733.0f, 913.0f, 739.0f),
                        PathNode.QuadTo(903.0f, 745.0f, 894.0f, 765.0f),
                        PathNode.LineTo(872.0f, 812.0f),
                        PathNode.LineTo(865.0f, 826.0f),
                        PathNode.QuadTo(857.0f, 844.0f, 850.0f, 856.5f),
                        PathNode.QuadTo(843.0f, 869.0f, 835.0f, 877.0f),
                        PathNode.QuadTo(817.0f, 895.0f, 796.0f, 902.0f),
                        PathNode.QuadTo(784.0f, 906.0f, 765.5f, 907.0f),
                        PathNode.QuadTo(747.0f, 908.0f, 721.0f, 908.0f),
                        PathNode.HorizontalTo(608.0f),
                        PathNode.QuadTo(583.0f, 908.0f, 564.5f, 907.0f),
                        PathNode.QuadTo(546.0f, 906.0f, 534.0f, 902.0f),
                        PathNode.QuadTo(512.0f, 895.0f, 494.0f, 877.0f),
                        PathNode.QuadTo(486.0f, 868.0f, 477.0f, 851.5f),
                        PathNode.QuadTo(468.0f, 835.0f, 457.0f, 812.0f),
                        PathNode.LineTo(432.0f, 760.0f),
                        PathNode.QuadTo(424.0f, 742.0f, 415.5f, 737.5f),
                        PathNode.QuadTo(407.0f, 733.0f, 381.0f, 733.0f),
                        PathNode.HorizontalTo(205.0f),
                        PathNode.QuadTo(195.0f, 733.0f, 186.0f, 725.5f),
                        PathNode.QuadTo(177.0f, 718.0f, 177.0f, 702.0f),
                        PathNode.VerticalTo(678.0f),
                        PathNode.QuadTo(177.0f, 663.0f, 186.0f, 655.5f),
                        PathNode.QuadTo(195.0f, 648.0f, 205.0f, 648.0f),
                        PathNode.HorizontalTo(265.0f),
                        PathNode.LineTo(306.0f, 55.0f),
                        PathNode.QuadTo(310.0f, -9.0f, 314.5f, -37.5f),
                        PathNode.QuadTo(319.0f, -66.0f, 330.0f, -86.0f),
                        PathNode.QuadTo(354.0f, -125.0f, 392.0f, -143.0f),
                        PathNode.QuadTo(412.0f, -153.0f, 440.0f, -155.0f),
                        PathNode.QuadTo(468.0f, -157.0f, 534.0f, -157.0f),
                        PathNode.HorizontalTo(785.0f),
                        PathNode.QuadTo(851.0f, -157.0f, 878.5f, -155.0f),
                        PathNode.QuadTo(906.0f, -153.0f, 926.0f, -143.0f),
                        PathNode.Close,
                        PathNode.MoveTo(436.0f, -63.0f),
                        PathNode.QuadTo(416.0f, -54.0f, 405.0f, -34.0f),
                        PathNode.QuadTo(400.0f, -25.0f, 397.5f, -7.0f),
                        PathNode.QuadTo(395.0f, 11.0f, 393.0f, 36.0f),
                        PathNode.LineTo(350.0f, 648.0f),
                        PathNode.HorizontalTo(970.0f),
                        PathNode.LineTo(927.0f, 36.0f),
                        PathNode.QuadTo(925.0f, 11.0f, 922.5f, -7.0f),
                        PathNode.QuadTo(920.0f, -25.0f, 915.0f, -34.0f),
                        PathNode.QuadTo(904.0f, -54.0f, 884.0f, -63.0f),
                        PathNode.QuadTo(874.0f, -68.0f, 860.0f, -69.0f),
                        PathNode.QuadTo(846.0f, -70.0f, 813.0f, -70.0f),
                        PathNode.HorizontalTo(507.0f),
                        PathNode.QuadTo(474.0f, -70.0f, 460.0f, -69.0f),
                        PathNode.QuadTo(446.0f, -68.0f, 436.0f, -63.0f),
                        PathNode.Close,
                        PathNode.MoveTo(611.0f, 94.0f),
                        PathNode.LineTo(595.0f, 510.0f),
                        PathNode.QuadTo(594.0f, 520.0f, 586.5f, 527.5f),
                        PathNode.QuadTo(579.0f, 535.0f, 568.0f, 535.0f),
                        PathNode.HorizontalTo(536.0f),
                        PathNode.QuadTo(525.0f, 535.0f, 517.0f, 527.0f),
                        PathNode.QuadTo(509.0f, 519.0f, 509.0f, 508.0f),
                        PathNode.LineTo(526.0f, 92.0f),
                        PathNode.QuadTo(527.0f, 81.0f, 534.5f, 73.5f),
                        PathNode.QuadTo(542.0f, 66.0f, 553.0f, 66.0f),
                        PathNode.HorizontalTo(585.0f),
                        PathNode.QuadTo(596.0f, 66.0f, 604.0f, 74.5f),
                        PathNode.QuadTo(612.0f, 83.0f, 611.0f, 94.0f),
                        PathNode.Close,
                        PathNode.MoveTo(794.0f, 92.0f),
                        PathNode.LineTo(811.0f, 508.0f),
                        PathNode.QuadTo(811.0f, 519.0f, 803.0f, 527.0f),
                        PathNode.QuadTo(795.0f, 535.0f, 784.0f, 535.0f),
                        PathNode.HorizontalTo(752.0f),
                        PathNode.QuadTo(741.0f, 535.0f, 733.5f, 527.5f),
                        PathNode.QuadTo(726.0f, 520.0f, 725.0f, 510.0f),
                        PathNode.LineTo(709.0f, 94.0f),
                        PathNode.QuadTo(708.0f, 83.0f, 716.0f, 74.5f),
                        PathNode.QuadTo(724.0f, 66.0f, 735.0f, 66.0f),
                        PathNode.HorizontalTo(767.0f),
                        PathNode.QuadTo(778.0f, 66.0f, 785.5f, 73.5f),
                        PathNode.QuadTo(793.0f, 81.0f, 794.0f, 92.0f),
                        PathNode.Close,
                        PathNode.MoveTo(519.0f, 742.0f),
                        PathNode.LineTo(541.0f, 787.0f),
                        PathNode.QuadTo(551.0f, 809.0f, 563.5f, 815.5f),
                        PathNode.QuadTo(576.0f, 822.0f, 602.0f, 822.0f),
                        PathNode.HorizontalTo(727.0f),
                        PathNode.QuadTo(754.0f, 822.0f, 765.5f, 815.5f),
                        PathNode.QuadTo(777.0f, 809.0f, 787.0f, 789.0f),
                        PathNode.LineTo(811.0f, 742.0f),
                        PathNode.QuadTo(813.0f, 739.0f, 811.5f, 736.0f),
                        PathNode.QuadTo(810.0f, 733.0f, 806.0f, 733.0f),
                        PathNode.HorizontalTo(524.0f),
                        PathNode.QuadTo(519.0f, 733.0f, 518.0f, 735.5f),
                        PathNode.QuadTo(517.0f, 738.0f, 519.0f, 742.0f),
                        PathNode.Close
                    ),
                    DefaultFillType,
                    fill = SolidColor(Color.Black)
                )
                // Closes the group opened by addGroup, so the path stays inside the flipped and
                // shifted frame rather than the raw viewport.
                builder.clearGroup()
                // The field is assigned only after build returns, so it never holds a half-built
                // vector.
                icon = builder.build()
                ToolbarIcons.deleteIcon = icon
            }
            // Draws with a null modifier and the trailing ints 48 and 12, the same pair every
            // non-clickable icon branch uses. The back-icon kinds pass 432 and 8 with a clickable
            // modifier instead.
            IconViews.icon(icon, "\u5220\u9664", null, 0L, composer, 48, 12)
        } else {
            // On the skip path nothing is read from or written to the cache, so the vector stays
            // null until the first executed pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on [kind], and each branch expects its own argument types. Kinds 0 to 3 take
     * plain values, and 11 and 12 take a ByteArray and an Int. Every other kind takes a Composer
     * and an Int flag word, and a mismatch fails at the cast with ClassCastException. Any kind
     * not listed, including negatives and values past 28, draws the same import icon as 17 and 21.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // filled. The back-icon kinds compare against it to decide whether to create their
        // ClickAction.
        val empty = Composer.Empty
        // This is read on every call, even for non-UI kinds; only 14, 16, 26 and 28 use it.
        val baseModifier = Modifier
        // Every branch returns directly, so the when is the whole body and no code runs after it.
        when (kind) {
            0 -> {
                // Kind 0 counts only when second is a ThreadContextElement; otherwise first comes
                // back untouched. first acts as a running count, and any non-Int first counts as
                // 1. So null gives 2 and 3 gives 4, and only an Int 0 returns the element itself.
                if (second is ThreadContextElement<*>) {
                    val count = if (first is Int) first else 1
                    return if (count == 0) second else count + 1
                }
                return first
            }

            // The first non-null argument wins. second is kept only when it is a
            // ThreadContextElement, so any other non-null second still yields null.
            1 -> return if (first != null) first else if (second is ThreadContextElement<*>) second else null
            // Kind 2 ignores second entirely, ThreadContextElement or not, and passes first
            // through unchanged, null included.
            2 -> return first
            3 -> {
                // The cast target is non-null, so both a null second and any type other than
                // ScrollerPosition throw here.
                val position = second as ScrollerPosition
                // The result is a two-element list holding the offset and then a Boolean. For
                // example, an offset of 120f with vertical orientation gives [120.0, true], and
                // any other orientation gives false in the second slot.
                return listOf<Any?>(
                    position.offsetState.floatValue,
                    position.orientationState.value == Orientation.Vertical
                )
            }

            // These kinds emit nothing. Like every composable branch here, they still call
            // skipToGroupEnd when shouldExecute refuses, so each path either runs its body or
            // skips.
            4, 5, 6, 7, 8, 10, 15, 20 -> {
                // The composer and flag casts still run, so a wrong argument type fails even
                // though nothing is drawn.
                val composer = first as Composer
                val changed = second as Int
                // The composer is touched again only when shouldExecute refuses. The accepted path
                // returns without emitting any group or node.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Drawing is handed to ComposableSlot.instance with the composer and a fixed
                    // flag word of 6, and this kind adds no icon of its own.
                    ComposableSlot.instance.render(
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 11 and 12 are not composable. They forward the byte array and the Int to
            // MainHook and return its result as is. A null first or a non-Int second throws at the
            // cast before MainHook is reached.
            11 -> return MainHook.processBytes(
                first as ByteArray,
                second as Int
            )

            // This kind has the same argument contract as kind 11, but the bytes go to
            // MainHook.parseBytes.
            12 -> return MainHook.parseBytes(
                first as ByteArray,
                second as Int
            )

            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Opens and at once closes a replace group under this fixed key, so each
                    // executed pass records an empty group at this position in the composition.
                    composer.startReplaceGroup(1083035350)
                    composer.endReplaceGroup()
                } else {
                    // As in every composable branch, the refused path must skip to the group end
                    // so the composer stays balanced.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The back icon comes from a ToolbarIcons function call, not from a cached
                    // field read in this class as the delete and search vectors are.
                    val backIcon = ToolbarIcons.backIcon()
                    // Kinds 14 and 28 size the back icon to 24 before attaching the click.
                    // Kinds 16 and 26 attach the click to the base modifier with no size.
                    val sizedModifier = baseModifier.size(24.dp)
                    // On first composition the slot holds Composer.Empty, so ClickAction(21) is
                    // created and stored. On recomposition the same instance comes back, and
                    // clickable receives a stable handler.
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        // The cast to () -> Unit below throws unless ClickAction is a
                        // zero-argument function type.
                        remembered = ClickAction(21)
                        composer.updateRememberedValue(remembered)
                    }
                    // Passes 432 and 8 as the trailing ints and a size-then-clickable modifier, so
                    // the tap area matches the 24 dp icon.
                    IconViews.icon(
                        backIcon,
                        "\u8fd4\u56de",
                        sizedModifier.clickable(onClick = remembered as () -> Unit),
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kinds 14 and 28, no size modifier is applied, so the clickable wraps
                    // whatever size IconViews.icon gives the icon.
                    val backIcon = ToolbarIcons.backIcon()
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        // The argument 22 is what sets this remembered action apart from kind 14's
                        // 21, kind 26's 23 and kind 28's 24. Apart from that value, kinds 16 and
                        // 26 run the same code.
                        remembered = ClickAction(22)
                        composer.updateRememberedValue(remembered)
                    }
                    IconViews.icon(
                        backIcon,
                        "\u8fd4\u56de",
                        baseModifier.clickable(onClick = remembered as () -> Unit),
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 17 and 21 share this body, and the else branch is identical to it, so an
            // unknown kind draws the same result as these two.
            17, 21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // importIcon() is called on each executed pass, and the result is not cached
                    // in this class.
                    IconViews.icon(
                        ToolbarIcons.importIcon(),
                        "\u5bfc\u5165",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 18 and 22 both draw backupIcon() but pass different description
                    // strings. Kind 24 reuses this branch's description string with the download
                    // vector.
                    IconViews.icon(
                        backupIcon(),
                        "\u5bfc\u51fa",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Built once and then kept in ToolbarIcons.searchIcon, so later passes reuse it.
                    // The viewport equals the 20 by 20 size and no group is added, so the
                    // coordinates below are icon units as drawn.
                    var searchIcon = ToolbarIcons.searchIcon
                    // A null field sends this call through the build below. Once the vector is
                    // stored, the EvenOdd path is never rebuilt.
                    if (searchIcon == null) {
                        val builder = ImageVector.Builder("Search", 20.0f.dp, 20.0f.dp, 20.0f, 20.0f)
                        // The search icon uses Color.Gray, while the delete and download
                        // icons use Color.Black.
                        val brush = SolidColor(Color.Gray)
                        // steps is the builder's node list, later handed to addPath. The
                        // moveTo and close calls, between the curves and lines, decide where each
                        // subpath starts and closes.
                        val pathBuilder = PathBuilder()
                        val steps = pathBuilder.nodes
                        // The first subpath arcs around the centre (8.835, 8.581) at a radius of
                        // about 6.08, since 8.835 - 2.754 = 6.081. It runs from (12.572, 13.379)
                        // round to (13.633, 12.318), then out along a strip to about (17.6, 17.2)
                        // with a rounded end, and back to the start.
                        pathBuilder.moveTo(12.572f, 13.379f)
                        pathBuilder.curveTo(11.541f, 14.183f, 10.244f, 14.662f, 8.835f, 14.662f)
                        pathBuilder.curveTo(5.477f, 14.662f, 2.754f, 11.94f, 2.754f, 8.581f)
                        pathBuilder.curveTo(2.754f, 5.223f, 5.477f, 2.5f, 8.835f, 2.5f)
                        pathBuilder.curveTo(12.194f, 2.5f, 14.916f, 5.223f, 14.916f, 8.581f)
                        pathBuilder.curveTo(14.916f, 9.99f, 14.437f, 11.287f, 13.633f, 12.318f)
                        // These two lines are parallel diagonals, (13.633, 12.318) to (17.464,
                        // 16.149) here and (16.403, 17.21) back to (12.572, 13.379) later, so the
                        // strip keeps a constant width.
                        pathBuilder.lineTo(17.464f, 16.149f)
                        pathBuilder.curveTo(17.563f, 16.248f, 17.612f, 16.297f, 17.645f, 16.346f)
                        pathBuilder.curveTo(17.78f, 16.548f, 17.78f, 16.811f, 17.645f, 17.013f)
                        pathBuilder.curveTo(17.612f, 17.062f, 17.563f, 17.111f, 17.464f, 17.21f)
                        pathBuilder.curveTo(17.366f, 17.308f, 17.316f, 17.358f, 17.267f, 17.39f)
                        pathBuilder.curveTo(17.065f, 17.525f, 16.802f, 17.525f, 16.601f, 17.39f)
                        pathBuilder.curveTo(16.551f, 17.358f, 16.502f, 17.308f, 16.403f, 17.21f)
                        pathBuilder.lineTo(12.572f, 13.379f)
                        // A close ends each subpath: the outer outline begun at
                        // (12.572, 13.379) and the inner ring begun at (13.416, 8.581).
                        pathBuilder.close()
                        // The second subpath is a circle of radius 13.416 - 8.835 = 4.581 around
                        // the same centre, which leaves a band 6.081 - 4.581 = 1.5 units wide
                        // between the two outlines.
                        pathBuilder.moveTo(13.416f, 8.581f)
                        pathBuilder.curveTo(13.416f, 11.111f, 11.365f, 13.162f, 8.835f, 13.162f)
                        pathBuilder.curveTo(6.305f, 13.162f, 4.254f, 11.111f, 4.254f, 8.581f)
                        pathBuilder.curveTo(4.254f, 6.051f, 6.305f, 4.0f, 8.835f, 4.0f)
                        pathBuilder.curveTo(11.365f, 4.0f, 13.416f, 6.051f, 13.416f, 8.581f)
                        pathBuilder.close()
                        // Under EvenOdd the area inside the inner circle is covered twice and left
                        // unpainted, so only the 1.5-unit band and the strip are filled with the
                        // gray brush.
                        builder.addPath(steps, PathFillType.EvenOdd, fill = brush)
                        searchIcon = builder.build()
                        ToolbarIcons.searchIcon = searchIcon
                    }
                    // This is the only icon branch that passes a null content description. Every
                    // other branch passes a string.
                    IconViews.icon(searchIcon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This branch shares backupIcon() with kind 18 but passes its own description
                    // string.
                    IconViews.icon(
                        backupIcon(),
                        "\u6279\u91cf\u5bfc\u51fa",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // addIcon() comes from app.ui3 and is called on each executed pass. This class
                    // keeps no copy of it.
                    IconViews.icon(
                        addIcon(),
                        "\u65b0\u5efa\u914d\u7f6e",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same cache pattern as the delete icon, but the field lives on UiUtilsKt
                    // rather than ToolbarIcons.
                    var downloadIcon = app.ui3.downloadIcon
                    if (downloadIcon == null) {
                        // The viewport is 1274.4 units for 24 dp, about 0.0188 dp per unit, a
                        // little larger per unit than the delete icon's 1278.
                        val builder = ImageVector.Builder("Download.Regular", 24.0f.dp, 24.0f.dp, 1274.4f, 1274.4f)
                        // The group transform maps each point to (x - 27.8, 1012.2 - y). For
                        // example, (215, 906) lands at (187.2, 106.2) and (1115, -156) at (1087.2,
                        // 1168.2), so the shape is flipped vertically and fits the viewport.
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, -27.8f, 1012.2f, emptyList())
                        // Two closed subpaths are filled black with the default rule: the outline
                        // starting at (1011, -135) and the shape starting at (704, 129).
                        builder.addPath(
                            listOf(
                                PathNode.MoveTo(1011.0f, -135.0f),
                                PathNode.QuadTo(1038.0f, -122.0f, 1059.5f, -100.5f),
                                PathNode.QuadTo(1081.0f, -79.0f, 1094.0f, -52.0f),
                                PathNode.QuadTo(1108.0f, -24.0f, 1111.5f, 15.5f),
                                PathNode.QuadTo(1115.0f, 55.0f, 1115.0f, 148.0f),
                                PathNode.VerticalTo(415.0f),
                                PathNode.QuadTo(1115.0f, 490.0f, 1113.0f, 522.5f),
                                PathNode.QuadTo(1111.0f, 555.0f, 1101.0f, 578.0f),
                                PathNode.QuadTo(1087.0f, 614.0f, 1059.5f, 641.5f),
                                PathNode.QuadTo(1032.0f, 669.0f, 996.0f, 683.0f),
                                PathNode.QuadTo(973.0f, 693.0f, 939.5f, 695.0f),
                                PathNode.QuadTo(906.0f, 697.0f, 823.0f, 697.0f),
                                PathNode.QuadTo(810.0f, 697.0f, 801.5f, 690.5f),
                                PathNode.QuadTo(793.0f, 684.0f, 793.0f, 668.0f),
                                PathNode.VerticalTo(644.0f),
                                PathNode.QuadTo(793.0f, 625.0f, 802.0f, 618.0f),
                                PathNode.QuadTo(811.0f, 611.0f, 827.0f, 611.0f),
                                PathNode.HorizontalTo(855.0f),
                                PathNode.QuadTo(908.0f, 611.0f, 930.5f, 609.5f),
                                PathNode.QuadTo(953.0f, 608.0f, 970.0f, 600.0f),
                                PathNode.QuadTo(985.0f, 592.0f, 997.5f, 579.5f),
                                PathNode.QuadTo(1010.0f, 567.0f, 1017.0f, 552.0f),
                                PathNode.QuadTo(1025.0f, 535.0f, 1027.0f, 512.5f),
                                PathNode.QuadTo(1029.0f, 490.0f, 1029.0f, 437.0f),
                                PathNode.VerticalTo(105.0f),
                                PathNode.QuadTo(1029.0f, 52.0f, 1027.0f, 29.0f),
                                PathNode.QuadTo(1025.0f, 6.0f, 1017.0f, -10.0f),
                                PathNode.QuadTo(1010.0f, -26.0f, 997.5f, -38.0f),
                                PathNode.QuadTo(985.0f, -50.0f, 970.0f, -58.0f),
                                PathNode.QuadTo(953.0f, -66.0f, 930.5f, -68.0f),
                                PathNode.QuadTo(908.0f, -70.0f, 855.0f, -70.0f),
                                PathNode.HorizontalTo(475.0f),
                                PathNode.QuadTo(422.0f, -70.0f, 399.0f, -68.0f),
                                PathNode.QuadTo(376.0f, -66.0f, 360.0f, -58.0f),
                                PathNode.QuadTo(344.0f, -51.0f, 332.0f, -38.5f),
                                PathNode.QuadTo(320.0f, -26.0f, 312.0f, -10.0f),
                                PathNode.QuadTo(304.0f, 6.0f, 302.0f, 29.0f),
                                PathNode.QuadTo(300.0f, 52.0f, 300.0f, 105.0f),
                                PathNode.VerticalTo(437.0f),
                                PathNode.QuadTo(300.0f, 490.0f, 302.0f, 512.5f),
                                PathNode.QuadTo(304.0f, 535.0f, 312.0f, 552.0f),
                                PathNode.QuadTo(327.0f, 583.0f, 360.0f, 600.0f),
                                PathNode.QuadTo(376.0f, 608.0f, 399.0f, 609.5f),
                                PathNode.QuadTo(422.0f, 611.0f, 475.0f, 611.0f),
                                PathNode.HorizontalTo(504.0f),
                                PathNode.QuadTo(520.0f, 611.0f, 528.0f, 618.5f),
                                PathNode.QuadTo(536.0f, 626.0f, 536.0f, 645.0f),
                                PathNode.VerticalTo(668.0f),
                                PathNode.QuadTo(536.0f, 697.0f, 507.0f, 697.0f),
                                PathNode.QuadTo(424.0f, 697.0f, 390.5f, 695.0f),
                                PathNode.QuadTo(357.0f, 693.0f, 334.0f, 684.0f),
                                PathNode.QuadTo(298.0f, 669.0f, 270.5f, 641.5f),
                                PathNode.QuadTo(243.0f, 614.0f, 228.0f, 578.0f),
                                PathNode.QuadTo(219.0f, 555.0f, 217.0f, 522.5f),
                                PathNode.QuadTo(215.0f, 490.0f, 215.0f, 415.0f),
                                PathNode.VerticalTo(148.0f),
                                PathNode.QuadTo(215.0f, 55.0f, 218.0f, 15.5f),
                                PathNode.QuadTo(221.0f, -24.0f, 235.0f, -52.0f),
                                PathNode.QuadTo(264.0f, -107.0f, 318.0f, -135.0f),
                                PathNode.QuadTo(346.0f, -149.0f, 386.0f, -152.5f),
                                PathNode.QuadTo(426.0f, -156.0f, 519.0f, -156.0f),
                                PathNode.HorizontalTo(811.0f),
                                PathNode.QuadTo(904.0f, -156.0f, 943.5f, -152.5f),
                                PathNode.QuadTo(983.0f, -149.0f, 1011.0f, -135.0f),
                                PathNode.Close,
                                PathNode.MoveTo(704.0f, 129.0f),
                                PathNode.LineTo(905.0f, 329.0f),
                                PathNode.QuadTo(913.0f, 337.0f, 914.0f, 348.5f),
                                PathNode.QuadTo(915.0f, 360.0f, 905.0f, 370.0f),
                                PathNode.LineTo(884.0f, 390.0f),
                                PathNode.QuadTo(873.0f, 400.0f, 862.5f, 398.5f),
                                PathNode.QuadTo(852.0f, 397.0f, 844.0f, 389.0f),
                                PathNode.LineTo(708.0f, 253.0f),
                                PathNode.VerticalTo(879.0f),
                                PathNode.QuadTo(708.0f, 890.0f, 700.0f, 898.0f),
                                PathNode.QuadTo(692.0f, 906.0f, 681.0f, 906.0f),
                                PathNode.HorizontalTo(648.0f),
                                PathNode.QuadTo(637.0f, 906.0f, 629.5f, 898.0f),
                                PathNode.QuadTo(622.0f, 890.0f, 622.0f, 879.0f),
                                PathNode.VerticalTo(253.0f),
                                PathNode.LineTo(483.0f, 390.0f),
                                PathNode.QuadTo(475.0f, 398.0f, 465.0f, 398.5f),
                                PathNode.QuadTo(455.0f, 399.0f, 446.0f, 390.0f),
                                PathNode.LineTo(424.0f, 368.0f),
                                PathNode.QuadTo(415.0f, 359.0f, 415.5f, 347.5f),
                                PathNode.QuadTo(416.0f, 336.0f, 430.0f, 322.0f),
                                PathNode.LineTo(625.0f, 129.0f),
                                PathNode.QuadTo(646.0f, 108.0f, 665.0f, 108.5f),
                                PathNode.QuadTo(684.0f, 109.0f, 704.0f, 129.0f),
                                PathNode.Close
                            ),
                            DefaultFillType,
                            fill = SolidColor(Color.Black)
                        )
                        // Closes the group from addGroup before build, so both subpaths stay under
                        // the flipped transform.
                        builder.clearGroup()
                        downloadIcon = builder.build()
                        // The built vector is written back to the app.ui3 field, so kind 24 builds
                        // it at most once while that field stays set.
                        app.ui3.downloadIcon = downloadIcon
                    }
                    // Passes the same description string as kind 18, but with the download vector
                    // in place of backupIcon().
                    IconViews.icon(
                        downloadIcon,
                        "\u5bfc\u51fa",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 25 runs in showDeleteButton, which keeps the same cast and flag contract, so it
            // also returns Unit.
            25 -> return showDeleteButton(
                first,
                second
            )

            26 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This branch matches kind 16 except for the ClickAction argument. The
                    // modifier has no size, and the trailing ints are 432 and 8.
                    val backIcon = ToolbarIcons.backIcon()
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        // The value 23 is set only on first composition. Later passes reuse the
                        // stored instance, even if this branch's code were to pass a different
                        // number.
                        remembered = ClickAction(23)
                        composer.updateRememberedValue(remembered)
                    }
                    IconViews.icon(
                        backIcon,
                        "\u8fd4\u56de",
                        baseModifier.clickable(onClick = remembered as () -> Unit),
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // checkIcon() comes from app.ui3 and is drawn with the non-clickable trailing
                    // pair 48 and 12.
                    IconViews.icon(
                        checkIcon(),
                        "\u4fdd\u5b58",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val backIcon = ToolbarIcons.backIcon()
                    // Sizing comes before clickable, as in kind 14, so the tap target is the 24 dp
                    // box.
                    val sizedModifier = baseModifier.size(24.dp)
                    var remembered = composer.rememberedValue()
                    if (remembered == empty) {
                        // This action differs from kind 14's only by the value 24, so kinds 14 and
                        // 28 draw the same button with separately remembered handlers.
                        remembered = ClickAction(24)
                        composer.updateRememberedValue(remembered)
                    }
                    IconViews.icon(
                        backIcon,
                        "\u8fd4\u56de",
                        sizedModifier.clickable(onClick = remembered as () -> Unit),
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Catches every kind not matched above.
                val composer = first as Composer
                val changed = second as Int
                // Only kinds outside 0 to 28 reach this branch, because every value from 0 to 28
                // has its own branch above. A negative kind still needs a Composer and an Int, or
                // the casts throw.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconViews.icon(
                        ToolbarIcons.importIcon(),
                        "\u5bfc\u5165",
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    // The refused path skips to the group end like the other composable branches,
                    // so an unknown kind never leaves the composer unbalanced.
                    composer.skipToGroupEnd()
                }
                // The result is Unit, as in every composable branch. Only kinds 0 to 3, 11 and 12
                // return a value that carries data.
                return Unit
            }
        }
    }
}
