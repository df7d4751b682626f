package app.ui2

import androidx.collection.MutableScatterMap

/** The Compose runtime's (internal) MultiValueMap, a wrapper of a scatter map. */
class MultiValueMap(val map: MutableScatterMap<Any?, Any?>)
