/*
 * Holds a single alpha constant, 0.75f, named as the medium alpha.
 */
package app.layout.flow;

public abstract class ContentAlphas {
    public static final float mediumAlpha = 0.75f;
}
