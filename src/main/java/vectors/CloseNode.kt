package vectors

import androidx.compose.ui.graphics.vector.PathNode

/** Invented holder of PathNode.Close. */
object CloseNode {
    @JvmStatic
    val instance: PathNode = PathNode.Close
}
