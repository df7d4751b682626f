package j

import androidx.collection.MutableScatterSet

/** Obfuscated name of androidx.collection.MutableScatterSet; a adds. */
typealias J_2 = MutableScatterSet<Any?>

fun MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)
