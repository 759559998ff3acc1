/*
 * Carries one request of the punch-packet exchange as a proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. Both encode methods write only fields that are
 * non-zero or non-null, and decode restores any missing field to that same default. encodedSize
 * applies the same skip rules, so its count matches the bytes encode writes. Tags the decoder does
 * not recognize are kept in unknownFields and carried through copy, re-encoding, equality and
 * hashing.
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

import common.Ipv4Addr

import okio.ByteString

/**
 * All five numbers are protobuf uint32 values held in a signed Int, so wire values above
 * 2147483647 appear negative; for example, 4294967295 reads as -1.
 */
class SendPunchPacketBothEasySymRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "udpSocketCount",
        schemaIndex = 0,
    )
    val udp_socket_count: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "common.Ipv4Addr#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "publicIp",
        schemaIndex = 1,
    )
    val public_ip: Ipv4Addr? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "transactionId",
        schemaIndex = 2,
    )
    val transaction_id: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dstPortNum",
        schemaIndex = 3,
    )
    val dst_port_num: Int = 0,
        @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "waitTimeMs",
        schemaIndex = 4,
    )
    val wait_time_ms: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendPunchPacketBothEasySymRequest, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendPunchPacketBothEasySymRequest> = object : ProtoAdapter<SendPunchPacketBothEasySymRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendPunchPacketBothEasySymRequest::class, 
            "type.googleapis.com/peldevo.SendPunchPacketBothEasySymRequest", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            // Sums the per-field sizes using the same conditions as both encode methods. Example:
            // udp_socket_count = 4 and wait_time_ms = 1000 with every other field at its default
            // give 2 bytes (one tag byte and one varint byte) plus 3 bytes (one tag byte and two
            // varint bytes), for 5, plus unknownFields.size. A negative Int costs five varint
            // bytes when written as uint32.
            override fun encodedSize(value: SendPunchPacketBothEasySymRequest): Int {
                var size = value.unknownFields.size
                if (value.udp_socket_count != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.udp_socket_count)
                if (value.public_ip != null) size += Ipv4Addr.ADAPTER.encodedSizeWithTag(2, value.public_ip)
                if (value.transaction_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.transaction_id)
                if (value.dst_port_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.dst_port_num)
                if (value.wait_time_ms != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.wait_time_ms)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: SendPunchPacketBothEasySymRequest) {
                if (value.udp_socket_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.udp_socket_count)
                if (value.public_ip != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 2, value.public_ip)
                if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.transaction_id)
                if (value.dst_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dst_port_num)
                if (value.wait_time_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.wait_time_ms)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, then tags 5 down to 1. The result has the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SendPunchPacketBothEasySymRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.wait_time_ms != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.wait_time_ms)
                if (value.dst_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dst_port_num)
                if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.transaction_id)
                if (value.public_ip != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 2, value.public_ip)
                if (value.udp_socket_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.udp_socket_count)
            }

            // Locals start at the proto3 defaults, so a tag absent from the input leaves its field
            // at 0 or null. When a tag appears more than once, the later value overwrites the
            // earlier one.
            override fun decode(reader: ProtoReader): SendPunchPacketBothEasySymRequest {
                var udp_socket_count = 0
                var public_ip: Ipv4Addr? = null
                var transaction_id = 0
                var dst_port_num = 0
                var wait_time_ms = 0
                // The token pairs with endMessageAndGetUnknownFields below, which returns the
                // bytes that readUnknownField buffered for this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tags other than 1 to 5 are not dropped; readUnknownField keeps them so the
                    // rebuilt request still carries them.
                    when (tag) {
                        1 -> udp_socket_count = ProtoAdapter.UINT32.decode(reader)
                        2 -> public_ip = Ipv4Addr.ADAPTER.decode(reader)
                        3 -> transaction_id = ProtoAdapter.UINT32.decode(reader)
                        4 -> dst_port_num = ProtoAdapter.UINT32.decode(reader)
                        5 -> wait_time_ms = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendPunchPacketBothEasySymRequest(udp_socket_count, public_ip, transaction_id, dst_port_num, wait_time_ms, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps every scalar unchanged, passes the nested address through its own adapter's
            // redact, and clears unknownFields.
            @Throws(java.lang.IllegalAccessException::class)
            override fun redact(value: SendPunchPacketBothEasySymRequest): SendPunchPacketBothEasySymRequest = value.copy(
                public_ip = value.public_ip?.let { Ipv4Addr.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Always throws, so instances are made only with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two requests with identical fields but different
     * unrecognized tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendPunchPacketBothEasySymRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (udp_socket_count != other.udp_socket_count) return false
        if (public_ip != other.public_ip) return false
        if (transaction_id != other.transaction_id) return false
        if (dst_port_num != other.dst_port_num) return false
        if (wait_time_ms != other.wait_time_ms) return false
        return true
    }

    /**
     * The result is cached in the base class field, where 0 means not yet computed; a combination
     * that hashes to exactly 0 is therefore recomputed on every call. Each field is folded in as
     * hash * 37 + fieldHash: a running value of 2 with udp_socket_count 3 becomes 77.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode()
            hash = hash * 37 + udp_socket_count.hashCode()
            hash = hash * 37 + (public_ip?.hashCode() ?: 0)
            hash = hash * 37 + transaction_id.hashCode()
            hash = hash * 37 + dst_port_num.hashCode()
            hash = hash * 37 + wait_time_ms.hashCode()
            super.hashCode = hash
        }
        return hash
    }

    /**
     * Scalars are always listed, even when 0; only a null public_ip is left out.
     */
    override fun toString(): String {
        val result_elements = mutableListOf<String>()
        result_elements += "udp_socket_count=$udp_socket_count"
        if (public_ip != null) result_elements += "public_ip=$public_ip"
        result_elements += "transaction_id=$transaction_id"
        result_elements += "dst_port_num=$dst_port_num"
        result_elements += "wait_time_ms=$wait_time_ms"
        return result_elements.joinToString(prefix = "SendPunchPacketBothEasySymRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance instead of mutating this one; any argument left out keeps its current
     * value, unknownFields included.
     */
    fun copy(
        udp_socket_count: Int = this.udp_socket_count, 
        public_ip: Ipv4Addr? = this.public_ip, 
        transaction_id: Int = this.transaction_id, 
        dst_port_num: Int = this.dst_port_num, 
        wait_time_ms: Int = this.wait_time_ms, 
        unknownFields: ByteString = this.unknownFields
    ): SendPunchPacketBothEasySymRequest {
        return SendPunchPacketBothEasySymRequest(udp_socket_count, public_ip, transaction_id, dst_port_num, wait_time_ms, unknownFields)
    }
}
