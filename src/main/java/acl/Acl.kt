/*
 * Wraps an optional AclV1 as field 2 of a proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. Decoding reads every tag, keeps field 2 and saves any other
 * tag as raw unknownFields bytes. Both encoders write those bytes back next to the known field, so
 * unrecognized data survives a round trip. Instances are immutable: copy builds a changed
 * instance, and redact redacts the nested AclV1 and drops the unknown bytes.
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
import okio.ByteString

public class Acl(
    @field:WireField(
        tag = 2,
        adapter = "acl.AclV1#ADAPTER",
        jsonName = "aclV1",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val acl_v1: AclV1? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Acl, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or copy, never from a builder.
     */
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Acl) return false
        // Unknown bytes count toward equality, so two messages with equal acl_v1 but different
        // unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (acl_v1 != other.acl_v1) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (acl_v1?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (acl_v1 != null) result += """acl_v1=$acl_v1"""
        return result.joinToString(prefix = "Acl{", separator = ", ", postfix = "}")
    }

    public fun copy(
        acl_v1: AclV1? = this.acl_v1,
        unknownFields: ByteString = this.unknownFields,
    ): Acl = Acl(acl_v1, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Acl> = object : ProtoAdapter<Acl>(
            FieldEncoding.LENGTH_DELIMITED, 
            Acl::class, 
            "type.googleapis.com/acl.Acl", 
            Syntax.PROTO_3, 
            null, 
            "acl.proto"
        ) {
            public override fun encodedSize(`value`: Acl): Int {
                var size = value.unknownFields.size
                // A null acl_v1 adds nothing; otherwise the tag, length prefix and nested message
                // bytes are added to the size of the unknown bytes.
                if (value.acl_v1 != null) size += AclV1.ADAPTER.encodedSizeWithTag(2, value.acl_v1)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Acl) {
                if (value.acl_v1 != null) AclV1.ADAPTER.encodeWithTag(writer, 2, value.acl_v1)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run opposite to the
            // forward encode and still yield the same byte order.
            public override fun encode(writer: ReverseProtoWriter, `value`: Acl) {
                writer.writeBytes(value.unknownFields)
                if (value.acl_v1 != null) AclV1.ADAPTER.encodeWithTag(writer, 2, value.acl_v1)
            }

            public override fun decode(reader: ProtoReader): Acl {
                var acl_v1: AclV1? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 2 appears more than once, the later decoded value replaces the
                        // earlier one instead of merging with it.
                        2 -> acl_v1 = AclV1.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Acl(
                    acl_v1 = acl_v1,
                    unknownFields = unknownFields
                )
            }

            public override fun redact(`value`: Acl): Acl = value.copy(
                acl_v1 = value.acl_v1?.let(AclV1.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
