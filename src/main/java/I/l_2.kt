package I

/** Obfuscated text-context-menu modifier node. */
abstract class l_2 : f0.o_2()
