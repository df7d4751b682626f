package callbacks

/** Invented name of a no-argument callback (Function0). */
typealias Callback = () -> Unit
