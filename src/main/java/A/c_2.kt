package A

/** Obfuscated cancellation-handler target: c is handed the cause. */
fun interface c_2 {
    fun c(cause: Throwable)
}
