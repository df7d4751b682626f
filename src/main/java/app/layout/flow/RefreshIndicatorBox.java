package app.layout.flow;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefreshIndicatorBox implements l2.e_2 {
    public final f0.p_2 modifier;
    public final m0.H_2 textStyle;
    public final long color;
    public final float elevation;
    public final Z.f_2 content;

    public RefreshIndicatorBox(f0.p_2 modifier, m0.H_2 textStyle, long color, float elevation, Z.f_2 content) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        int intValue = (Integer) obj2;
        // Content runs only when composer.O returns true; otherwise composer.R() runs instead.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            f0.p_2 applyBackdrop = MaterialComponentsKt.Backdrop(this.modifier, this.textStyle, this.color, this.elevation);
            Object rememberedValue = composer.L();
            // IntLambda(12) is built only when L() returns the R.l_2.a sentinel and is then stored
            // with h0, so later passes reuse the same instance.
            if (rememberedValue == R.l_2.a) {
                rememberedValue = new app.ui.IntLambda(12);
                composer.h0(rememberedValue);
            }
            l2.c_2 function1 = (l2.c_2) rememberedValue;
            AtomicInteger atomicInteger = N0.m_2.a;
            f0.p_2 then = applyBackdrop.h(new N0.b_2(function1));
            // Unlike the other boxes here, this one passes true to v.k_2.d.
            D0.U_2 boxPolicy = v.k_2.d(f0.c_2.d, true);
            int hashCode = Long.hashCode(composer.T);
            R.m0_2 currentCompositionRef = composer.l();
            f0.p_2 materialize = f0.a_2.c(composer, then);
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
            // Content runs between the five setters and p(true).
            Integer num = 0;
            this.content.invoke(composer, num);
            composer.p(true);
        } else {
            composer.R();
        }
        return Y1.n_2.a;
    }
}
