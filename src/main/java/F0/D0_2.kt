package F0

/** Obfuscated name of the tail node of a node chain (a Modifier.Node). */
typealias D0_2 = f0.o_2
