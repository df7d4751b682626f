/*
 * Shared defaults: size 28 and the Edge anchor mode.
 */
package app.layout.flow;

public abstract class Defaults {
    public static final float DefaultSize = 28;
    public static final AnchorMode DefaultAnchor = AnchorMode.Edge;
}
