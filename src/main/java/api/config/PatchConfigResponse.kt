/*
 * Represents a proto3 message with no declared fields, whose only content is unknownFields, the
 * bytes of whatever tags it receives. ADAPTER's decode hands every tag to readUnknownField, and
 * encode writes those bytes back unchanged, so a round trip preserves them. redact clears those
 * bytes. equals and hashCode depend on those bytes alone.
 */
package api.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class PatchConfigResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PatchConfigResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so values come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PatchConfigResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is taken directly on every call, without the super.hashCode cache.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list stays empty, so the result is always PatchConfigResponse{}, even when unknown
        // fields are present.
        return result.joinToString(prefix = "PatchConfigResponse{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): PatchConfigResponse =
        PatchConfigResponse(unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PatchConfigResponse> = object : ProtoAdapter<PatchConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PatchConfigResponse::class,
            "type.googleapis.com/api.config.PatchConfigResponse",
            Syntax.PROTO_3,
            null,
            "api_config.proto"
        ) {
            override fun encodedSize(value: PatchConfigResponse): Int {
                // A default instance encodes to 0 bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: PatchConfigResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PatchConfigResponse) {
                // With a single chunk to write, the forward and reverse writers produce the same
                // bytes.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PatchConfigResponse {
                // Every tag, whatever its number, is kept as unknown.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return PatchConfigResponse(
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: PatchConfigResponse): PatchConfigResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
