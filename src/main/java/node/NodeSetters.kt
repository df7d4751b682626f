package node

/** Invented holder of ComposeUiNode's constructor and setters (the same as F0.h_2). */
object NodeSetters {
    @JvmStatic val factory: Function0<*> = F0.h_2.b
    @JvmStatic val setMeasurePolicy: Function2<*, *, *> = F0.h_2.f
    @JvmStatic val setLocals: Function2<*, *, *> = F0.h_2.e
    @JvmStatic val setKeyHash: Function2<*, *, *> = F0.h_2.g
    @JvmStatic val keyHashUpdate: Function1<*, *> = F0.h_2.h
    @JvmStatic val setModifier: Function2<*, *, *> = F0.h_2.d
    @JvmStatic val nodeFactory: Function0<*> get() = factory
    @JvmStatic val setLocalScope: Function2<*, *, *> get() = setLocals
    @JvmStatic val updateHook: Function1<*, *> get() = keyHashUpdate
}

/** Invented name of [NodeSetters]. */
typealias LayoutNodeSetters = NodeSetters
