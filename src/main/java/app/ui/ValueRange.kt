package app.ui

/** A slider's value range. */
class ValueRange(val start: Float, val end: Float)
