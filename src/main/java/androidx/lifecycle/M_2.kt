package androidx.lifecycle

/** Obfuscated name of ViewModel. */
typealias M_2 = ViewModel
