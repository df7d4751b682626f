package text.input.bridge

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** A typeface request (internal to Compose text): family, weight, style, synthesis and the resource loader's cache key. */
class TypefaceRequest(
    @JvmField val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    @JvmField val resourceLoaderCacheKey: Any?,
) {
    /** A resolved typeface. */
    class Result(@JvmField val value: Any?)
}

/** Resolves a typeface request. */
fun FontFamily.Resolver.resolve(request: TypefaceRequest): TypefaceRequest.Result =
    TypefaceRequest.Result(resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis).value)
