/*
 * Holds a list of Chain messages as field 1 and an optional GroupInfo as field 2 of a proto3
 * message, converting it to and from protobuf bytes through the companion ADAPTER. Decoding
 * appends each tag-1 record to the chain list in wire order, keeps the last GroupInfo seen, and
 * saves unrecognized tags as unknownFields bytes. Both encoders write those bytes out again. Every
 * property is read-only, so copy and redact return new instances rather than changing this one.
 */
package acl

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class AclV1(
    chains: List<Chain> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "acl.GroupInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val group: GroupInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AclV1, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "acl.Chain#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored as the list immutableCopyOf builds from the constructor argument, so the message does
     * not hold the caller's mutable list.
     */
    public val chains: List<Chain> = immutableCopyOf("chains", chains)

    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AclV1) return false
        // Unknown bytes count toward equality, so the same chains and group with different
        // unrecognized tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (chains != other.chains) return false
        if (group != other.group) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Computed on the first call and cached in the inherited hashCode field; a computed value
        // of 0 is not remembered and gets recomputed each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + chains.hashCode()
            result = result * 37 + (group?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty chain list and a null group are both left out, so an empty message prints as
        // AclV1{}.
        if (chains.isNotEmpty()) result += """chains=$chains"""
        if (group != null) result += """group=$group"""
        return result.joinToString(prefix = "AclV1{", separator = ", ", postfix = "}")
    }

    public fun copy(
        chains: List<Chain> = this.chains,
        group: GroupInfo? = this.group,
        unknownFields: ByteString = this.unknownFields,
    ): AclV1 = AclV1(chains, group, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AclV1> = object : ProtoAdapter<AclV1>(
            FieldEncoding.LENGTH_DELIMITED, 
            AclV1::class, 
            "type.googleapis.com/acl.AclV1", 
            Syntax.PROTO_3, 
            null, 
            "acl.proto"
        ) {
            public override fun encodedSize(`value`: AclV1): Int {
                var size = value.unknownFields.size
                // An empty chain list adds 0 bytes; each Chain adds its tag, length prefix and
                // encoded body.
                size += Chain.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chains)
                // A null group contributes nothing, matching encode, which writes no tag-2 record
                // for it.
                if (value.group != null) size += GroupInfo.ADAPTER.encodedSizeWithTag(2, value.group)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AclV1) {
                Chain.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chains)
                if (value.group != null) GroupInfo.ADAPTER.encodeWithTag(writer, 2, value.group)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backward, so group is written before
            // chains to match the forward encode's byte order.
            public override fun encode(writer: ReverseProtoWriter, `value`: AclV1) {
                writer.writeBytes(value.unknownFields)
                if (value.group != null) GroupInfo.ADAPTER.encodeWithTag(writer, 2, value.group)
                Chain.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chains)
            }

            public override fun decode(reader: ProtoReader): AclV1 {
                val chains = mutableListOf<Chain>()
                var group: GroupInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> chains.add(Chain.ADAPTER.decode(reader))
                        // A repeated tag 2 overwrites group with the later value rather than
                        // merging the two.
                        2 -> group = GroupInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AclV1(
                    chains = chains,
                    group = group,
                    unknownFields = unknownFields
                )
            }

            // Each Chain and the group, if present, go through their own adapters' redact, and the
            // unknown bytes are replaced with empty bytes.
            public override fun redact(`value`: AclV1): AclV1 = value.copy(
                chains = value.chains.redactElements(Chain.ADAPTER),
                group = value.group?.let(GroupInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
