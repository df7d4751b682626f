package s

/** Obfuscated gestures value type (a completed job's result). */
interface o0_2
