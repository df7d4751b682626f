package x2

/** Obfuscated Incomplete job state. */
interface i_2
