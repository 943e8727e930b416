/*
 * Provides equality checks on the value held by LinkedValue entries as two-argument functions,
 * with one shared instance for each kind number.
 */
package persistentmap

import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

internal class LinkedValueEquality(private val kind: Int) : (Any?, Any?) -> Boolean {
    // Kinds 0, 1, 4 and 5 compare two linked values; the others compare a linked value with a plain value.
    override fun invoke(first: Any?, second: Any?): Boolean = when (kind) {
        // Each argument cast here must be a LinkedValue, or a ClassCastException is thrown. Values
        // are compared with ==, so two null values count as equal.
        0, 1, 4, 5 -> (first as LinkedValue<*>).value == (second as LinkedValue<*>).value
        else -> (first as LinkedValue<*>).value == second
    }

    /**
     * Only the kind number decides behaviour, so PAIR_VALUE_EQUALS_A and PAIR_VALUE_EQUALS_B act
     * alike. For example, VALUE_EQUALS_OBJECT_A returns true for a LinkedValue holding 3 and a
     * plain 3.
     */
    companion object {
        val PAIR_VALUE_EQUALS_A: LinkedValueEquality = LinkedValueEquality(0)
        val PAIR_VALUE_EQUALS_B: LinkedValueEquality = LinkedValueEquality(1)
        val VALUE_EQUALS_KEY_A: LinkedValueEquality = LinkedValueEquality(2)
        val VALUE_EQUALS_OBJECT_A: LinkedValueEquality = LinkedValueEquality(3)
        val PAIR_VALUE_EQUALS_C: LinkedValueEquality = LinkedValueEquality(4)
        val PAIR_VALUE_EQUALS_D: LinkedValueEquality = LinkedValueEquality(5)
        val VALUE_EQUALS_OBJECT_B: LinkedValueEquality = LinkedValueEquality(6)
        val VALUE_EQUALS_OBJECT_C: LinkedValueEquality = LinkedValueEquality(7)
    }
}
