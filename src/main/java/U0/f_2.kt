package U0

import androidx.compose.ui.text.font.FontFamily

/** Obfuscated font resolver: a(request) resolves a typeface request; the result's d is its value. */
class f_2(private val resolver: FontFamily.Resolver) {
    fun a(request: s_2): Result = Result(resolver.resolve(request.a, request.b, request.c, request.d).value)

    class Result(@JvmField val d: Any?)
}
