package C

/** Obfuscated name of app.ui.ComposeLambda. */
typealias Q0_2 = app.ui.ComposeLambda
