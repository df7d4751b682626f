package common

/** The About page's contributor list and the profile's app chips: ComposeLambda kinds 2 and 3. */
typealias ContextItemsContent = app.ui.ComposeLambda
