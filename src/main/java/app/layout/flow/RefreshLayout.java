package app.layout.flow;

import java.util.List;

public final class RefreshLayout implements l2.e_2 {
    public final f0.p_2 modifier;
    public final y0.a_2 indicator;
    public final f0.p_2 innerModifier;
    public final RefreshState state;
    public final float offset;
    public final long color;
    public final List items;
    public final Q0.O_2 style;
    public final v.h0_2 colors;
    public final Z.f_2 content;

    public RefreshLayout(f0.p_2 modifier, y0.a_2 indicator, f0.p_2 innerModifier, RefreshState state, float offset, long color, List items, Q0.O_2 style, v.h0_2 colors, Z.f_2 content) {
        this.modifier = modifier;
        this.indicator = indicator;
        this.innerModifier = innerModifier;
        this.state = state;
        this.offset = offset;
        this.color = color;
        this.items = items;
        this.style = style;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        int intValue = (Integer) obj2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // This uses | rather than ||, so composer.f runs for all three values on every pass,
            // not just up to the first change.
            boolean changed = composer.f(this.modifier) | composer.f(this.indicator) | composer.f(this.innerModifier);
            Object rememberedValue = composer.L();
            // The combined modifier is rebuilt when any input changed or nothing is remembered
            // yet.
            if (changed || rememberedValue == R.l_2.a) {
                rememberedValue = y0.e_2.a(this.modifier, this.indicator).h(this.innerModifier);
                composer.h0(rememberedValue);
            }
            f0.p_2 modifier2 = (f0.p_2) rememberedValue;
            D0.U_2 boxPolicy = v.k_2.d(f0.c_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            R.m0_2 currentCompositionRef = composer.l();
            f0.p_2 materialize = f0.a_2.c(composer, modifier2);
            F0.i_2.a.getClass();
            F0.g_2 applierFn = F0.h_2.b;
            composer.a0();
            if (composer.S_3) {
                composer.k(applierFn);
            } else {
                composer.k0();
            }
            R.r_2.x(composer, boxPolicy, F0.h_2.f);
            R.r_2.x(composer, currentCompositionRef, F0.h_2.e);
            R.r_2.p(composer, hashCode, F0.h_2.g);
            R.r_2.t(composer, F0.h_2.h);
            R.r_2.x(composer, materialize, F0.h_2.d);
            // A second node opens inside the first. It is set up like the outer one, with B1.b_2.k
            // in place of the separate p and t calls.
            v.s_2 contentPolicy = v.q_2.a(v.g_2.c, f0.c_2.o, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            R.m0_2 currentCompositionRef2 = composer.l();
            f0.p_2 materialize2 = f0.a_2.c(composer, f0.m_2.d);
            composer.a0();
            if (composer.S_3) {
                composer.k(applierFn);
            } else {
                composer.k0();
            }
            R.r_2.x(composer, contentPolicy, F0.h_2.f);
            R.r_2.x(composer, currentCompositionRef2, F0.h_2.e);
            B1.b_2.k(hashCode2, composer, F0.h_2.g, composer, F0.h_2.h);
            R.r_2.x(composer, materialize2, F0.h_2.d);
            f0.p_2 paddingModifier = v.b_2.l(this.colors.c());
            // RefreshText is emitted before content, padded by colors.c().
            PullRefreshContent.RefreshText(this.state, this.offset, this.color, this.items, this.style, paddingModifier, composer, 0);
            Integer num = 0;
            this.content.invoke(composer, num);
            // There are two p(true) calls, one for each a0 opened above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return Y1.n_2.a;
    }
}
