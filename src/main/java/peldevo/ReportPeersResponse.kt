/*
 * Represents a proto3 reply with no declared fields, so all it can carry is unrecognised bytes
 * held in unknownFields. The companion ADAPTER only measures, writes, reads or clears those bytes.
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

class ReportPeersResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportPeersResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportPeersResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is not cached, unlike messages with fields. Equal unknown bytes give equal hashes,
     * consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is constant and never shows unknown bytes, so two unequal responses print alike.
     */
    override fun toString(): String = "ReportPeersResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ReportPeersResponse =
        ReportPeersResponse(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportPeersResponse> = object : ProtoAdapter<ReportPeersResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ReportPeersResponse::class,
            "type.googleapis.com/peldevo.ReportPeersResponse",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            override fun encodedSize(value: ReportPeersResponse): Int {
                var size = value.unknownFields.size
                // The size is just the unknown bytes, so a response holding none encodes to zero
                // bytes.
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportPeersResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportPeersResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReportPeersResponse {
                // Every tag is unrecognised here, so readUnknownField handles each one and
                // forEachTag returns them all as unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ReportPeersResponse(
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are the only content, so redaction always yields a response holding
            // none.
            override fun redact(value: ReportPeersResponse): ReportPeersResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
