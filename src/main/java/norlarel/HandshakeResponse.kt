package norlarel

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A response with no declared fields. Any bytes it carries survive only as unknown fields.
 */
class HandshakeResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HandshakeResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HandshakeResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached, because hashing only the unknown bytes is already cheap.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // There are no declared fields to list, so this always prints "HandshakeResponse{}", even
        // when unknown fields are present.
        return result.joinToString(prefix = "HandshakeResponse{", separator = ", ", postfix =
            "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): HandshakeResponse =
        HandshakeResponse(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HandshakeResponse> = object :
            ProtoAdapter<HandshakeResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            HandshakeResponse::class, 
            "type.googleapis.com/norlarel.HandshakeResponse", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            // The size is just the size of the preserved unknown bytes, because no declared fields
            // exist.
            override fun encodedSize(value: HandshakeResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: HandshakeResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: HandshakeResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HandshakeResponse {
                // Every tag is kept as unknown, so fields from a newer schema still round-trip
                // through encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return HandshakeResponse(
                    unknownFields = unknownFields
                )
            }

            // Clearing the unknown bytes leaves nothing, so a redacted response encodes to zero
            // bytes.
            override fun redact(value: HandshakeResponse): HandshakeResponse =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
