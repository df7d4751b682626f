/*
 * Plain immutable value type; activeBands may be null, which differs from an empty list.
 */
package app.profiles

data class ModeVibration(
    val ampPercent: Int,
    val durMs: Int,
    val bandStart: Int,
    val bandEnd: Int,
    val activeBands: List<Int>?
)
