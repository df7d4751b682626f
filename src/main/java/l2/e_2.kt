package l2

/** Obfuscated name of kotlin's Function2 (invoke keeps its name). */
interface e_2 : Function2<Any?, Any?, Any?>
