/*
 * Carries an optional peldevo.RouteForeignNetworkSummary as field 1 of a proto3 message, and the
 * companion ADAPTER turns it to and from protobuf bytes. While decoding, any tag other than 1 is
 * collected into unknownFields. Encoding writes those bytes back after the summary, so they
 * survive a round trip, and equals and hashCode count them too. Instances are changed only through
 * copy, because newBuilder always throws.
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

import okio.ByteString

import peldevo.RouteForeignNetworkSummary

class GetForeignNetworkSummaryResponse(
    @field:WireField(
        tag = 1,
        adapter = "peldevo.RouteForeignNetworkSummary#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val summary: peldevo.RouteForeignNetworkSummary? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetForeignNetworkSummaryResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers, and calling it throws AssertionError, so copy is the only way to
     * derive a modified instance.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetForeignNetworkSummaryResponse) return false
        // Unrecognised bytes take part in equality, so two responses with the same summary but
        // different unknownFields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (summary != other.summary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the result, and 0 marks "not computed yet". A hash that itself
        // works out to 0 is recomputed on each call, giving the same value every time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null summary contributes 0 here, so with no summary the result is just
            // unknownFields.hashCode() * 37.
            result = result * 37 + summary.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null summary is skipped entirely, so a response without one prints as
        // GetForeignNetworkSummaryResponse{}.
        if (summary != null) result += """summary=$summary"""
        return result.joinToString(prefix = "GetForeignNetworkSummaryResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        summary: peldevo.RouteForeignNetworkSummary? = this.summary,
        unknownFields: ByteString = this.unknownFields,
    ): GetForeignNetworkSummaryResponse = GetForeignNetworkSummaryResponse(summary, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a plain static field to Java callers instead of through a
        // companion getter.
        @JvmField
        val ADAPTER: ProtoAdapter<GetForeignNetworkSummaryResponse> = object :
            ProtoAdapter<GetForeignNetworkSummaryResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetForeignNetworkSummaryResponse::class, 
                "type.googleapis.com/api.instance.GetForeignNetworkSummaryResponse", 
                Syntax.PROTO_3, 
                null, 
                "api_instance.proto"
            ) {
            override fun encodedSize(value: GetForeignNetworkSummaryResponse): Int {
                var size = value.unknownFields.size
                // This must agree byte for byte with encode. It counts unknownFields plus, only
                // when a summary is present, tag 1 with its length prefix and the nested message
                // bytes.
                if (value.summary != null) size += peldevo.RouteForeignNetworkSummary.ADAPTER.encodedSizeWithTag(1,
                    value.summary)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetForeignNetworkSummaryResponse) {
                if (value.summary != null) peldevo.RouteForeignNetworkSummary.ADAPTER.encodeWithTag(writer, 1,
                    value.summary)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first
            // therefore places them after the summary, the same final order the forward encode
            // produces.
            override fun encode(writer: ReverseProtoWriter, value: GetForeignNetworkSummaryResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.summary != null) peldevo.RouteForeignNetworkSummary.ADAPTER.encodeWithTag(writer, 1,
                    value.summary)
            }

            override fun decode(reader: ProtoReader): GetForeignNetworkSummaryResponse {
                var summary: peldevo.RouteForeignNetworkSummary? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Plain assignment means a second occurrence of tag 1 replaces the earlier
                        // summary rather than merging with it.
                        1 -> summary = peldevo.RouteForeignNetworkSummary.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetForeignNetworkSummaryResponse(
                    summary = summary,
                    unknownFields = unknownFields
                )
            }

            // The nested summary is redacted by its own adapter, and unknownFields is cleared, so
            // no unrecognised bytes survive redaction.
            override fun redact(value: GetForeignNetworkSummaryResponse): GetForeignNetworkSummaryResponse = value.copy(
                summary = value.summary?.let(peldevo.RouteForeignNetworkSummary.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
