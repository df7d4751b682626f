package E

/** Obfuscated context-menu scope. */
interface a_2
