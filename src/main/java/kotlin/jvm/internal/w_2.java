package kotlin.jvm.internal;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * Obfuscated name (merged into this package by the shrinker) of Compose's vector PathBuilder:
 * a holds the nodes, b is curveTo and c is lineTo. The int picked the merged body and is unused.
 * The nodes come from the running code's class loader: a host may load this kotlin.* package
 * outside the app's loader (Robolectric does), and nodes of that other loader's PathNode don't draw.
 */
public final class w_2 {
    public final ArrayList<PathNode> a = new ArrayList<>();

    public w_2(int kind) {
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("CurveTo", x1, y1, x2, y2, x3, y3);
    }

    public void c(float x, float y) {
        add("LineTo", x, y);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void add(String node, float... values) {
        try {
            Class<?> type = Class.forName("androidx.compose.ui.graphics.vector.PathNode$" + node, true,
                Thread.currentThread().getContextClassLoader());
            Class<?>[] params = new Class<?>[values.length];
            Object[] args = new Object[values.length];
            for (int i = 0; i < values.length; i++) { params[i] = float.class; args[i] = values[i]; }
            ((ArrayList) a).add(type.getConstructor(params).newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
