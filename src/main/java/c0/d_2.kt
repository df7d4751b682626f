package c0

/** Obfuscated name of runtime-saveable's (private) SaveableStateHolderImpl: `d` saved states, `e` registries by key. */
class d_2 {
    @JvmField val d: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
    @JvmField val e = j.I_2(0)
}
