/*
 * Defines a proto3 protobuf message that holds a list of peer connection entries, each pairing an
 * optional PeerIdVersion with a packed list of unsigned 32-bit ids. Each class wraps its list
 * fields with immutableCopyOf. Its companion ADAPTER converts between objects and wire bytes:
 * decode walks the tags and keeps any unrecognised ones as unknownFields, and both encode paths
 * write the known fields and those unknown bytes back. The outer adapter hands every list element
 * to PeerConnInfo.ADAPTER, so the nested entries are sized, written, read and redacted by the
 * inner adapter.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * All arguments have defaults. A message built with no arguments encodes only its unknownFields
 * bytes, which are empty by default.
 */
class RouteConnPeerList(
    peer_conn_infos: List<PeerConnInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RouteConnPeerList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "peldevo.RouteConnPeerList\$PeerConnInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "peerConnInfos",
        schemaIndex = 0,
    )
    /**
     * Repeated field 1. Each element is written as its own tagged, length-prefixed record, and
     * decode appends one element per occurrence of tag 1, so the list order matches the wire
     * order.
     */
    val peer_conn_infos: List<PeerConnInfo> = immutableCopyOf("peer_conn_infos", peer_conn_infos)

    /**
     * A single peer entry. peer_id is field 1 and is not written at all when it is null;
     * connected_peer_ids is field 2.
     */
    class PeerConnInfo(
        @field:WireField(
            tag = 1,
            adapter = "peldevo.PeerIdVersion#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "peerId",
            schemaIndex = 0,
        )
        val peer_id: PeerIdVersion? = null,
        connected_peer_ids: List<Int> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PeerConnInfo, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.PACKED,
            jsonName = "connectedPeerIds",
            schemaIndex = 1,
        )
        // UINT32 values are held as Kotlin Int. An id above Int.MAX_VALUE therefore reads back as
        // a negative Int, but it still encodes to the same unsigned varint.
        val connected_peer_ids: List<Int> = immutableCopyOf("connected_peer_ids", connected_peer_ids)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        // Always throws AssertionError and is hidden from Kotlin callers. Use copy to derive
        // changed instances instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PeerConnInfo) return false
            // Unknown fields take part in equality. Two entries with the same known fields but
            // different unrecognised bytes compare unequal.
            if (unknownFields != other.unknownFields) return false
            if (peer_id != other.peer_id) return false
            if (connected_peer_ids != other.connected_peer_ids) return false
            return true
        }

        override fun hashCode(): Int {
            // The inherited hashCode field caches the result, and 0 means it has not been computed
            // yet. A message whose combined hash is exactly 0 is therefore recomputed on every
            // call.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies by 37 before adding the next field's hash, and a null
                // peer_id contributes 0.
                result = result * 37 + (peer_id?.hashCode() ?: 0)
                result = result * 37 + connected_peer_ids.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Null and empty fields are left out, so an entry with all defaults prints as
            // PeerConnInfo{}.
            if (peer_id != null) result += """peer_id=$peer_id"""
            if (connected_peer_ids.isNotEmpty()) result += """connected_peer_ids=$connected_peer_ids"""
            return result.joinToString(prefix = "PeerConnInfo{", separator = ", ", postfix = "}")
        }

        // Builds a new instance in which only the named arguments change; all other fields keep
        // their current values.
        fun copy(
            peer_id: PeerIdVersion? = this.peer_id,
            connected_peer_ids: List<Int> = this.connected_peer_ids,
            unknownFields: ByteString = this.unknownFields,
        ): PeerConnInfo = PeerConnInfo(peer_id, connected_peer_ids, unknownFields)

        companion object {
            // LENGTH_DELIMITED lets a parent embed this type as a length-prefixed field. The type
            // URL and PROTO_3 describe the schema type to Wire.
            @JvmField
            val ADAPTER: ProtoAdapter<PeerConnInfo> = object : ProtoAdapter<PeerConnInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                PeerConnInfo::class,
                "type.googleapis.com/peldevo.RouteConnPeerList.PeerConnInfo",
                PROTO_3,
                null,
                "peldevo.proto"
            ) {
                override fun encodedSize(value: PeerConnInfo): Int {
                    var size = value.unknownFields.size
                    if (value.peer_id != null) size += PeerIdVersion.ADAPTER.encodedSizeWithTag(1, value.peer_id)
                    // The packed adapter adds 0 for an empty list. For a non-empty list it counts
                    // one tag, one length prefix and the varints.
                    size += UINT32.asPacked().encodedSizeWithTag(2, value.connected_peer_ids)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: PeerConnInfo) {
                    if (value.peer_id != null) PeerIdVersion.ADAPTER.encodeWithTag(writer, 1, value.peer_id)
                    UINT32.asPacked().encodeWithTag(writer, 2, value.connected_peer_ids)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its output from the end backward. Writing
                // unknownFields first, then field 2, then field 1 produces the same byte order as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: PeerConnInfo) {
                    writer.writeBytes(value.unknownFields)
                    UINT32.asPacked().encodeWithTag(writer, 2, value.connected_peer_ids)
                    if (value.peer_id != null) PeerIdVersion.ADAPTER.encodeWithTag(writer, 1, value.peer_id)
                }

                override fun decode(reader: ProtoReader): PeerConnInfo {
                    var peer_id: PeerIdVersion? = null
                    var connected_peer_ids: MutableList<Int>? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A repeated tag 1 overwrites the previous value, so the last
                            // occurrence decoded is kept.
                            1 -> peer_id = PeerIdVersion.ADAPTER.decode(reader)
                            // This branch runs once per value, whether the ids arrive as one
                            // packed run or as separately tagged entries. The list is created when
                            // the first value arrives.
                            2 -> {
                                if (connected_peer_ids == null) {
                                    // Pre-size from the remaining field length, at least one byte per value
                                    val minimumByteSize = 1
                                    // For example, a packed run with 10 bytes remaining gives a
                                    // capacity of 10. The coerceAtMost call stops a very large
                                    // declared length from overflowing Int.
                                    val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                                        .coerceAtMost(Int.MAX_VALUE.toLong())
                                        .toInt()
                                    connected_peer_ids = ArrayList(initialCapacity)
                                }
                                // The !! cannot fail because the branch above assigns the list the
                                // first time tag 2 is seen.
                                connected_peer_ids!!.add(UINT32.decode(reader))
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PeerConnInfo(
                        peer_id = peer_id,
                        connected_peer_ids = connected_peer_ids ?: listOf(),
                        unknownFields = unknownFields
                    )
                }

                // connected_peer_ids passes through unchanged. The nested peer_id is redacted by
                // its own adapter, and unknown fields are dropped.
                override fun redact(value: PeerConnInfo): PeerConnInfo = value.copy(
                    peer_id = value.peer_id?.let(PeerIdVersion.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RouteConnPeerList) return false
        // Unknown fields count here as well, so differing unrecognised bytes make two lists
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (peer_conn_infos != other.peer_conn_infos) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Uses the same lazy caching as the nested class, where 0 means not yet computed.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_conn_infos.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as RouteConnPeerList{}.
        if (peer_conn_infos.isNotEmpty()) result += """peer_conn_infos=$peer_conn_infos"""
        return result.joinToString(prefix = "RouteConnPeerList{", separator = ", ", postfix = "}")
    }

    fun copy(
        peer_conn_infos: List<PeerConnInfo> = this.peer_conn_infos,
        unknownFields: ByteString = this.unknownFields,
    ): RouteConnPeerList = RouteConnPeerList(peer_conn_infos, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RouteConnPeerList> = object : ProtoAdapter<RouteConnPeerList>(
            FieldEncoding.LENGTH_DELIMITED,
            RouteConnPeerList::class,
            "type.googleapis.com/peldevo.RouteConnPeerList",
            PROTO_3,
            null,
            "peldevo.proto"
        ) {
            override fun encodedSize(value: RouteConnPeerList): Int {
                var size = value.unknownFields.size
                // asRepeated sizes a tag and length prefix for each element through
                // PeerConnInfo.ADAPTER. An empty list adds 0.
                size += PeerConnInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.peer_conn_infos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RouteConnPeerList) {
                PeerConnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_conn_infos)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RouteConnPeerList) {
                // Unknown bytes go first because reverse writing places them last in the output,
                // which matches the forward encode.
                writer.writeBytes(value.unknownFields)
                PeerConnInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_conn_infos)
            }

            override fun decode(reader: ProtoReader): RouteConnPeerList {
                // Starts empty and gains one entry per tag-1 occurrence, so a message with no
                // entries decodes to an empty list.
                val peer_conn_infos = mutableListOf<PeerConnInfo>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence decodes one nested length-delimited message. Other tags
                        // are collected by readUnknownField and returned by forEachTag as
                        // unknownFields.
                        1 -> peer_conn_infos.add(PeerConnInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RouteConnPeerList(
                    peer_conn_infos = peer_conn_infos,
                    unknownFields = unknownFields
                )
            }

            // Redacts every entry through PeerConnInfo.ADAPTER.redact and clears this level's
            // unknown fields.
            override fun redact(value: RouteConnPeerList): RouteConnPeerList = value.copy(
                peer_conn_infos = value.peer_conn_infos.redactElements(PeerConnInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
