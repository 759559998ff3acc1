/*
 * Looks up strings and qualified class names by int index, and tells whether an index is a local
 * name.
 */
package metadata.flags;

public interface StringTable {
    boolean isLocalName(int index);

    String getString(int index);

    String getQualifiedClassName(int index);
}
