/*
 * Pairs an ordered list of PeerIdVersion entries with a raw byte string called bitmap in one
 * proto3 message. Tag 1 repeats once per list entry, tag 2 carries the bytes, and unrecognised
 * tags are kept in unknownFields. The companion ADAPTER works out the size, writes forwards or in
 * reverse, and reads these fields, keeping the list's order. Nothing here checks how the list
 * length relates to the number of bitmap bytes. Instances are immutable and changed only through
 * copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

/**
 * bitmap is left out of the encoding when empty, so an empty ByteString and a missing field decode
 * the same way.
 */
class RouteConnBitmap(
    peer_ids: List<PeerIdVersion> = emptyList(),
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val bitmap: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RouteConnBitmap, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "peldevo.PeerIdVersion#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "peerIds",
        schemaIndex = 0,
    )
    /**
     * The property holds what immutableCopyOf returns for the parameter, not the parameter itself.
     * The decoder passes its own MutableList here.
     */
    val peer_ids: List<PeerIdVersion> = immutableCopyOf("peer_ids", peer_ids)

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RouteConnBitmap) return false
        if (unknownFields != other.unknownFields) return false
        if (peer_ids != other.peer_ids) return false
        if (bitmap != other.bitmap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A list's hash depends on element order, so the same entries in a different order
            // hash and compare as different.
            result = result * 37 + peer_ids.hashCode()
            result = result * 37 + bitmap.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // peer_ids appears only when it is non-empty, while bitmap is always printed.
        if (peer_ids.isNotEmpty()) result += """peer_ids=$peer_ids"""
        result += """bitmap=$bitmap"""
        return result.joinToString(prefix = "RouteConnBitmap{", separator = ", ", postfix = "}")
    }

    fun copy(
        peer_ids: List<PeerIdVersion> = this.peer_ids,
        bitmap: ByteString = this.bitmap,
        unknownFields: ByteString = this.unknownFields,
    ): RouteConnBitmap = RouteConnBitmap(peer_ids, bitmap, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RouteConnBitmap> = object : ProtoAdapter<RouteConnBitmap>(
            FieldEncoding.LENGTH_DELIMITED,
            RouteConnBitmap::class,
            "type.googleapis.com/peldevo.RouteConnBitmap",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            override fun encodedSize(value: RouteConnBitmap): Int {
                var size = value.unknownFields.size
                // asRepeated writes one tag-1 record per element, so an empty list adds 0 bytes
                // and needs no check. For example, two entries of 5 bytes each add 2 × (1 tag + 1
                // length + 5) = 14 bytes.
                size += PeerIdVersion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.peer_ids)
                if (value.bitmap != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bitmap)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RouteConnBitmap) {
                PeerIdVersion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_ids)
                if (value.bitmap != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bitmap)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RouteConnBitmap) {
                writer.writeBytes(value.unknownFields)
                if (value.bitmap != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bitmap)
                // The order here is reversed: unknown bytes first, then bitmap, then the list.
                // This makes the finished bytes match the forward encode.
                PeerIdVersion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peer_ids)
            }

            override fun decode(reader: ProtoReader): RouteConnBitmap {
                val peer_ids = mutableListOf<PeerIdVersion>()
                var bitmap: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is appended, which keeps wire order. A second tag 2
                        // replaces the earlier bitmap.
                        1 -> peer_ids.add(PeerIdVersion.ADAPTER.decode(reader))
                        2 -> bitmap = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RouteConnBitmap(
                    peer_ids = peer_ids,
                    bitmap = bitmap,
                    unknownFields = unknownFields
                )
            }

            // Each entry goes through PeerIdVersion's redact, bitmap is kept as it is, and unknown
            // bytes are dropped.
            override fun redact(value: RouteConnBitmap): RouteConnBitmap = value.copy(
                peer_ids = value.peer_ids.redactElements(PeerIdVersion.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
