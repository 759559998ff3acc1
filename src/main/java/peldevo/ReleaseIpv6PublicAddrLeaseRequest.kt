/*
 * A proto3 message holding an unsigned 32-bit peer_id (tag 1) and an optional UUID inst_id (tag
 * 2), with its Wire ProtoAdapter in the companion object. The adapter's methods must stay in step:
 * encodedSize counts the same fields that both encode overloads write, and decode rebuilds them. A
 * peer_id of 0 or a null inst_id is never written, so it decodes back to that same default. Tags
 * the decoder does not know are kept in unknownFields, written out again on encode, and included
 * in equals and hashCode.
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

import common.UUID

import okio.ByteString

class ReleaseIpv6PublicAddrLeaseRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "peerId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val peer_id: Int = 0,
    @WireField(
        tag = 2,
        adapter = "common.UUID#ADAPTER",
        jsonName = "instId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val inst_id: UUID? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReleaseIpv6PublicAddrLeaseRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so new values come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReleaseIpv6PublicAddrLeaseRequest) return false
        // Two messages with equal fields but different unknown bytes still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (peer_id != other.peer_id) return false
        if (inst_id != other.inst_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means "not yet computed", so a hash that
        // really comes out as 0 is computed again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + (inst_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // peer_id is always printed, even when it is 0, but inst_id appears only when it is
        // non-null.
        result += "peer_id=$peer_id"
        if (inst_id != null) result += """inst_id=$inst_id"""
        return result.joinToString(prefix = "ReleaseIpv6PublicAddrLeaseRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including its unknownFields.
     */
    fun copy(
        peer_id: Int = this.peer_id,
        inst_id: UUID? = this.inst_id,
        unknownFields: ByteString = this.unknownFields
    ): ReleaseIpv6PublicAddrLeaseRequest = ReleaseIpv6PublicAddrLeaseRequest(peer_id, inst_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReleaseIpv6PublicAddrLeaseRequest> = object : ProtoAdapter<ReleaseIpv6PublicAddrLeaseRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReleaseIpv6PublicAddrLeaseRequest::class, 
            "type.googleapis.com/peldevo.ReleaseIpv6PublicAddrLeaseRequest", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            override fun encodedSize(value: ReleaseIpv6PublicAddrLeaseRequest): Int {
                // The count starts from the kept unknown bytes because both encode overloads write
                // them out again.
                var size = value.unknownFields.size
                // For example, peer_id 5 adds 2 bytes: one key byte for tag 1 plus a one-byte
                // varint.
                if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
                if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReleaseIpv6PublicAddrLeaseRequest) {
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
                // The unknown bytes go after the known fields, in the same place the reverse
                // overload puts them.
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: fields are written in descending tag order
            override fun encode(writer: ReverseProtoWriter, value: ReleaseIpv6PublicAddrLeaseRequest) {
                // The reverse writer builds from the end, so the unknown bytes written first end
                // up last and tag 1 written last ends up first, giving the same layout as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
            }

            override fun decode(reader: ProtoReader): ReleaseIpv6PublicAddrLeaseRequest {
                // Locals start at the proto3 defaults, so fields missing from the input come out
                // as 0 and null.
                var peer_id = 0
                var inst_id: UUID? = null
                // forEachTag walks each field until the end of the message and returns the bytes
                // gathered by readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
                        // If tag 2 appears more than once, each later value replaces the one
                        // before.
                        2 -> inst_id = UUID.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReleaseIpv6PublicAddrLeaseRequest(
                    peer_id = peer_id,
                    inst_id = inst_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps peer_id, passes inst_id through UUID's own redact and drops all
            // unknown bytes.
            override fun redact(value: ReleaseIpv6PublicAddrLeaseRequest): ReleaseIpv6PublicAddrLeaseRequest = value.copy(
                inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
