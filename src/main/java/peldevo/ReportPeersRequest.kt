/*
 * Holds one peer's report as a proto3 message: an unsigned 32-bit peer id under tag 1 and an
 * optional nested PeerInfoForGlobalMap under tag 2. Any unrecognised bytes are kept in
 * unknownFields. The companion ADAPTER works out the size, writes the message forwards or in
 * reverse, reads it back tag by tag, and redacts it. Encoding skips fields at their default (0 or
 * null). Instances are immutable, changed versions come from copy, and newBuilder always throws.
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

/**
 * my_peer_id is an Int carrying a uint32, so ids above 2147483647 show here as negative numbers. A
 * value of 0 counts as unset and is never written.
 */
class ReportPeersRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "myPeerId",
        schemaIndex = 0,
    )
    val my_peer_id: Int = 0,
    @WireField(
        tag = 2,
        adapter = "peldevo.PeerInfoForGlobalMap#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "peerInfos",
        schemaIndex = 1,
    )
    val peer_infos: PeerInfoForGlobalMap? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportPeersRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so instances must come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportPeersRequest) return false
        // Unknown bytes count toward equality. Two requests with the same id and peer_infos but
        // different unrecognised fields are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (my_peer_id != other.my_peer_id) return false
        if (peer_infos != other.peer_infos) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache inherited from Message, where 0 means not yet computed. A real
        // result of 0 is recomputed on every call, which gives the same value because every field
        // is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + my_peer_id.hashCode()
            result = result * 37 + (peer_infos?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """my_peer_id=$my_peer_id"""
        // my_peer_id is always listed, even when it is 0. peer_infos is listed only when present,
        // and unknown bytes are never shown.
        if (peer_infos != null) result += """peer_infos=$peer_infos"""
        return result.joinToString(prefix = "ReportPeersRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        my_peer_id: Int = this.my_peer_id,
        peer_infos: PeerInfoForGlobalMap? = this.peer_infos,
        unknownFields: ByteString = this.unknownFields,
    ): ReportPeersRequest = ReportPeersRequest(my_peer_id, peer_infos, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportPeersRequest> = object : ProtoAdapter<ReportPeersRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ReportPeersRequest::class,
            "type.googleapis.com/peldevo.ReportPeersRequest",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            override fun encodedSize(value: ReportPeersRequest): Int {
                var size = value.unknownFields.size
                // For example, id 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. Id 0
                // costs nothing, matching the skip in encode.
                if (value.my_peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.my_peer_id)
                if (value.peer_infos != null) size += PeerInfoForGlobalMap.ADAPTER.encodedSizeWithTag(2, value.peer_infos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportPeersRequest) {
                if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_peer_id)
                if (value.peer_infos != null) PeerInfoForGlobalMap.ADAPTER.encodeWithTag(writer, 2, value.peer_infos)
                // Unknown bytes are appended after the known fields, so they are passed on
                // unchanged when the message is re-encoded.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportPeersRequest) {
                // ReverseProtoWriter fills its buffer from the end. The steps therefore run
                // opposite to the forward encode so that both give the same byte sequence.
                writer.writeBytes(value.unknownFields)
                if (value.peer_infos != null) PeerInfoForGlobalMap.ADAPTER.encodeWithTag(writer, 2, value.peer_infos)
                if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_peer_id)
            }

            override fun decode(reader: ProtoReader): ReportPeersRequest {
                var my_peer_id = 0
                var peer_infos: PeerInfoForGlobalMap? = null
                // forEachTag reads to the end of the message and returns the raw bytes of every
                // tag the when does not claim. If tag 1 or 2 appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> my_peer_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> peer_infos = PeerInfoForGlobalMap.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportPeersRequest(
                    my_peer_id = my_peer_id,
                    peer_infos = peer_infos,
                    unknownFields = unknownFields
                )
            }

            // my_peer_id is kept, the nested peer info goes through its own adapter's redact, and
            // unknown bytes are dropped.
            override fun redact(value: ReportPeersRequest): ReportPeersRequest = value.copy(
                peer_infos = value.peer_infos?.let(PeerInfoForGlobalMap.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
