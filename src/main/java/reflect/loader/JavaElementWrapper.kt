/*
 * Adapts a JavaElement to SourceElement; it prints as this class's qualified name followed by the
 * element.
 */
package reflect.loader

import elements.SourceElement
import javamodel.JavaElement

internal class JavaElementWrapper(val javaElement: JavaElement): SourceElement {
    override fun toString(): String = JavaElementWrapper::class.java.name + ": " + javaElement
}
