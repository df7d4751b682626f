package s0

import androidx.compose.ui.graphics.vector.PathNode

/** Obfuscated holder of PathNode.Close (c). */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
