/*
 * Holds a list of peer records and an optional record for the local node, and converts them to and
 * from protocol buffer bytes through the companion ADAPTER. Decoding collects every tag-1 entry
 * into a list and keeps the tag-2 value. Any other tag is carried along as raw unknown bytes,
 * which are written back after the known fields. Instances are immutable: copy builds a changed
 * one, and redact strips the unknown bytes and redacts each nested record.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * my_info is marked OMIT_IDENTITY, so null stands for the field being absent, and nothing is
 * sized, written or printed for it.
 */
class ListPeerResponse(
    peer_infos: List<PeerInfo> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "api.instance.NodeInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "myInfo",
        schemaIndex = 1,
    )
    val my_info: NodeInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPeerResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "api.instance.PeerInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "peerInfos",
        schemaIndex = 0,
    )
    /**
     * The constructor argument is stored via immutableCopyOf, labelled with the field name, and
     * equals, hashCode, toString and both encoders all read this property.
     */
    val peer_infos: List<PeerInfo> = immutableCopyOf("peer_infos", peer_infos)

    /**
     * Always throws, so instances must be made with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListPeerResponse) return false
        // Unknown bytes take part in equality, so two responses with the same peers and node but
        // different unrecognized fields are not equal.
        return unknownFields == other.unknownFields && peer_infos == other.peer_infos && my_info ==
                other.my_info
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. For part hashes u, p
        // and m the value is (u*37 + p)*37 + m, and a result that happens to be 0 is recomputed on
        // every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_infos.hashCode()
            result = result * 37 + (my_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty and null fields are left out, so a default instance prints as ListPeerResponse{}.
        if (peer_infos.isNotEmpty()) result += """peer_infos=$peer_infos"""
        if (my_info != null) result += """my_info=$my_info"""
        return result.joinToString(prefix = "ListPeerResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        peer_infos: List<PeerInfo> = this.peer_infos,
        my_info: NodeInfo? = this.my_info,
        unknownFields: ByteString = this.unknownFields,
    ): ListPeerResponse = ListPeerResponse(peer_infos, my_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListPeerResponse> = object : ProtoAdapter<ListPeerResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListPeerResponse::class,
            "type.googleapis.com/api.instance.ListPeerResponse",
            Syntax.PROTO_3,
            null,
            "api_instance.proto",
        ) {
            override fun encodedSize(value: ListPeerResponse): Int {
                var size = value.unknownFields.size
                // This must count exactly the bytes that encode writes: the unknown bytes, each
                // peer with its tag, and my_info only when it is not null.
                size += PeerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.peer_infos)
                if (value.my_info != null) size += NodeInfo.ADAPTER.encodedSizeWithTag(2, value.my_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListPeerResponse) {
                PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_infos)
                if (value.my_info != null) NodeInfo.ADAPTER.encodeWithTag(writer, 2, value.my_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer is fed back to front, unknown bytes first and tag 1 last, so the
            // finished buffer has the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListPeerResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.my_info != null) NodeInfo.ADAPTER.encodeWithTag(writer, 2, value.my_info)
                PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_infos)
            }

            override fun decode(reader: ProtoReader): ListPeerResponse {
                val peer_infos = mutableListOf<PeerInfo>()
                var my_info: NodeInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one peer in arrival order. A repeated tag
                        // 2 replaces the earlier value, so the last one read is kept.
                        1 -> peer_infos.add(PeerInfo.ADAPTER.decode(reader))
                        2 -> my_info = NodeInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListPeerResponse(
                    peer_infos = peer_infos,
                    my_info = my_info,
                    unknownFields = unknownFields
                )
            }

            // Discards all unknown bytes and passes each peer and the node record through their
            // own adapters' redact.
            override fun redact(value: ListPeerResponse): ListPeerResponse = value.copy(
                peer_infos = value.peer_infos.redactElements(PeerInfo.ADAPTER),
                my_info = value.my_info?.let(NodeInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
