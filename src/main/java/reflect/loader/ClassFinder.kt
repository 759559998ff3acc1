/*
 * Resolves a ClassId to a loaded JVM class through the given loader. Nested-class dots become '$'
 * and the package is prefixed unless it is the root, so Outer.Inner in package a.b loads as
 * a.b.Outer$Inner. A class that cannot be loaded or that the factory rejects gives null.
 */
package reflect.loader

import factory.ReflectClassFactory
import loading.loadClassOrNull
import metadata.JvmMetadataVersion
import name.ClassId
import result.FindResult

class ClassFinder(private val loader: ClassLoader) {
    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): FindResult? {
        val relativeClassName = classId.relativeClassName().asString().replace('.', '$')

        // Classes outside the root package are looked up by their package-qualified name.
        val className = when {
            classId.packageName().isRoot() -> relativeClassName
            else -> "${classId.packageName()}.$relativeClassName"
        }

        val klass = loadClassOrNull(className, loader) ?: return null
        val reflectClass = ReflectClassFactory.create(klass) ?: return null
        return FindResult(2, reflectClass)
    }
}
