package j

import androidx.collection.MutableScatterSet

/** Obfuscated name of androidx.collection.MutableScatterSet; a adds. */
typealias J_2 = MutableScatterSet<Any?>

fun MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)

/** The set's control bytes (a) and slots (b): fields kept for inlining, read by reflection. */
val androidx.collection.ScatterSet<*>.a: LongArray
    get() = androidx.collection.ScatterSet::class.java.getField("metadata").get(this) as LongArray

@Suppress("UNCHECKED_CAST")
val androidx.collection.ScatterSet<*>.b: Array<Any?>
    get() = androidx.collection.ScatterSet::class.java.getField("elements").get(this) as Array<Any?>
