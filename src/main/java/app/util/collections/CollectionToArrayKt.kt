/*
 * Builds Object arrays from a Collection by walking its iterator instead of trusting size alone,
 * so a collection whose count changes between the size read and the walk still yields exactly the
 * elements produced. The first function returns a fresh array, or the shared EMPTY one when
 * nothing is produced; the second reuses the caller's array when it fits. Both grow a full buffer
 * by about half and trim it at the end.
 */
package app.util.collections

import java.util.Arrays

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

// Copies the elements into a new array, growing or trimming it when the iterator yields more or fewer elements than size.
fun <T> Collection<T>.toArray(): Array<Any?> {
    val size = size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half plus one: next 4 gives (13 ushr 1) = 6. If next*3+1
                    // overflows Int, ushr 1 can give a value not above next, which the check below
                    // catches.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        // Past this limit no larger size remains, so growth stops with
                        // OutOfMemoryError.
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Trims the spare slots, e.g. 3 elements in a 5-slot buffer give a 3-slot
                    // copy.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    return EMPTY
}

// Fills the given array when it is large enough, otherwise a new one of the same component type;
// the slot after the last element is cleared when the given array is used.
@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toArray(array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = size
    var index = 0
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Reflection keeps the caller's component type, so a String[] argument yields a
                // String[] result.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        // Reached when size was non-zero but the iterator was already empty; handled like the size
        // 0 case.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    }
    return array
}
