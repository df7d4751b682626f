package J

/** Obfuscated foundation holder. */
class c_2
