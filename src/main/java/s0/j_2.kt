package s0

import androidx.compose.ui.graphics.vector.PathNode

/** Obfuscated holder: c is PathNode.Close. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
