/*
 * Exposes an enum's entries array as a read-only serializable list. Membership and index lookups
 * run in constant time because they check only the slot at the element's ordinal instead of
 * scanning. Every lookup uses identity, so the array must be indexed by ordinal for elements to be
 * found.
 */
package util.enums

import collections.BaseList
import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(
    val entries: Array<T>,
) : BaseList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        BaseList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    // An element belongs here only if it is the very entry stored at its ordinal.
    override fun contains(element: T): Boolean =
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            // getOrNull returns null for an ordinal past the end, so the comparison fails instead
            // of throwing.
            entries.getOrNull(ordinal) === element
        } else {
            false
        }

    override fun indexOf(element: T): Int =
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            // An entry of a different enum that shares the ordinal fails the identity check, so
            // the result is -1.
            if (entries.getOrNull(ordinal) === element) {
                ordinal
            } else -1
        } else {
            -1
        }

    /**
     * Gives the same result as indexOf, because only the single ordinal slot is ever checked.
     */
    override fun lastIndexOf(element: T): Int =
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            if (entries.getOrNull(ordinal) === element) {
                ordinal
            } else -1
        } else {
            -1
        }
}
