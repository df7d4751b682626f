package kotlin.jvm.internal;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * Obfuscated name (merged into this package by the shrinker) of Compose's vector PathBuilder:
 * a holds the nodes, b is curveTo and c is lineTo. The int picked the merged body and is unused.
 */
public final class w_2 {
    public final ArrayList<PathNode> a = new ArrayList<>();

    public w_2(int kind) {
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void c(float x, float y) {
        a.add(new PathNode.LineTo(x, y));
    }
}
