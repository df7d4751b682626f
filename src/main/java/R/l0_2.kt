package R

/** Obfuscated name of the Compose runtime's (internal) Pending: `a` is its key-info list. */
class l0_2(@JvmField val a: java.util.ArrayList<P_2>)
