package androidx.lifecycle

/** Obfuscated name of LifecycleOwner: f() its lifecycle; a(observer) on a Lifecycle adds an observer. */
typealias t_2 = LifecycleOwner

fun LifecycleOwner.f(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
