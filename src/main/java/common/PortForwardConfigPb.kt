/*
 * Holds one port-forwarding setup as an immutable proto3 message with an optional bind address, an
 * optional destination address and a socket type, and converts it to and from bytes through the
 * shared ADAPTER. Encoding walks the fields in tag order, writes only those that differ from their
 * defaults, and then appends any bytes kept from tags the decoder did not recognise, so a decode
 * then encode round trip keeps them. A changed value is derived with copy, since newBuilder always
 * throws.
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
 * OMIT_IDENTITY makes a null address or a TCP socket type count as absent: such a field is not
 * written, and decode yields it when the tag is missing.
 */
class PortForwardConfigPb(
    @field:WireField(
        tag = 1,
        adapter = "common.SocketAddr#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bindAddr",
    )
    val bind_addr: SocketAddr? = null,
    @field:WireField(
        tag = 2,
        adapter = "common.SocketAddr#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dstAddr",
    )
    val dst_addr: SocketAddr? = null,
    @field:WireField(
        tag = 3,
        adapter = "common.SocketType#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "socketType",
    )
    val socket_type: SocketType = SocketType.TCP,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortForwardConfigPb, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknown bytes take part in equality, so two configs with the same three fields but
     * different unrecognised data compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PortForwardConfigPb) return false
        if (unknownFields != other.unknownFields) return false
        if (bind_addr != other.bind_addr) return false
        if (dst_addr != other.dst_addr) return false
        if (socket_type != other.socket_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a sum that happens to be 0 is recomputed on each call. Each step multiplies by 37 and
        // wraps on Int overflow: hashes u, a, d and s give ((u*37 + a)*37 + d)*37 + s.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (bind_addr?.hashCode() ?: 0)
            result = result * 37 + (dst_addr?.hashCode() ?: 0)
            result = result * 37 + socket_type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (bind_addr != null) result += """bind_addr=$bind_addr"""
        if (dst_addr != null) result += """dst_addr=$dst_addr"""
        // socket_type is always listed, even at its TCP default, while null addresses are left
        // out.
        result += """socket_type=$socket_type"""
        return result.joinToString(prefix = "PortForwardConfigPb{", separator = ", ", postfix = "}")
    }

    fun copy(
        bind_addr: SocketAddr? = this.bind_addr,
        dst_addr: SocketAddr? = this.dst_addr,
        socket_type: SocketType = this.socket_type,
        unknownFields: ByteString = this.unknownFields,
    ): PortForwardConfigPb = PortForwardConfigPb(bind_addr, dst_addr, socket_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PortForwardConfigPb> = object : ProtoAdapter<PortForwardConfigPb>(
            FieldEncoding.LENGTH_DELIMITED,
            PortForwardConfigPb::class,
            "type.googleapis.com/common.PortForwardConfigPb",
            Syntax.PROTO_3,
            null,
            "common.proto"
        ) {
            override fun encodedSize(value: PortForwardConfigPb): Int {
                var size = value.unknownFields.size
                if (value.bind_addr != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(1, value.bind_addr)
                if (value.dst_addr != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(2, value.dst_addr)
                // This must match encode byte for byte: a config with only dst_addr set and TCP
                // counts just the unknown bytes plus the tag-2 field.
                if (value.socket_type != SocketType.TCP) size += SocketType.ADAPTER.encodedSizeWithTag(3, value.socket_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PortForwardConfigPb) {
                if (value.bind_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.bind_addr)
                if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst_addr)
                if (value.socket_type != SocketType.TCP) SocketType.ADAPTER.encodeWithTag(writer, 3, value.socket_type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so unknown bytes go first and
            // fields follow in reverse tag order. The result has the same layout as the forward
            // encode: tags 1, 2, 3, then unknown data.
            override fun encode(writer: ReverseProtoWriter, value: PortForwardConfigPb) {
                writer.writeBytes(value.unknownFields)
                if (value.socket_type != SocketType.TCP) SocketType.ADAPTER.encodeWithTag(writer, 3, value.socket_type)
                if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.dst_addr)
                if (value.bind_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.bind_addr)
            }

            override fun decode(reader: ProtoReader): PortForwardConfigPb {
                var bind_addr: SocketAddr? = null
                var dst_addr: SocketAddr? = null
                var socket_type: SocketType = SocketType.TCP
                // forEachTag reads until the message ends and returns the bytes it collected for
                // unrecognised tags; if a tag repeats, the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> bind_addr = SocketAddr.ADAPTER.decode(reader)
                        2 -> dst_addr = SocketAddr.ADAPTER.decode(reader)
                        3 -> try {
                            socket_type = SocketType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An enum number with no matching constant leaves socket_type at TCP
                            // and is kept as an unknown varint field, so re-encoding writes it
                            // back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PortForwardConfigPb(
                    bind_addr = bind_addr,
                    dst_addr = dst_addr,
                    socket_type = socket_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknown bytes and passes each present address through its own
            // redact, leaving socket_type unchanged.
            override fun redact(value: PortForwardConfigPb): PortForwardConfigPb = value.copy(
                bind_addr = value.bind_addr?.let(SocketAddr.ADAPTER::redact),
                dst_addr = value.dst_addr?.let(SocketAddr.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
