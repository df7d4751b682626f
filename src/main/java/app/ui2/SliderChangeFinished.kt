package app.ui2

import android.content.Context

/**
 * A settings slider released: [ExternalLinkAction] kinds 3 and 4 send the refresh broadcast. The
 * wrapper gives it the `() -> Unit` type that Slider's onValueChangeFinished takes.
 */
internal fun SliderChangeFinished(context: Context, kind: Int): () -> Unit {
    val action = ExternalLinkAction(context, kind)
    return { action.invoke() }
}
