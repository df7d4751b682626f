/*
 * Three size constants: small 26f, medium 56f and large 60f.
 */
package app.layout.flow;

public abstract class ComponentSizes {
    public static final float smallSize = 26f;
    public static final float mediumSize = 56f;
    public static final float largeSize = 60f;
}
