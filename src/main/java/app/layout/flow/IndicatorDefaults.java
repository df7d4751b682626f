/*
 * Holds one shared padding value built from 28, 8, 28, 8.
 */
package app.layout.flow;

public abstract class IndicatorDefaults {
    public static final PaddingValuesImpl DefaultStyle = new PaddingValuesImpl(28, 8, 28, 8);
}
