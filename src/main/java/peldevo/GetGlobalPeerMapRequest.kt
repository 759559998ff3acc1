/*
 * Models a proto3 request holding one unsigned 64-bit digest, and pairs it with ADAPTER, the codec
 * that sizes, writes, reads and redacts it. Callers build an instance and ADAPTER turns it into
 * bytes or back. Tags the decoder does not recognise are kept in unknownFields and written out
 * again after the known field, so they survive a round trip.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetGlobalPeerMapRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val digest: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGlobalPeerMapRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed instance has to come from copy rather than a builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGlobalPeerMapRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (digest != other.digest) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed, so a message
        // whose hash really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + digest.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """digest=$digest"""
        return result.joinToString(prefix = "GetGlobalPeerMapRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        digest: Long = this.digest,
        unknownFields: ByteString = this.unknownFields
    ): GetGlobalPeerMapRequest = GetGlobalPeerMapRequest(digest, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGlobalPeerMapRequest> = object :
                ProtoAdapter<GetGlobalPeerMapRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetGlobalPeerMapRequest::class, 
                "type.googleapis.com/peldevo.GetGlobalPeerMapRequest", 
                Syntax.PROTO_3, 
                null, 
                "peldevo.proto"
            ) {
            override fun encodedSize(value: GetGlobalPeerMapRequest): Int {
                var size = value.unknownFields.size
                // The field omits its identity value, so a digest of 0 adds nothing. A digest of
                // 300 costs 3 bytes: one key byte for tag 1 and two varint bytes. A negative Long,
                // read as uint64, needs a ten-byte varint.
                if (value.digest != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.digest)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetGlobalPeerMapRequest) {
                if (value.digest != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.digest)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown fields
            // first leaves them after the digest, which matches the forward encoder's byte order.
            override fun encode(writer: ReverseProtoWriter, value: GetGlobalPeerMapRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.digest != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.digest)
            }

            override fun decode(reader: ProtoReader): GetGlobalPeerMapRequest {
                // Starts at 0, so a message without tag 1 decodes to the same value the encoder
                // skipped. If tag 1 appears more than once, the last value read wins.
                var digest: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> digest = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGlobalPeerMapRequest(digest, unknownFields)
            }

            // Keeps the digest and drops only the preserved unknown fields.
            override fun redact(value: GetGlobalPeerMapRequest): GetGlobalPeerMapRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
