package callbacks

/** Invented name of a two-argument function object (Function2). */
typealias BiCallback = (Any?, Any?) -> Any?
