/*
 * Holds one height, 40f, shared by the minimum, default and maximum constants.
 */
package app.layout.flow;

public abstract class ComponentHeights {
    public static final float minHeight = 40f;
    public static final float defaultHeight = minHeight;
    public static final float maxHeight = defaultHeight;
}
