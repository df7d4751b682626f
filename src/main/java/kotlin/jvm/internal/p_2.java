package kotlin.jvm.internal;

/** Obfuscated name (shrinker-merged into this package) of Ref.BooleanRef: d is its element. */
public final class p_2 {
    public boolean d;
}
