/*
 * Wraps an ordered list of DnsRecord messages as a proto3 message whose one repeated field uses
 * tag 1, with a Wire adapter that sizes, writes, reads and redacts it. Each record is encoded as
 * its own tag-1 entry through DnsRecord.ADAPTER. decode appends entries in the order read, so
 * order and duplicates survive a round trip. An empty list writes no bytes beyond any
 * unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class DnsRecordList(
    records: List<DnsRecord> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsRecordList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "norlarel.DnsRecord#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The constructor argument passes through immutableCopyOf, and this property, not the
     * argument, is what equality, hashing, printing, copy and encoding read.
     */
    public val records: List<DnsRecord> = immutableCopyOf("records", records)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsRecordList) return false
        if (unknownFields != other.unknownFields) return false
        if (records != other.records) return false
        return true
    }

    /**
     * Same caching rule as the other messages: a computed value of 0 is not stored, so it is
     * recomputed on the next call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + records.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as DnsRecordList{} with no records entry.
        if (records.isNotEmpty()) result += """records=$records"""
        return result.joinToString(prefix = "DnsRecordList{", separator = ", ", postfix = "}")
    }

    public fun copy(records: List<DnsRecord> = this.records, unknownFields: ByteString =
            this.unknownFields): DnsRecordList = DnsRecordList(records, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DnsRecordList> = object : ProtoAdapter<DnsRecordList>(
            FieldEncoding.LENGTH_DELIMITED, 
            DnsRecordList::class, 
            "type.googleapis.com/norlarel.DnsRecordList", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            override fun encodedSize(`value`: DnsRecordList): Int {
                var size = value.unknownFields.size
                // asRepeated sums the tagged size of every element and gives 0 for an empty list,
                // so an empty message is exactly as long as its unknownFields.
                size += DnsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsRecordList) {
                DnsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer prepends, which leaves
            // them after the records in the final output.
            override fun encode(writer: ReverseProtoWriter, value: DnsRecordList) {
                writer.writeBytes(value.unknownFields)
                DnsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records)
            }

            override fun decode(reader: ProtoReader): DnsRecordList {
                val records = mutableListOf<DnsRecord>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 entry decodes one whole record and is appended, so three
                        // entries give a three-element list in wire order.
                        1 -> records.add(DnsRecord.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsRecordList(
                    records = records,
                    unknownFields = unknownFields
                )
            }

            // Every element is redacted by DnsRecord.ADAPTER, and the unknown bytes are dropped.
            override fun redact(`value`: DnsRecordList): DnsRecordList = value.copy(
                records = value.records.redactElements(DnsRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
