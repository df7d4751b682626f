package text.input.bridge

/** A gesture's result: the value a completed job holds (DeferredCall kind 24 reads it). */
interface GestureResult
