package I

/** Obfuscated context-menu press state: t is its click callback (scope, context). */
class c_2(@JvmField val t: (Any?, Any?) -> Unit)
