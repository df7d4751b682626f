package g0

import android.view.autofill.AutofillValue

/** Obfuscated autofill value wrapper: a is the platform AutofillValue. */
class f_2(@JvmField val a: AutofillValue)
