package j

/** Obfuscated name of androidx.collection.MutableObjectIntMap. */
typealias D_2 = androidx.collection.MutableObjectIntMap<Any?>
