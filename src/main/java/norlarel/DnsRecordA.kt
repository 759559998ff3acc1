/*
 * Holds one DNS A record as an immutable proto3 message of name, address and ttl, and converts it
 * to and from protobuf bytes through the Wire ProtoAdapter in its companion. encodedSize and both
 * encode methods skip a field that holds its default: an empty name, a null address or a zero ttl.
 * decode starts from those same defaults, so an omitted field reads back unchanged. Unrecognised
 * tags are collected as unknownFields, which take part in equality and hashing and are written
 * back after the known fields.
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
import common.Ipv4Addr
import okio.ByteString

/**
 * DnsRecordA is a DNS A record.
 */
public class DnsRecordA(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "common.Ipv4Addr#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val value_: Ipv4Addr? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val ttl: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsRecordA, Nothing>(ADAPTER, unknownFields) {
    /**
     * Equality covers unknownFields as well as the three fields, so two records with the same
     * name, address and ttl differ if one was decoded with extra tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsRecordA) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (value_ != other.value_) return false
        if (ttl != other.ttl) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * result that works out to 0 is recomputed on every call. Each step multiplies by 37 and adds
     * the next field, with Int overflow wrapping; a ttl of 300 adds exactly 300 in the last step.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            result = result * 37 + ttl.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The name goes through sanitize, a null address is left out, and ttl is always shown, even
     * when it is 0.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        if (value_ != null) result += """value_=$value_"""
        result += """ttl=$ttl"""
        return result.joinToString(prefix = "DnsRecordA{", separator = ", ", postfix = "}")
    }

    public fun copy(name: String = this.name, value_: Ipv4Addr? = this.value_, ttl: Int = this.ttl,
                    unknownFields: ByteString = this.unknownFields): DnsRecordA =
            DnsRecordA(name, value_, ttl, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Throws on every call; Kotlin callers change a record with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DnsRecordA> = object : ProtoAdapter<DnsRecordA>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsRecordA::class, 
            "type.googleapis.com/norlarel.DnsRecordA", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            // Each present field costs its tag plus its payload. A ttl of 300 takes one tag byte
            // and a two-byte varint, 3 bytes in all. A negative ttl, encoded as INT32, takes 11.
            override fun encodedSize(`value`: DnsRecordA): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.value_ != null) size += Ipv4Addr.ADAPTER.encodedSizeWithTag(2,
                        value.value_)
                if (value.ttl != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ttl)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsRecordA) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.value_ != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.ttl != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ttl)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so writing unknownFields first and
            // then tags 3, 2, 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DnsRecordA) {
                writer.writeBytes(value.unknownFields)
                if (value.ttl != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ttl)
                if (value.value_ != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): DnsRecordA {
                var name: String = ""
                var value_: Ipv4Addr? = null
                var ttl: Int = 0
                // A repeated tag overwrites the earlier value, so the last occurrence of each
                // field wins. Any other tag is read into the unknownFields bytes that forEachTag
                // returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> value_ = Ipv4Addr.ADAPTER.decode(reader)
                        3 -> ttl = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsRecordA(
                    name = name,
                    value_ = value_,
                    ttl = ttl,
                    unknownFields = unknownFields
                )
            }

            // Only the address is passed through Ipv4Addr redaction; name and ttl are kept, and
            // unknownFields are dropped.
            override fun redact(`value`: DnsRecordA): DnsRecordA = value.copy(
                value_ = value.value_?.let(Ipv4Addr.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
