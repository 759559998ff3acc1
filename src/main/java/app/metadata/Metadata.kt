/*
 * Holds one metadata record's kind, optional version, string arrays, package name and flag bits as
 * public fields.
 */
package app.metadata

import versioning.MetadataVersion

class Metadata(
    @JvmField val kind: Kind,
    @JvmField val metadataVersion: MetadataVersion?,
    @JvmField val data1: Array<String>?,
    @JvmField val data2: Array<String>?,
    @JvmField val extraStrings: Array<String>?,
    @JvmField val packageName: String?,
    @JvmField val extraFlags: Int,
) {
    /**
     * Shows only the kind and version; a null version prints as null.
     */
    override fun toString(): String = "$kind version=$metadataVersion"
}
