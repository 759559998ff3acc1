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

/**
 * A response holding a map from string keys to DnsRecordList values, encoded as field 1 of
 * norlarel.GetDnsRecordResponse.
 */
class GetDnsRecordResponse(
    records: Map<String, DnsRecordList> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDnsRecordResponse, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "norlarel.DnsRecordList#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    /**
     * The map is copied, so later changes to the caller's map do not reach this message.
     */
    val records: Map<String, DnsRecordList> = immutableCopyOf("records", records)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetDnsRecordResponse) return false
        // Unknown fields count toward equality, so two responses with identical records but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (records != other.records) return false
        return true
    }

    public override fun hashCode(): Int {
        // A stored value of 0 means the hash is not cached yet. A message whose real hash is 0 is
        // recomputed on every call, which gives the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + records.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (records.isNotEmpty()) result += """records=$records"""
        return result.joinToString(prefix = "GetDnsRecordResponse{", separator = ", ", postfix =
            "}")
    }

    public fun copy(records: Map<String, DnsRecordList> = this.records, unknownFields: ByteString =
        this.unknownFields): GetDnsRecordResponse = GetDnsRecordResponse(records, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetDnsRecordResponse> = object :
            ProtoAdapter<GetDnsRecordResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetDnsRecordResponse::class, 
            "type.googleapis.com/norlarel.GetDnsRecordResponse", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            // Built on first use, so setting up this companion does not read DnsRecordList.ADAPTER
            // early.
            private val recordsAdapter: ProtoAdapter<Map<String, DnsRecordList>> by lazy {
                    ProtoAdapter.newMapAdapter(
                        keyAdapter = ProtoAdapter.STRING,
                        valueAdapter = DnsRecordList.ADAPTER)
                }

            // Must match the bytes that encode writes, since enclosing messages use this size as
            // the length prefix.
            override fun encodedSize(value: GetDnsRecordResponse): Int {
                var size = value.unknownFields.size
                size += recordsAdapter.encodedSizeWithTag(1, value.records)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetDnsRecordResponse) {
                recordsAdapter.encodeWithTag(writer, 1, value.records)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer emits bytes back to front, so writing the unknown fields first
            // and then the records gives the same byte order as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: GetDnsRecordResponse) {
                writer.writeBytes(value.unknownFields)
                recordsAdapter.encodeWithTag(writer, 1, value.records)
            }

            override fun decode(reader: ProtoReader): GetDnsRecordResponse {
                val records = mutableMapOf<String, DnsRecordList>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each map entry arrives as its own tag-1 record, so entries are merged
                        // one at a time. If a key repeats, the later entry replaces the earlier
                        // one.
                        1 -> records.putAll(recordsAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetDnsRecordResponse(
                    records = records,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknown fields and redacts each record list, but keeps every map
            // key as is.
            override fun redact(value: GetDnsRecordResponse): GetDnsRecordResponse =
                value.copy(
                records = value.records.redactElements(DnsRecordList.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
