/*
 * Defines an immutable proto3 message that carries an optional connector socket address, a
 * listener port, an optional preferred IPv6 source address and a repeated list of connector
 * addresses, together with the Wire adapter that turns it into bytes and back. encode, encodedSize
 * and decode agree on field tags 1 to 4. Tags the adapter does not recognize are kept in
 * unknownFields, so re-encoding a decoded message writes them out again. equals, hashCode and
 * toString read the same four fields, and equals and hashCode also read unknownFields. New
 * instances come only from the constructor or copy, because newBuilder always throws.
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

class SendUdpHolePunchPacketRequest(
    @field:WireField(
        tag = 1,
        adapter = "common.SocketAddr#ADAPTER",
        jsonName = "connectorAddr",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val connector_addr: common.SocketAddr? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "listenerPort",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val listener_port: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "common.Ipv6Addr#ADAPTER",
        jsonName = "preferredSrcIpv6",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val preferred_src_ipv6: common.Ipv6Addr? = null,
    connector_addrs: List<common.SocketAddr> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendUdpHolePunchPacketRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * The list is declared in the body rather than the constructor so that the argument passes
     * through immutableCopyOf, and the message then holds its own unmodifiable list instead of the
     * caller's.
     */
    @field:WireField(
        tag = 4,
        adapter = "common.SocketAddr#ADAPTER",
        jsonName = "connectorAddrs",
        schemaIndex = 3,
        label = WireField.Label.REPEATED,
    )
    val connector_addrs: List<common.SocketAddr> = immutableCopyOf("connector_addrs", connector_addrs)

    /**
     * This always throws AssertionError, so callers must use copy to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendUdpHolePunchPacketRequest) return false
        // Two messages with equal known fields but different retained unknown bytes compare
        // unequal.
        if (unknownFields != other.unknownFields) return false
        return connector_addr == other.connector_addr &&
                listener_port == other.listener_port &&
                preferred_src_ipv6 == other.preferred_src_ipv6 &&
                connector_addrs == other.connector_addrs
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. If the
        // computed hash is itself 0, it is recomputed on every call but stays correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null connector_addr or preferred_src_ipv6 hashes to 0 through Kotlin's nullable
            // hashCode, so absent fields still shift the running result by the multiplication by
            // 37.
            result = result * 37 + connector_addr.hashCode()
            result = result * 37 + listener_port.hashCode()
            result = result * 37 + preferred_src_ipv6.hashCode()
            result = result * 37 + connector_addrs.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null addresses and an empty list are left out of the text, but listener_port is always
        // printed, even when it is 0.
        if (connector_addr != null) result += """connector_addr=$connector_addr"""
        result += """listener_port=$listener_port"""
        if (preferred_src_ipv6 != null) result += """preferred_src_ipv6=$preferred_src_ipv6"""
        if (connector_addrs.isNotEmpty()) result += """connector_addrs=$connector_addrs"""
        return result.joinToString(prefix = "SendUdpHolePunchPacketRequest{", separator = ", ", postfix = "}")
    }

    /**
     * copy goes through the constructor, so a replacement connector_addrs list is copied into an
     * unmodifiable list again.
     */
    fun copy(
        connector_addr: common.SocketAddr? = this.connector_addr,
        listener_port: Int = this.listener_port,
        preferred_src_ipv6: common.Ipv6Addr? = this.preferred_src_ipv6,
        connector_addrs: List<common.SocketAddr> = this.connector_addrs,
        unknownFields: ByteString = this.unknownFields,
    ): SendUdpHolePunchPacketRequest = SendUdpHolePunchPacketRequest(connector_addr, listener_port,
            preferred_src_ipv6, connector_addrs, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // This adapter is also handed to the Message superclass. The type URL and PROTO_3 syntax
        // identify the message in Any packing and JSON.
        @JvmField
        val ADAPTER: ProtoAdapter<SendUdpHolePunchPacketRequest> = object : ProtoAdapter<SendUdpHolePunchPacketRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendUdpHolePunchPacketRequest::class, 
            "type.googleapis.com/peldevo.SendUdpHolePunchPacketRequest", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            // The size has to match exactly what encode writes. Fields at their identity value
            // (null or 0) add nothing, so a message with all defaults and no unknown bytes has
            // size 0. A listener_port of 5 adds 2 bytes: one tag byte and one varint byte.
            override fun encodedSize(value: SendUdpHolePunchPacketRequest): Int {
                var size = value.unknownFields.size
                if (value.connector_addr != null) size += common.SocketAddr.ADAPTER.encodedSizeWithTag(1, value.connector_addr)
                if (value.listener_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.listener_port)
                if (value.preferred_src_ipv6 != null) size += common.Ipv6Addr.ADAPTER.encodedSizeWithTag(3, value.preferred_src_ipv6)
                // The repeated adapter contributes nothing for an empty list, so no emptiness
                // check is needed here or in encode.
                size += common.SocketAddr.ADAPTER.asRepeated().encodedSizeWithTag(4, value.connector_addrs)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendUdpHolePunchPacketRequest) {
                if (value.connector_addr != null) common.SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.connector_addr)
                if (value.listener_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.listener_port)
                if (value.preferred_src_ipv6 != null) common.Ipv6Addr.ADAPTER.encodeWithTag(writer, 3, value.preferred_src_ipv6)
                common.SocketAddr.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connector_addrs)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // opposite order to the forward encode: unknown bytes first and tag 1 last. Both
            // writers end up with the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: SendUdpHolePunchPacketRequest) {
                writer.writeBytes(value.unknownFields)
                common.SocketAddr.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connector_addrs)
                if (value.preferred_src_ipv6 != null) common.Ipv6Addr.ADAPTER.encodeWithTag(writer, 3, value.preferred_src_ipv6)
                if (value.listener_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.listener_port)
                if (value.connector_addr != null) common.SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.connector_addr)
            }

            override fun decode(reader: ProtoReader): SendUdpHolePunchPacketRequest {
                // Each local starts at its proto3 default, so a field absent from the input
                // decodes to null, 0 or an empty list.
                var connector_addr: common.SocketAddr? = null
                var listener_port: Int = 0
                var preferred_src_ipv6: common.Ipv6Addr? = null
                val connector_addrs = mutableListOf<common.SocketAddr>()
                // forEachTag returns the raw bytes that readUnknownField collected for
                // unrecognized tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1, 2 or 3 appears more than once, the later value replaces the
                        // earlier one, while each tag 4 entry is appended in input order.
                        1 -> connector_addr = common.SocketAddr.ADAPTER.decode(reader)
                        2 -> listener_port = ProtoAdapter.UINT32.decode(reader)
                        3 -> preferred_src_ipv6 = common.Ipv6Addr.ADAPTER.decode(reader)
                        4 -> connector_addrs.add(common.SocketAddr.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendUdpHolePunchPacketRequest(
                    connector_addr = connector_addr,
                    listener_port = listener_port,
                    preferred_src_ipv6 = preferred_src_ipv6,
                    connector_addrs = connector_addrs,
                    unknownFields = unknownFields
                )
            }

            // Nested addresses are redacted through their own adapters and unknown bytes are
            // dropped. listener_port is kept unchanged.
            override fun redact(value: SendUdpHolePunchPacketRequest): SendUdpHolePunchPacketRequest = value.copy(
                connector_addr = value.connector_addr?.let(common.SocketAddr.ADAPTER::redact),
                preferred_src_ipv6 = value.preferred_src_ipv6?.let(common.Ipv6Addr.ADAPTER::redact),
                connector_addrs = value.connector_addrs.redactElements(common.SocketAddr.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
