/*
 * Models a proto3 request with no declared fields, paired with ADAPTER, its codec. Everything a
 * decoder meets is treated as unknown and kept in unknownFields, and encoding writes those bytes
 * back unchanged. The message therefore carries only data it was not defined to hold.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetIpListRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetIpListRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetIpListRequest) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Unlike the messages with fields, the hash is not cached, and it depends only on the unknown
     * bytes, which matches equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints the same text whatever unknownFields holds, so two unequal instances can look
     * identical when logged.
     */
    override fun toString(): String = "GetIpListRequest{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GetIpListRequest =
            GetIpListRequest(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetIpListRequest> = object : ProtoAdapter<GetIpListRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetIpListRequest::class,
            "type.googleapis.com/peldevo.GetIpListRequest",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            override fun encodedSize(value: GetIpListRequest): Int =
                    value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetIpListRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetIpListRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetIpListRequest {
                // Every tag goes to readUnknownField, so any well-formed input, even one meant for
                // another message type, decodes into unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetIpListRequest(
                    unknownFields = unknownFields
                )
            }

            // Redaction leaves an empty request, equal to GetIpListRequest().
            override fun redact(value: GetIpListRequest): GetIpListRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
