/*
 * RpcPacket is an immutable proto3 message that carries one RPC exchange between two peers: the
 * peer ids, a transaction id, an optional descriptor, an opaque body, a request flag, piece
 * counters, a trace id and optional compression info. Its companion ADAPTER turns packets into
 * protobuf bytes and back, and skips any field that holds its default value. The size, encode and
 * decode methods must all agree on which fields count as present, so a change to one field's
 * condition has to be made in all of them. Tags the adapter does not know are kept in
 * unknownFields, so they survive a decode followed by a re-encode.
 */
package common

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
 * Fields marked OMIT_IDENTITY are never written when they hold 0, false, null or ByteString.EMPTY,
 * so a reader cannot tell "set to default" apart from "absent". The UINT32 fields are held in a
 * signed Int, so a wire value above Int.MAX_VALUE reads back negative, for example 4294967295
 * becomes -1.
 */
class RpcPacket(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromPeer",
        schemaIndex = 0
    )
    val from_peer: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "toPeer",
        schemaIndex = 1
    )
    val to_peer: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transactionId",
        schemaIndex = 2
    )
    val transaction_id: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "common.RpcDescriptor#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val descriptor: RpcDescriptor? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val body: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isRequest",
        schemaIndex = 5
    )
    val is_request: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "totalPieces",
        schemaIndex = 6
    )
    val total_pieces: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pieceIdx",
        schemaIndex = 7
    )
    val piece_idx: Int = 0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "traceId",
        schemaIndex = 8
    )
    val trace_id: Int = 0,
    @field:WireField(
        tag = 10,
        adapter = "common.RpcCompressionInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "compressionInfo",
        schemaIndex = 9
    )
    val compression_info: RpcCompressionInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RpcPacket, Nothing>(ADAPTER, unknownFields) {
    // Kotlin callers cannot see this builder, and any Java call to it throws AssertionError, so
    // new packets come only from the constructor or copy().
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared before the declared fields, so two packets that differ only in
    // tags this class cannot read are not equal. Nested descriptor and compression_info are
    // compared with their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RpcPacket) return false
        if (unknownFields != other.unknownFields) return false
        if (from_peer != other.from_peer) return false
        if (to_peer != other.to_peer) return false
        if (transaction_id != other.transaction_id) return false
        if (descriptor != other.descriptor) return false
        if (body != other.body) return false
        if (is_request != other.is_request) return false
        if (total_pieces != other.total_pieces) return false
        if (piece_idx != other.piece_idx) return false
        if (trace_id != other.trace_id) return false
        if (compression_info != other.compression_info) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // packet whose fold really comes out as 0 is therefore recomputed on every call, which is
    // slower but still correct. Each field is folded in by result * 37 + fieldHash, with 0 used
    // for a null nested message.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + from_peer.hashCode()
            result = result * 37 + to_peer.hashCode()
            result = result * 37 + transaction_id.hashCode()
            result = result * 37 + (descriptor?.hashCode() ?: 0)
            result = result * 37 + body.hashCode()
            result = result * 37 + is_request.hashCode()
            result = result * 37 + total_pieces.hashCode()
            result = result * 37 + piece_idx.hashCode()
            result = result * 37 + trace_id.hashCode()
            result = result * 37 + (compression_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null nested messages are left out, but scalar fields are always printed, even at default.
    // All defaults with no nested messages gives "RpcPacket{from_peer=0, to_peer=0, ...}" with the
    // body's ByteString form included.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """from_peer=$from_peer"""
        result += """to_peer=$to_peer"""
        result += """transaction_id=$transaction_id"""
        if (descriptor != null) result += """descriptor=$descriptor"""
        result += """body=$body"""
        result += """is_request=$is_request"""
        result += """total_pieces=$total_pieces"""
        result += """piece_idx=$piece_idx"""
        result += """trace_id=$trace_id"""
        if (compression_info != null) result += """compression_info=$compression_info"""
        return result.joinToString(prefix = "RpcPacket{", separator = ", ", postfix = "}")
    }

    // Any argument not given keeps the current value, including unknownFields. redact() relies on
    // this to change only the nested messages and the unknown bytes.
    fun copy(
        from_peer: Int = this.from_peer,
        to_peer: Int = this.to_peer,
        transaction_id: Long = this.transaction_id,
        descriptor: RpcDescriptor? = this.descriptor,
        body: ByteString = this.body,
        is_request: Boolean = this.is_request,
        total_pieces: Int = this.total_pieces,
        piece_idx: Int = this.piece_idx,
        trace_id: Int = this.trace_id,
        compression_info: RpcCompressionInfo? = this.compression_info,
        unknownFields: ByteString = this.unknownFields
    ): RpcPacket = RpcPacket(from_peer, to_peer, transaction_id, descriptor, body, is_request, total_pieces,
        piece_idx, trace_id, compression_info, unknownFields)

    companion object {
        // The adapter is length-delimited, has the type URL
        // "type.googleapis.com/common.RpcPacket", uses proto3 syntax and names common.proto as its
        // source file. Nested fields go through RpcDescriptor.ADAPTER and
        // RpcCompressionInfo.ADAPTER.
        @JvmField public val ADAPTER: ProtoAdapter<RpcPacket> = object : ProtoAdapter<RpcPacket>(
            FieldEncoding.LENGTH_DELIMITED, 
            RpcPacket::class, 
            "type.googleapis.com/common.RpcPacket", 
            Syntax.PROTO_3, 
            null, 
            "common.proto"
        ) {
            // This must skip exactly the fields that encode skips, because the length prefix is
            // taken from this number. Example: a packet with only from_peer=5 has a 1-byte key
            // (tag 1, varint) and a 1-byte value, so the result is 2 plus unknownFields.size. A
            // negative trace_id costs a full 10-byte INT32 varint.
            override fun encodedSize(value: RpcPacket): Int {
                var size = value.unknownFields.size
                if (value.from_peer != 0) size += UINT32.encodedSizeWithTag(1, value.from_peer)
                if (value.to_peer != 0) size += UINT32.encodedSizeWithTag(2, value.to_peer)
                if (value.transaction_id != 0L) size += INT64.encodedSizeWithTag(3, value.transaction_id)
                if (value.descriptor != null) size += RpcDescriptor.ADAPTER.encodedSizeWithTag(4, value.descriptor)
                if (value.body != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(5, value.body)
                if (value.is_request) size += BOOL.encodedSizeWithTag(6, value.is_request)
                if (value.total_pieces != 0) size += UINT32.encodedSizeWithTag(7, value.total_pieces)
                if (value.piece_idx != 0) size += UINT32.encodedSizeWithTag(8, value.piece_idx)
                if (value.trace_id != 0) size += INT32.encodedSizeWithTag(9, value.trace_id)
                if (value.compression_info != null) size += RpcCompressionInfo.ADAPTER.encodedSizeWithTag(10, value.compression_info)
                return size
            }

            // Fields are written in ascending tag order and the preserved unknown bytes are
            // appended last, after every known field.
            override fun encode(writer: ProtoWriter, value: RpcPacket) {
                if (value.from_peer != 0) UINT32.encodeWithTag(writer, 1, value.from_peer)
                if (value.to_peer != 0) UINT32.encodeWithTag(writer, 2, value.to_peer)
                if (value.transaction_id != 0L) INT64.encodeWithTag(writer, 3, value.transaction_id)
                if (value.descriptor != null) RpcDescriptor.ADAPTER.encodeWithTag(writer, 4, value.descriptor)
                if (value.body != ByteString.EMPTY) BYTES.encodeWithTag(writer, 5, value.body)
                if (value.is_request) BOOL.encodeWithTag(writer, 6, value.is_request)
                if (value.total_pieces != 0) UINT32.encodeWithTag(writer, 7, value.total_pieces)
                if (value.piece_idx != 0) UINT32.encodeWithTag(writer, 8, value.piece_idx)
                if (value.trace_id != 0) INT32.encodeWithTag(writer, 9, value.trace_id)
                if (value.compression_info != null) RpcCompressionInfo.ADAPTER.encodeWithTag(writer, 10, value.compression_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end back to the start, so the steps
            // run in the opposite order to the forward encode. Writing unknownFields first and tag
            // 1 last gives the same byte layout as the forward writer.
            override fun encode(writer: ReverseProtoWriter, value: RpcPacket) {
                writer.writeBytes(value.unknownFields)
                if (value.compression_info != null) RpcCompressionInfo.ADAPTER.encodeWithTag(writer, 10, value.compression_info)
                if (value.trace_id != 0) INT32.encodeWithTag(writer, 9, value.trace_id)
                if (value.piece_idx != 0) UINT32.encodeWithTag(writer, 8, value.piece_idx)
                if (value.total_pieces != 0) UINT32.encodeWithTag(writer, 7, value.total_pieces)
                if (value.is_request) BOOL.encodeWithTag(writer, 6, value.is_request)
                if (value.body != ByteString.EMPTY) BYTES.encodeWithTag(writer, 5, value.body)
                if (value.descriptor != null) RpcDescriptor.ADAPTER.encodeWithTag(writer, 4, value.descriptor)
                if (value.transaction_id != 0L) INT64.encodeWithTag(writer, 3, value.transaction_id)
                if (value.to_peer != 0) UINT32.encodeWithTag(writer, 2, value.to_peer)
                if (value.from_peer != 0) UINT32.encodeWithTag(writer, 1, value.from_peer)
            }

            // Each local starts at its proto3 default, so a tag missing from the input leaves that
            // default in the result. If a tag appears more than once, the later value overwrites
            // the earlier one, and this includes the nested message fields, which are replaced
            // rather than merged.
            override fun decode(reader: ProtoReader): RpcPacket {
                var from_peer: Int = 0
                var to_peer: Int = 0
                var transaction_id: Long = 0L
                var descriptor: RpcDescriptor? = null
                var body: ByteString = ByteString.EMPTY
                var is_request: Boolean = false
                var total_pieces: Int = 0
                var piece_idx: Int = 0
                var trace_id: Int = 0
                var compression_info: RpcCompressionInfo? = null
                // forEachTag returns the raw bytes of every tag that was handed to
                // readUnknownField in the else branch. These bytes become the packet's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // UINT32 values come back as Int with the same bits, so large unsigned ids
                        // appear negative, matching how encode writes them.
                        1 -> from_peer = UINT32.decode(reader)
                        2 -> to_peer = UINT32.decode(reader)
                        3 -> transaction_id = INT64.decode(reader)
                        4 -> descriptor = RpcDescriptor.ADAPTER.decode(reader)
                        5 -> body = BYTES.decode(reader)
                        6 -> is_request = BOOL.decode(reader)
                        7 -> total_pieces = UINT32.decode(reader)
                        8 -> piece_idx = UINT32.decode(reader)
                        9 -> trace_id = INT32.decode(reader)
                        10 -> compression_info = RpcCompressionInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each decoded local to its constructor parameter, so the
                // result does not depend on the parameter order.
                return RpcPacket(
                    from_peer = from_peer,
                    to_peer = to_peer,
                    transaction_id = transaction_id,
                    descriptor = descriptor,
                    body = body,
                    is_request = is_request,
                    total_pieces = total_pieces,
                    piece_idx = piece_idx,
                    trace_id = trace_id,
                    compression_info = compression_info,
                    unknownFields = unknownFields
                )
            }

            // No field of this packet is itself marked as redacted, so the ids, body and counters
            // come through unchanged. Only the nested messages are passed through their own
            // redact, and any unknown tags are dropped.
            override fun redact(value: RpcPacket): RpcPacket = value.copy(
                descriptor = value.descriptor?.let(RpcDescriptor.ADAPTER::redact),
                compression_info = value.compression_info?.let(RpcCompressionInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // This is the serialization version id for Java serialization of packets.
        private const val serialVersionUID: Long = 0L
    }
}
