@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.layout.flow

import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme

/** The scaffold's slots, each subcomposed under its own key. */
enum class ScaffoldSlot { Popup, TopBar, Snackbar, Fab, BottomBar, FloatingToolbar, MainContent }

/** Gap between the FAB (and the floating toolbar) and the edges or bars around it. */
val FabSpacing: Dp = 16.dp

/** The content padding the scaffold measures, read by its main content. */
class ContentPaddingHolder {
    val padding: MutableState<PaddingValues> = mutableStateOf(PaddingValues())
}

/** The scaffold's content insets, which drop what the content has consumed (MutableWindowInsets). */
class ContentPadding private constructor(private val mutable: MutableWindowInsets) : WindowInsets by mutable {
    constructor(initial: WindowInsets) : this(MutableWindowInsets(initial))

    var insets: WindowInsets
        get() = mutable.insets
        set(value) { mutable.insets = value }
}

/**
 * Places what [ScaffoldLayoutLambda] measured: content and top bar at the top, the snackbar
 * [snackbarOffset] above the bottom and centred between the side insets, the bottom bar at the
 * bottom, the FAB at its placement, the popup layer over all. The floating toolbar (unless
 * empty) sits at the bottom above the bottom bar for positions 0-2 and below the top inset for
 * 3-5, at the start, centre or end (position % 3).
 */
class ScaffoldPlacement(
    private val content: Placeable,
    private val topBar: Placeable,
    private val snackbar: Placeable,
    private val layoutWidth: Int,
    @Suppress("UNUSED_PARAMETER") insets: WindowInsets,
    private val density: Density,
    private val layoutHeight: Int,
    private val snackbarOffset: Int,
    private val bottomBar: Placeable,
    private val isToolbarEmpty: Boolean,
    private val toolbar: Placeable,
    private val toolbarPosition: Int,
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val fabPlacement: FabPlacement?,
    private val popup: Placeable,
    private val fab: Placeable,
    private val fabOffset: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        content.place(0, 0)
        topBar.place(0, 0)
        snackbar.place((layoutWidth - snackbar.width + left - right) / 2, layoutHeight - snackbarOffset)
        bottomBar.place(0, layoutHeight - bottomBar.height)
        if (!isToolbarEmpty) {
            val spacing = with(density) { FabSpacing.roundToPx() }
            val x = when (toolbarPosition % 3) {
                0 -> left + spacing
                2 -> layoutWidth - right - spacing - toolbar.width
                else -> (layoutWidth - toolbar.width + left - right) / 2
            }
            val y = if (toolbarPosition >= 3) top + spacing
            else layoutHeight - (if (bottomBar.height > 0) bottomBar.height else bottom) - spacing - toolbar.height
            toolbar.place(x, y)
        }
        if (fabPlacement != null && fabOffset != null) fab.place(fabPlacement.left, layoutHeight - fabOffset)
        popup.place(0, 0)
    }
}

/** The scaffold as its Java bodies call it: [Scaffold] and its layout, [ScaffoldLayout]. */
object ScaffoldKt {
    private val none = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composerArg: Any?, changedArg: Any?): Any? = Unit
    }

    /** A slot in its Box ([MultiRenderer]), so that every slot measures one placeable. */
    @Suppress("UNCHECKED_CAST")
    private fun box(kind: Int, slot: Function2<*, *, *>): @Composable () -> Unit =
        MultiRenderer(kind, object : Function2<Any?, Any?, Any?> {
            override fun invoke(composerArg: Any?, changedArg: Any?): Any? = (slot as Function2<Any?, Any?, Any?>).invoke(composerArg, changedArg)
        }) as @Composable () -> Unit

    /**
     * Scaffold: a surface in [containerColor] (0 = the theme's background) holding the popup and
     * dialog lists ([ProvidedContent]) and the slots' layout; [defaults] bits (one a parameter)
     * pick the defaults: FAB at the end (2), toolbar at the bottom centre (1), no insets.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<Any?, Any?, Any?>?, fab: Function2<Any?, Any?, Any?>?, fabPosition: Int,
        toolbar: Function2<Any?, Any?, Any?>?, toolbarPosition: Int, snackbar: Function2<Any?, Any?, Any?>?, popup: Function2<Any?, Any?, Any?>?, containerColor: Long,
        insets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.callComposable {
        fun unset(index: Int) = defaults and (1 shl index) != 0
        val given = if (unset(10) || insets == null) WindowInsets(0, 0, 0, 0) else insets
        val padding = remember(given) { ContentPadding(given) }
        val popups = remember { mutableStateListOf<Any?>() }
        val dialogs = remember { mutableStateListOf<Any?>() }
        val color = if (unset(9) || containerColor == 0L) LocalAppTheme.current.background.value.toLong() else containerColor
        val body = ProvidedContent(
            popups, dialogs, popups, dialogs, topBar ?: none, snackbar ?: none, bottomBar ?: none, fab ?: none,
            if (unset(4)) 2 else fabPosition, toolbar ?: none, if (unset(6)) 1 else toolbarPosition, popup ?: none, padding, content,
        )
        @Suppress("UNCHECKED_CAST")
        MaterialComponentsKt.Surface(
            (modifier ?: Modifier).onConsumedWindowInsetsChanged { padding.insets = given.exclude(it) },
            RectangleShape, color, LocalAppTheme.current.textPrimary.value.toLong(), 0f, body as @Composable () -> Any?,
        )
    }

    /**
     * The scaffold's layout: each slot in a Box, measured and placed by [ScaffoldLayoutLambda];
     * [content] gets the padding the bars leave.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ScaffoldLayout(
        topBar: Function2<*, *, *>, snackbar: Function2<*, *, *>, bottomBar: Function2<*, *, *>, fab: Function2<*, *, *>,
        fabPosition: Int, toolbar: Function2<*, *, *>, toolbarPosition: Int, popup: Function2<*, *, *>, insets: WindowInsets,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) = composer.callComposable {
        val holder = remember { ContentPaddingHolder() }
        val main = object : Function2<Any?, Any?, Any?> {
            override fun invoke(composerArg: Any?, changedArg: Any?): Any? =
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder.padding.value, composerArg, changedArg)
        }
        SubcomposeLayout(
            measurePolicy = ScaffoldLayoutLambda(
                insets, box(0, popup), box(1, topBar), box(2, snackbar), box(3, fab), fabPosition, box(4, bottomBar),
                box(0, toolbar), holder, box(1, main), toolbarPosition,
            ),
        )
    }
}
