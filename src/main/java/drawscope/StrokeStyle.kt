package drawscope

/** A stroke of [width] (the other values are the defaults of its compiled form). */
class StrokeStyle(val width: Float, val miter: Float, val cap: Int, val join: Int, val mask: Int)
