package common

/** ComposeLambda under the name the profile scope card and About page use (kind 3: the scope's app chips). */
typealias ContextItemsContent = app.ui.ComposeLambda
