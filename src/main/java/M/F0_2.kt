package M

/** Obfuscated selection start value. */
interface F0_2
