package app.ui

import androidx.collection.ScatterSet

/** A ScatterSet's control bytes (metadata) and slots (elements): internal fields there (kept for inlining), read by reflection. */
val ScatterSet<*>.metadata: LongArray
    get() = ScatterSet::class.java.getField("metadata").get(this) as LongArray

@Suppress("UNCHECKED_CAST")
val ScatterSet<*>.elements: Array<Any?>
    get() = ScatterSet::class.java.getField("elements").get(this) as Array<Any?>
