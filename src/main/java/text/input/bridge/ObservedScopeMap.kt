package text.input.bridge

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

/**
 * SnapshotStateObserver's (internal) ObservedScopeMap: [currentScope] the current scope, [currentToken] its token,
 * [currentScopeReads] its reads, [scopeToValues] reads per scope, [invalidated] the invalidated scopes, [onChanged].
 */
class ObservedScopeMap {
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken: Int = 0
    @JvmField var currentScopeReads: MutableObjectIntMap<Any?>? = null
    @JvmField val scopeToValues = MutableScatterMap<Any?, Any?>()
    @JvmField val invalidated = Invalidated()
    lateinit var onChanged: Function1<Any?, Any?>

    /** The scopes invalidated since the last notification: [elements], [metadata] (full slots < 0x80), clear() empties it. */
    class Invalidated {
        @JvmField var elements: Array<Any?> = arrayOfNulls(8)
        @JvmField var metadata: LongArray = longArrayOf(-9187201950435737472L, -1L)

        fun clear() {
            elements = arrayOfNulls(8)
            metadata = longArrayOf(-9187201950435737472L, -1L)
        }
    }

    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
        reads.put(value, token)
    }
}
