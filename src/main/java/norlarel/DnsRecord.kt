/*
 * Defines a proto3 message whose record oneof holds an A record, an SOA record or neither, plus
 * any unrecognized bytes kept for re-encoding. The constructor enforces the oneof, and ADAPTER
 * does all the wire work. It sizes, writes and reads fields 1 and 2 by delegating to each nested
 * record's own adapter, then rebuilds a message from the decoded values. The hash is cached after
 * the first computation, and copy and redact return new instances rather than changing this one.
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
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * A DNS record holding at most one of an A or SOA record.
 */
class DnsRecord(
    @field:WireField(
        tag = 1,
        adapter = "norlarel.DnsRecordA#ADAPTER",
        oneofName = "record",
        schemaIndex = 0,
    )
    val a: DnsRecordA? = null,
    @field:WireField(
        tag = 2,
        adapter = "norlarel.DnsRecordSOA#ADAPTER",
        oneofName = "record",
        schemaIndex = 1,
    )
    val soa: DnsRecordSOA? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsRecord, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments, so a message with both records set throws
        // IllegalArgumentException; this includes decode when the input carries both tag 1 and tag
        // 2.
        require(countNonNull(a, soa) <= 1) {
            "At most one of a, soa may be non-null"
        }
    }

    /**
     * Always throws, so messages are built only through the constructor or copy.
     */
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsRecord) return false
        // Preserved unknown bytes take part in equality, so two messages with the same records but
        // different unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (a != other.a) return false
        if (soa != other.soa) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached field reads 0 until it is first filled, so a hash that really works out to 0
        // is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An absent record adds 0; with no records and empty unknown fields the result is the
            // hash of the empty bytes times 37 times 37.
            result = result * 37 + (a?.hashCode() ?: 0)
            result = result * 37 + (soa?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (a != null) result += """a=$a"""
        if (soa != null) result += """soa=$soa"""
        // Only present records are listed, so a message with neither prints as DnsRecord{}.
        return result.joinToString(separator = ", ", prefix = "DnsRecord{", postfix = "}")
    }

    fun copy(
        a: DnsRecordA? = this.a,
        soa: DnsRecordSOA? = this.soa,
        unknownFields: ByteString = this.unknownFields,
    ): DnsRecord =
        DnsRecord(a, soa, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DnsRecord> = object : ProtoAdapter<DnsRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            DnsRecord::class,
            "type.googleapis.com/norlarel.DnsRecord",
            Syntax.PROTO_3,
            null,
            "norlarel.proto",
        ) {
            override fun encodedSize(value: DnsRecord): Int {
                var size = value.unknownFields.size
                // Each record adds its tagged size only when present, on top of the raw length of
                // the unknown bytes.
                size += DnsRecordA.ADAPTER.encodedSizeWithTag(1, value.a)
                size += DnsRecordSOA.ADAPTER.encodedSizeWithTag(2, value.soa)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsRecord) {
                DnsRecordA.ADAPTER.encodeWithTag(writer, 1, value.a)
                DnsRecordSOA.ADAPTER.encodeWithTag(writer, 2, value.soa)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so fields go in reverse order: unknown bytes,
            // then 2, then 1. This yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DnsRecord) {
                writer.writeBytes(value.unknownFields)
                DnsRecordSOA.ADAPTER.encodeWithTag(writer, 2, value.soa)
                DnsRecordA.ADAPTER.encodeWithTag(writer, 1, value.a)
            }

            override fun decode(reader: ProtoReader): DnsRecord {
                var a: DnsRecordA? = null
                var soa: DnsRecordSOA? = null
                // forEachTag returns the bytes of every tag routed to readUnknownField; a repeated
                // tag 1 or 2 overwrites the earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> a = DnsRecordA.ADAPTER.decode(reader)
                        2 -> soa = DnsRecordSOA.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsRecord(
                    a = a,
                    soa = soa,
                    unknownFields = unknownFields,
                )
            }

            // Drops all unknown bytes and redacts each present record through that record's own
            // adapter.
            override fun redact(value: DnsRecord): DnsRecord = value.copy(
                a = value.a?.let(DnsRecordA.ADAPTER::redact),
                soa = value.soa?.let(DnsRecordSOA.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
