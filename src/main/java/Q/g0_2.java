package Q;

/** Obfuscated facade: Z(result) is kotlin's Result throwOnFailure (a suspend body's resume check). */
public final class g0_2 {
    private g0_2() {}

    public static void Z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
