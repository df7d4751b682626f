package j

import androidx.collection.MutableObjectList

/** Obfuscated name of androidx.collection's MutableObjectList; a(x) is add(x). */
class E_2(capacity: Int) {
    val list = MutableObjectList<Any?>(capacity)
    fun a(element: Any?) = list.add(element)
}
