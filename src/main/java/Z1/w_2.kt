package Z1

/** Obfuscated kotlin.collections facade: e0 is mapCapacity. */
object w_2 {
    @JvmStatic fun e0(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) ((expectedSize / 0.75f) + 1.0f).toInt() else Int.MAX_VALUE
}
