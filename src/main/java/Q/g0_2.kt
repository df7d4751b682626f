package Q

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/** Obfuscated foundation facade: T rounds an offset, b0 the composition frames of a group, Z kotlin's Result throwOnFailure. */
object g0_2 {
    /** A suspend body's resume check: rethrows the exception of a failed Result (kotlin's internal Result.Failure). */
    @JvmStatic
    fun Z(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    @JvmStatic
    fun T(offset: Offset): IntOffset = offset.round()

    /** The group and its ancestors (parent anchor at index 2 of each 5-int group), innermost first. */
    @JvmStatic
    fun b0(reader: app.ui.CompositionImpl.SlotReader, group: Int, slot: Int?): List<Any?> {
        val frames = ArrayList<Any?>()
        var g = group
        var s = slot
        while (g >= 0) {
            frames.add(app.ui.SlotLocation(g, s))
            g = reader.groups[g * 5 + 2]
            s = null
        }
        return frames
    }
}
