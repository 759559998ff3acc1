/*
 * Carries a single proto3 string, prometheus_text, as field 1, with the companion ADAPTER
 * converting it to and from protobuf bytes. Following proto3 identity rules, an empty string is
 * never written, and decoding a message without tag 1 yields "". As a result, an empty text and an
 * absent field cannot be told apart. Unrecognised tags are kept in unknownFields, which
 * round-trip, and they count in equality and hashing.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class GetPrometheusStatsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "prometheusText",
        schemaIndex = 0,
    )
    val prometheus_text: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPrometheusStatsResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Not usable from Kotlin: it is hidden, and any call throws AssertionError, so callers should
     * use copy.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetPrometheusStatsResponse) return false
        // unknownFields count in equality, so identical text with different unrecognised bytes
        // still compares unequal.
        if (unknownFields != other.unknownFields) return false
        if (prometheus_text != other.prometheus_text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The computed hash is stored in super.hashCode, and 0 means not yet cached. An empty text
        // and empty unknownFields therefore give unknownFields.hashCode() * 37 + "".hashCode(),
        // with "".hashCode() being 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + prometheus_text.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the nullable fields elsewhere, this entry is always printed, even when empty, and
        // the text passes through sanitize before being embedded.
        result += """prometheus_text=${sanitize(prometheus_text)}"""
        return result.joinToString(prefix = "GetPrometheusStatsResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        prometheus_text: String = this.prometheus_text,
        unknownFields: ByteString = this.unknownFields,
    ): GetPrometheusStatsResponse = GetPrometheusStatsResponse(prometheus_text, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetPrometheusStatsResponse> = object :
            ProtoAdapter<GetPrometheusStatsResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetPrometheusStatsResponse::class, 
                "type.googleapis.com/api.instance.GetPrometheusStatsResponse", 
                Syntax.PROTO_3, 
                null, 
                "api_instance.proto"
            ) {
            override fun encodedSize(value: GetPrometheusStatsResponse): Int {
                var size = value.unknownFields.size
                // The empty string is the proto3 default and contributes no bytes. Any other value
                // adds tag 1, a length prefix and its UTF-8 bytes.
                if (value.prometheus_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.prometheus_text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetPrometheusStatsResponse) {
                if (value.prometheus_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.prometheus_text)
                writer.writeBytes(value.unknownFields)
            }

            // Writing unknownFields first into the back-to-front writer leaves them after the
            // text, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetPrometheusStatsResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.prometheus_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.prometheus_text)
            }

            override fun decode(reader: ProtoReader): GetPrometheusStatsResponse {
                var prometheus_text: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Later occurrences of tag 1 overwrite earlier ones, so only the final
                        // string read is kept.
                        1 -> prometheus_text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetPrometheusStatsResponse(
                    prometheus_text = prometheus_text,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; prometheus_text is returned unchanged, since no
            // redaction is applied to it.
            override fun redact(value: GetPrometheusStatsResponse): GetPrometheusStatsResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
