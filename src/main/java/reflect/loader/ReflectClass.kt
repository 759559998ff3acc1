/*
 * Pairs a Java class with its ClassHeader; equality and hashing use only the class, so two
 * instances with different headers compare equal.
 */
package reflect.loader

import header.ClassHeader

internal class ReflectClass(
    val javaClass: Class<*>,
    val metadata: ClassHeader,
) {
    /**
     * For example, a.B$C maps to a/B$C.class.
     */
    fun getClassFilePath(): String = javaClass.name.replace('.','/') + ".class"

    override fun equals(other: Any?): Boolean =
        (other is ReflectClass) && javaClass == other.javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = ReflectClass::class.java.name + ": " + javaClass
}
