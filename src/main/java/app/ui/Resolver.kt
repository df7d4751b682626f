package app.ui

/** Resolves an input. */
fun interface Resolver<I, R> {
    fun resolve(input: I): R
}
