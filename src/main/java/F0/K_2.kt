package F0

/** Obfuscated name of LayoutNode: I its node chain, u() its parent (internal to Compose: none here). */
class K_2 {
    lateinit var I: NodeChain

    fun u(): K_2? = null

    class NodeChain(@JvmField val f: f0.o_2, @JvmField val g: f0.o_2)
}
