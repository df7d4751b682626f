/*
 * Builds a lookup table sized to DisplayMode's value count, mapping slots 3, 1, 2 and 0 to case
 * numbers 1, 2, 3 and 4; any other slot reads 0.
 */
package app.layout.flow;

public abstract class ModeSwitchMap {
    public static final int[] displayModeCases;

    static {
        int[] ordinals = new int[DisplayMode.values().length];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 4;
        } catch (NoSuchFieldError e) {}
        displayModeCases = ordinals;
    }
}
