package app.layout.flow;

public abstract class DefaultSpacings {
    /**
     * Set once, at class initialization, from Q.k0_2.x(14).
     */
    public static final long defaultSpacing;

    static {
        Q.k0_2.x(12);
        defaultSpacing = Q.k0_2.x(14);
    }
}
