/*
 * Defines a protobuf message holding a repeated list of MetricSnapshot values in field 1, along
 * with its ProtoAdapter. Decoding appends one snapshot each time tag 1 appears, in wire order, and
 * keeps all other tags as raw unknown bytes. The constructor then stores an unmodifiable copy of
 * the list, so the message cannot change after creation. Encoding writes each snapshot as its own
 * tagged entry, next to the saved unknown bytes, and redaction applies the element adapter to
 * every snapshot.
 */
package api.instance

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

class GetStatsResponse(
    metrics: List<MetricSnapshot> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStatsResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the list passed in, such as the
     * decoder's mutable list, do not reach the message. The name string is used only to label
     * errors about the list.
     */
    @field:WireField(adapter = "api.instance.MetricSnapshot#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
    val metrics: List<MetricSnapshot> = immutableCopyOf("metrics", metrics)

    fun copy(
        metrics: List<MetricSnapshot> = this.metrics,
        unknownFields: ByteString = this.unknownFields
    ): GetStatsResponse = GetStatsResponse(metrics, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStatsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (metrics != other.metrics) return false
        return true
    }

    /**
     * The list hash depends on element order, so the same snapshots in a different order usually
     * hash differently, matching equals. The result is cached in the base slot, and 0 again means
     * not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + metrics.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list is left out, so a response with no metrics prints as GetStatsResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (metrics.isNotEmpty()) result += """metrics=$metrics"""
        return result.joinToString(prefix = "GetStatsResponse{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetStatsResponse> = object : ProtoAdapter<GetStatsResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetStatsResponse::class,
            "type.googleapis.com/api.instance.GetStatsResponse",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // asRepeated sizes each snapshot as a separate tag-1 entry. An empty list adds 0, so a
            // response with no metrics and no unknown fields encodes to 0 bytes.
            override fun encodedSize(`value`: GetStatsResponse): Int {
                var size = value.unknownFields.size
                size += MetricSnapshot.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metrics)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetStatsResponse) {
                MetricSnapshot.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metrics)
                writer.writeBytes(value.unknownFields)
            }

            // The writer works from the end backwards, so the unknown bytes go in first here and
            // end up last, after the snapshots, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GetStatsResponse) {
                writer.writeBytes(value.unknownFields)
                MetricSnapshot.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metrics)
            }

            override fun decode(reader: ProtoReader): GetStatsResponse {
                val metrics = mutableListOf<MetricSnapshot>()
                // Each tag 1 adds one element. Three occurrences give a three-element list in the
                // order read, and a missing tag leaves the list empty.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> metrics.add(MetricSnapshot.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetStatsResponse(
                    metrics = metrics,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs MetricSnapshot's redact over each element, and the unknown
            // fields are cleared.
            @Throws(IllegalAccessException::class)
            override fun redact(`value`: GetStatsResponse): GetStatsResponse = value.copy(
                metrics = value.metrics.redactElements(MetricSnapshot.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
