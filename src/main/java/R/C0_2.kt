package R

/** Obfuscated RememberObserverHolder (runtime-internal): a the remembered value it wraps. */
class C0_2(@JvmField val a: Any?)
