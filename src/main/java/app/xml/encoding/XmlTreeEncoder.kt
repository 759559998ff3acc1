/*
 * Builds an in-memory XML node tree from serializer calls. Each encoder holds a parent node.
 * encodeNode appends a value child to it. beginStructure either hands off to a list or map encoder
 * that shares the same parent, or appends a new primitive node and returns a nested encoder that
 * owns that node. endStructure then finalises the owned node by adding an empty marker where
 * needed, ordering children and flagging leaves.
 */
package app.xml.encoding

import config.XmlOutputConfig
import names.XmlName
import nodes.NodeKind
import nodes.XmlAttributeNode
import nodes.XmlElementNode
import nodes.XmlEmptyNode
import nodes.XmlNode
import nodes.XmlPrimitiveNode
import values.XmlAttributeValue
import values.XmlValue

class XmlTreeEncoder(
    val rootNode: XmlNode,
    depth: Int,
    writer: XmlWriter,
    outputConfig: XmlOutputConfig,
    serializersModule: ea.b,
) : XmlEncoderBase(
    depth = depth,
    writer = writer,
    outputConfig = outputConfig,
    serializersModule = serializersModule
) {
    /**
     * Namespace elements and prefix are read from the writer before the child is built. Attribute
     * values become attribute nodes, and every other value becomes an element node.
     */
    override fun encodeNode(content: XmlValue) {
        val namespaceElements = writer.elements
        val prefix = writer.prefix
        val name = XmlName(writer.namespaceName(), depth)
        val child = when (content) {
            is XmlAttributeValue -> XmlAttributeNode(
                name = name,
                value = content,
                depth = depth,
                namespaceElements = namespaceElements,
                prefix = prefix
            )

            else -> XmlElementNode(
                name = name,
                value = content,
                depth = depth,
                namespaceElements = namespaceElements,
                prefix = prefix
            )
        }
        rootNode.add(child)
        writer.finish()
    }

    override fun beginStructure(kind: u6.a_2): XmlEncoderBase = when {
        kind == ca.m_2.e -> {
            XmlListEncoder(
                rootNode = rootNode,
                null,
                depth = depth,
                writer = writer.indented(),
                outputConfig = outputConfig,
                serializersModule = serializersModule
            )
        }

        writer.isMap -> {
            XmlMapEncoder(
                rootNode = rootNode,
                null,
                depth = depth,
                writer = writer.indented(),
                outputConfig = outputConfig,
                serializersModule = serializersModule
            )
        }

        else -> {
            val name = XmlName(writer.elementName(), depth)
            val namespaceElements = writer.elements
            val prefix = writer.prefix
            val node = XmlPrimitiveNode(
                name = name,
                depth = depth,
                kind = NodeKind.PRIMITIVE,
                namespaceElements = namespaceElements,
                prefix = prefix
            )
            // The node is attached to the parent before the nested encoder is returned, so
            // children stay in call order until endStructure sorts them.
            rootNode.add(node)
            XmlTreeEncoder(
                rootNode = node,
                depth = depth,
                writer = writer.indented(),
                outputConfig = outputConfig,
                serializersModule = serializersModule
            )
        }
    }

    /**
     * The empty marker is added before the leaf check runs, so that check sees the added
     * XmlEmptyNode.
     */
    override fun endStructure(descriptor: ca.g_2) {
        /**
         * If this node is PRIMITIVE with no children, it's an empty element.
         */
        if (
            rootNode is XmlPrimitiveNode &&
            rootNode.kind == NodeKind.PRIMITIVE &&
            rootNode.children.isEmpty()
        ) {
            rootNode.add(XmlEmptyNode(depth = depth))
        }

        /**
         * Sort child nodes (attributes first, then lexicographic)
         */
        if (rootNode.children.size > 1) {
            // false sorts before true, so attributes come first, and ties are ordered by name
            // string. Example: [b element, a attribute, a element] becomes [a attribute, a
            // element, b element].
            rootNode.children.sortWith(
                compareBy<XmlNode> { it !is XmlAttributeNode }.thenBy { it.name.toString() }
            )
        }

        /**
         * Mark the node as a leaf when all of its children are primitive nodes
         */
        if (
            rootNode is XmlPrimitiveNode &&
            rootNode.kind == NodeKind.PRIMITIVE &&
            rootNode.children.none {
                // none is true for an empty list, but an empty primitive node has already received
                // one child above.
                it !is XmlPrimitiveNode
            }
        ) {
            rootNode.isLeaf = true
        }
    }
}
