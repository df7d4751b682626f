package graphics

/** A boxed packed colour. */
class ColorValue(val value: Long)
