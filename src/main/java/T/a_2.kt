package T

import androidx.collection.MutableScatterMap

/** Obfuscated name of the Compose runtime's (internal) MultiValueMap, a wrapper of a scatter map. */
class a_2(val map: MutableScatterMap<Any?, Any?>)
