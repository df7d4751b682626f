package app.layout.flow;

public abstract class IndicatorDefaults {
    /**
     * A single shared instance, built once at class load.
     */
    public static final v.j0_2 DefaultStyle = new v.j0_2(28, 8, 28, 8);
}
