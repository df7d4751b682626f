package app.ui

/** An input that a [Resolver] turns into a result. */
interface Input
