package app.layout.flow;

import java.util.List;

public abstract class RefreshDefaults {
    public static final float indicatorSize = 20;
    public static final long indicatorColor = m0.s_2.c;
    public static final List labels = Z1.l_2.e0(new String[]{"Pull down to refresh", "Release to refresh", "Refreshing...", "Refreshed successfully"});
    public static final Q0.O_2 labelStyle;

    static {
        long sp = Q.k0_2.x(14);
        U0.l_2 normal = U0.l_2.h;
        labelStyle = new Q0.O_2(indicatorColor, sp, normal, 0L, 0, 0, 0L, 16777208);
    }
}
