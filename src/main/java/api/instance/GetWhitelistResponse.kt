/*
 * Holds a proto3 message carrying two repeated string lists, tcp_ports at tag 1 and udp_ports at
 * tag 2, plus unrecognized wire bytes. Both lists default to empty, and the constructor passes
 * each one through immutableCopyOf before storing it. The companion ADAPTER writes every element
 * as its own tagged string and reads elements back by appending them in arrival order. Its size,
 * encode and decode steps treat the two lists the same way. equals, hashCode and toString use both
 * lists together with unknownFields.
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
import okio.ByteString

class GetWhitelistResponse(
    tcp_ports: List<String> = emptyList(),
    udp_ports: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetWhitelistResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * list of ports
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "tcpPorts",
        schemaIndex = 0,
    )
    /**
     * Stored via immutableCopyOf, with the field name passed to that helper. This property shadows
     * the constructor parameter of the same name.
     */
    val tcp_ports: List<String> = immutableCopyOf("tcp_ports", tcp_ports)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "udpPorts",
        schemaIndex = 1,
    )
    /**
     * Same storage rule as tcp_ports, applied to tag 2.
     */
    val udp_ports: List<String> = immutableCopyOf("udp_ports", udp_ports)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetWhitelistResponse) return false
        if (unknownFields != other.unknownFields) return false
        // List equality depends on order, so ["22","80"] and ["80","22"] make unequal responses.
        if (tcp_ports != other.tcp_ports) return false
        if (udp_ports != other.udp_ports) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, where 0 means not computed. For the hashes u, t
        // and p of unknownFields, tcp_ports and udp_ports, the result is (u*37+t)*37+p.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tcp_ports.hashCode()
            result = result * 37 + udp_ports.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList<String>(2) {
        // Empty lists are left out, so a response holding only tcp_ports ["22"] prints as
        // GetWhitelistResponse{tcp_ports=[22]}.
        if (tcp_ports.isNotEmpty()) add("tcp_ports=$tcp_ports")
        if (udp_ports.isNotEmpty()) add("udp_ports=$udp_ports")
    }.joinToString(prefix = "GetWhitelistResponse{", separator = ", ", postfix = "}")

    fun copy(
        tcp_ports: List<String> = this.tcp_ports,
        udp_ports: List<String> = this.udp_ports,
        unknownFields: ByteString = this.unknownFields
    ): GetWhitelistResponse = GetWhitelistResponse(tcp_ports, udp_ports, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetWhitelistResponse> = object : ProtoAdapter<GetWhitelistResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetWhitelistResponse::class,
            "type.googleapis.com/api.instance.GetWhitelistResponse",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            override fun encodedSize(value: GetWhitelistResponse): Int {
                var size = value.unknownFields.size
                // Each element costs a one-byte key, a length varint and its UTF-8 bytes. For
                // example, tcp_ports ["22","80"] adds 2*(1+1+2) = 8 bytes, and an empty list adds
                // 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.tcp_ports)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.udp_ports)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetWhitelistResponse) {
                // Strings cannot be packed, so each element is written under its own tag 1 key, in
                // list order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tcp_ports)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.udp_ports)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetWhitelistResponse) {
                // The reverse writer prepends, so writing the unknown bytes, then tag 2, then tag
                // 1 puts the tag 1 elements first in the final output. This gives the same layout
                // as the forward encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.udp_ports)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.tcp_ports)
            }

            override fun decode(reader: ProtoReader): GetWhitelistResponse {
                val tcp_ports = mutableListOf<String>()
                val udp_ports = mutableListOf<String>()
                // Each occurrence of tag 1 or 2 appends one string, so the lists keep wire order
                // and duplicates. Interleaved tags still land in the right list.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tcp_ports.add(ProtoAdapter.STRING.decode(reader))
                        2 -> udp_ports.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which runs them
                // through immutableCopyOf.
                return GetWhitelistResponse(
                    tcp_ports = tcp_ports,
                    udp_ports = udp_ports,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; the port strings are kept as they are.
            override fun redact(value: GetWhitelistResponse): GetWhitelistResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Java serialization version for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
