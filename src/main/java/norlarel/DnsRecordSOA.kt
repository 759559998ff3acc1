/*
 * Holds a DNS SOA record as an immutable proto3 message of two strings, name and value_, and
 * converts it to and from protobuf bytes through the Wire adapter in its companion. Encoding
 * writes a string only when it is not empty. decode starts from empty strings, so a missing field
 * and an empty one read back the same. Unknown tags are kept in unknownFields, compared by equals
 * and hashCode, and written back after the known fields.
 */
package norlarel

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * DnsRecordSOA is a DNS SOA record.
 */
public class DnsRecordSOA(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsRecordSOA, Nothing>(ADAPTER, unknownFields) {
    /**
     * Two records with equal strings are still unequal when their unknownFields bytes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsRecordSOA) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field; a result of 0 counts as not cached and
     * is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + value_.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Both strings go through sanitize and both are always printed, so an empty field shows as an
     * empty value rather than being left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """value_=${sanitize(value_)}"""
        return result.joinToString(prefix = "DnsRecordSOA{", separator = ", ", postfix = "}")
    }

    public fun copy(name: String = this.name, value_: String = this.value_, unknownFields: ByteString =
            this.unknownFields): DnsRecordSOA = DnsRecordSOA(name, value_, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DnsRecordSOA> = object : ProtoAdapter<DnsRecordSOA>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsRecordSOA::class, 
            "type.googleapis.com/norlarel.DnsRecordSOA", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            // A non-empty string costs a tag byte, a varint length and its UTF-8 bytes, so a
            // five-character ASCII name adds 1 + 1 + 5 = 7 bytes.
            override fun encodedSize(`value`: DnsRecordSOA): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsRecordSOA) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // Tags go out as 2 then 1 because the reverse writer prepends each field, so the final
            // bytes read name, value_, then unknownFields, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DnsRecordSOA) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): DnsRecordSOA {
                var name: String = ""
                var value_: String = ""
                // A repeated tag replaces the earlier string, so the last one wins; any other tag
                // lands in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsRecordSOA(
                    name = name,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps both strings unchanged and only drops unknownFields.
            override fun redact(`value`: DnsRecordSOA): DnsRecordSOA = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
