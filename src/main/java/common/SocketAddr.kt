/*
 * Describes a network endpoint as an optional IPv4 or IPv6 address (at most one of the two) plus a
 * port, together with the adapter that encodes it as a proto3 message and decodes it back. The
 * address types are nested as length-delimited fields through their own ADAPTER objects. The
 * constructor check runs for every instance, including those built by copy and by decode, so no
 * SocketAddr can hold both addresses.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

public class SocketAddr(
    ipv4: Ipv4Addr? = null,
    ipv6: Ipv6Addr? = null,
    port: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SocketAddr, Nothing>(ADAPTER, unknownFields) {
    /**
     * Having both addresses non-null throws IllegalArgumentException with this message, while
     * having both null is allowed.
     */
    init {
        require(countNonNull(ipv4, ipv6) <= 1) {
            "At most one of ipv4, ipv6 may be non-null"
        }
    }

    @WireField(
        tag = 1,
        adapter = "common.Ipv4Addr#ADAPTER",
        oneofName = "ip",
        schemaIndex = 0,
    )
    /**
     * ipv4 and ipv6 share the oneof "ip", and a null address is not encoded.
     */
    val ipv4: Ipv4Addr? = ipv4

    @WireField(
        tag = 2,
        adapter = "common.Ipv6Addr#ADAPTER",
        oneofName = "ip",
        schemaIndex = 1,
    )
    val ipv6: Ipv6Addr? = ipv6

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    /**
     * The port is held in a signed Int although the wire type is UINT32. Zero is never written, so
     * an absent port and port 0 read back the same.
     */
    val port: Int = port

    /**
     * Because copy goes through the constructor, copy(ipv6 = x) on an instance that has ipv4 set
     * throws unless ipv4 = null is also passed.
     */
    public fun copy(
        ipv4: Ipv4Addr? = this.ipv4,
        ipv6: Ipv6Addr? = this.ipv6,
        port: Int = this.port,
        unknownFields: ByteString = this.unknownFields,
    ): SocketAddr = SocketAddr(ipv4, ipv6, port, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SocketAddr) return false
        if (unknownFields != other.unknownFields) return false
        if (ipv4 != other.ipv4) return false
        if (ipv6 != other.ipv6) return false
        if (port != other.port) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the base-class field, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ipv4?.hashCode() ?: 0)
            result = result * 37 + (ipv6?.hashCode() ?: 0)
            // Int.hashCode is the value itself, so port 80 adds 80 after the multiply by 37.
            result = result * 37 + port.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ipv4 != null) result += """ipv4=$ipv4"""
        if (ipv6 != null) result += """ipv6=$ipv6"""
        result += """port=$port"""
        return result.joinToString(
            prefix = "SocketAddr{",
            separator = ", ",
            postfix = "}",
        )
    }

    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<SocketAddr> = object : ProtoAdapter<SocketAddr>(
                FieldEncoding.LENGTH_DELIMITED,
                SocketAddr::class,
                "type.googleapis.com/common.SocketAddr",
                Syntax.PROTO_3,
                null,
                "common.proto"
            ) {
            // Port 8080 costs 3 bytes: a one-byte key for tag 3 plus a two-byte varint, since 8080
            // is below 16384. A nested address adds its key, a length prefix and its own encoded
            // size.
            override fun encodedSize(`value`: SocketAddr): Int {
                var size = value.unknownFields.size
                size += Ipv4Addr.ADAPTER.encodedSizeWithTag(1, value.ipv4)
                size += Ipv6Addr.ADAPTER.encodedSizeWithTag(2, value.ipv6)
                if (value.port != 0) size += UINT32.encodedSizeWithTag(3, value.port)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SocketAddr) {
                // The port is written ahead of the address, so the bytes are not in tag order, and
                // decode accepts tags in any order.
                if (value.port != 0) UINT32.encodeWithTag(writer, 3, value.port)
                Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
                Ipv6Addr.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SocketAddr) {
                // Since this writer prepends, writing in the reverse order produces port, ipv4,
                // ipv6 and then the unknown bytes, the same layout as the forward encode above.
                writer.writeBytes(value.unknownFields)
                Ipv6Addr.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
                Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
                if (value.port != 0) UINT32.encodeWithTag(writer, 3, value.port)
            }

            override fun decode(reader: ProtoReader): SocketAddr {
                var ipv4: Ipv4Addr? = null
                var ipv6: Ipv6Addr? = null
                var port: Int = 0
                // If the input carries both tag 1 and tag 2, both variables are set and the
                // constructor below throws IllegalArgumentException instead of returning a
                // message.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ipv4 = Ipv4Addr.ADAPTER.decode(reader)
                        2 -> ipv6 = Ipv6Addr.ADAPTER.decode(reader)
                        3 -> port = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SocketAddr(
                    ipv4 = ipv4,
                    ipv6 = ipv6,
                    port = port,
                    unknownFields = unknownFields
                )
            }

            // Each present address is redacted through its own adapter, the port is kept, and the
            // unknown bytes are dropped.
            override fun redact(`value`: SocketAddr): SocketAddr = value.copy(
                ipv4 = value.ipv4?.let(Ipv4Addr.ADAPTER::redact),
                ipv6 = value.ipv6?.let(Ipv6Addr.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
