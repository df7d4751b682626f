package T0

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/** Obfuscated name of the typeface span: b_2(kind, typeface) is a TypefaceSpan of that typeface. */
fun b_2(kind: Int, typeface: Typeface): Any = TypefaceSpan(typeface)
