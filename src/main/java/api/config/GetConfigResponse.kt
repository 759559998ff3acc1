/*
 * Holds an optional NetworkConfig as proto3 field 1 and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding walks the tags and keeps field 1. It collects every
 * other tag as unknownFields, and encode writes those back after the known field, so unrecognised
 * data survives a round trip. equals, hashCode and toString use the same two values. redact
 * returns a copy whose nested config is redacted and whose unknown fields are dropped.
 */
package api.config

import api.manage.NetworkConfig
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetConfigResponse(
    @field:WireField(
        tag = 1,
        adapter = "api.manage.NetworkConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val config: NetworkConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConfigResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetConfigResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that itself
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null config adds 0 after the multiply by 37.
            result = result * 37 + (config?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (config != null) result += """config=$config"""
        return result.joinToString(prefix = "GetConfigResponse{", separator = ", ", postfix = "}")
    }

    fun copy(config: NetworkConfig? = this.config, unknownFields: ByteString = this.unknownFields):
        GetConfigResponse = GetConfigResponse(config, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetConfigResponse> = object : ProtoAdapter<GetConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetConfigResponse::class,
            "type.googleapis.com/api.config.GetConfigResponse",
            Syntax.PROTO_3,
            null,
            "api_config.proto"
        ) {
            // A null config adds no bytes, so a default instance sizes as 0.
            override fun encodedSize(value: GetConfigResponse): Int {
                var size = value.unknownFields.size
                size += NetworkConfig.ADAPTER.encodedSizeWithTag(1, value.config)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetConfigResponse) {
                NetworkConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go first to land
            // after field 1, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetConfigResponse) {
                writer.writeBytes(value.unknownFields)
                NetworkConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
            }

            override fun decode(reader: ProtoReader): GetConfigResponse {
                var config: NetworkConfig? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField, and these
                // become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        1 -> config = NetworkConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetConfigResponse(
                    config = config,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: GetConfigResponse): GetConfigResponse = value.copy(
                config = value.config?.let(NetworkConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
