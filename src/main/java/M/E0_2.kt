package M

/** Obfuscated selection end value. */
interface E0_2
