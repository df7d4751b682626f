package H1

/** Obfuscated androidx.tracing helper: a() is android.os.Trace.isEnabled (API 29). */
object a_2 {
    @JvmStatic
    fun a(): Boolean = android.os.Trace.isEnabled()
}
