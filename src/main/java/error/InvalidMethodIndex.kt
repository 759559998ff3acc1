/*
 * Represents a proto3 message holding a service name string and an unsigned 32-bit method index,
 * and converts it to and from protobuf bytes through the companion ADAPTER. Encoding writes only
 * fields that differ from their defaults and then appends any preserved unknown field bytes.
 * Decoding starts from the defaults and overwrites them tag by tag, so an absent field reads back
 * as empty or zero. Equality and the cached hash both include the unknown bytes, and redact drops
 * those bytes while keeping both declared fields.
 */
package error

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable value whose field tags are repeated by hand in encodedSize, encode and decode, so a
 * tag changed in an annotation must be changed in all three.
 */
@Suppress("DEPRECATION")
class InvalidMethodIndex(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceName",
        schemaIndex = 0
    )
    val service_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "methodIndex",
        schemaIndex = 1
    )
    val method_index: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InvalidMethodIndex, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so this class has no builder; create instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InvalidMethodIndex) return false
        if (unknownFields != other.unknownFields) return false
        if (service_name != other.service_name) return false
        if (method_index != other.method_index) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in a field inherited from Message, where 0 means not yet computed, so
        // a combined result of exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + service_name.hashCode()
            result = result * 37 + method_index.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """service_name=${sanitize(service_name)}"""
        result += """method_index=$method_index"""
        return result.joinToString(prefix = "InvalidMethodIndex{", separator = ", ", postfix = "}")
    }

    fun copy(
        service_name: String = this.service_name,
        method_index: Int = this.method_index,
        unknownFields: ByteString = this.unknownFields
    ): InvalidMethodIndex = InvalidMethodIndex(service_name, method_index, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InvalidMethodIndex> = object : ProtoAdapter<InvalidMethodIndex>(
            FieldEncoding.LENGTH_DELIMITED, 
            InvalidMethodIndex::class, 
            "type.googleapis.com/error.InvalidMethodIndex", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            // Sums the tagged sizes of non-default fields plus the raw unknown bytes. For example,
            // service_name "ab" costs 1 key byte, 1 length byte and 2 data bytes, and method_index
            // 5 costs a 1-byte key and a 1-byte varint, giving 6 before unknown bytes.
            override fun encodedSize(value: InvalidMethodIndex): Int {
                var size = value.unknownFields.size
                if (value.service_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.service_name)
                if (value.method_index != 0) size +=
                        ProtoAdapter.UINT32.encodedSizeWithTag(2, value.method_index)
                return size
            }

            override fun encode(writer: ProtoWriter, value: InvalidMethodIndex) {
                if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.service_name)
                if (value.method_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
                        value.method_index)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written here in the
            // opposite order to the forward encode. Both writers yield the same layout: tag 1,
            // then tag 2, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: InvalidMethodIndex) {
                writer.writeBytes(value.unknownFields)
                if (value.method_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
                        value.method_index)
                if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.service_name)
            }

            override fun decode(reader: ProtoReader): InvalidMethodIndex {
                var service_name: String = ""
                var method_index: Int = 0
                // If a tag repeats, the later value overwrites the earlier one; tags other than 1
                // and 2 are kept as raw bytes and returned by forEachTag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> service_name = ProtoAdapter.STRING.decode(reader)
                        2 -> method_index = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InvalidMethodIndex(
                    service_name = service_name,
                    method_index = method_index,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: InvalidMethodIndex): InvalidMethodIndex = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
