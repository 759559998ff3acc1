/*
 * Wraps one optional destination address as an immutable proto3 message and serialises it through
 * the companion ADAPTER. The adapter writes the address under tag 1 only when it is set, then
 * appends any unrecognised bytes kept from decoding. Decoding fills the address from tag 1 and
 * collects every other tag as unknown data, so reading and rewriting a message keeps fields this
 * class does not know. New values come from copy, as newBuilder always throws.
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

class ProxyDstInfo(
    @field:WireField(
        tag = 1,
        adapter = "common.SocketAddr#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dstAddr",
    )
    val dst_addr: SocketAddr? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyDstInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality covers the retained unknown bytes as well as dst_addr.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProxyDstInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (dst_addr != other.dst_addr) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the inherited hashCode field once it is non-zero. With
        // unknown-bytes hash u and address hash a it is u*37 + a, or u*37 when dst_addr is null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (dst_addr?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (dst_addr != null) result += """dst_addr=$dst_addr"""
        // A message without an address prints as just the prefix and suffix with nothing between
        // them.
        return result.joinToString(prefix = "ProxyDstInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        dst_addr: SocketAddr? = this.dst_addr,
        unknownFields: ByteString = this.unknownFields,
    ): ProxyDstInfo = ProxyDstInfo(dst_addr, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProxyDstInfo> = object : ProtoAdapter<ProxyDstInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ProxyDstInfo::class,
            "type.googleapis.com/common.ProxyDstInfo",
            Syntax.PROTO_3,
            null,
            "common.proto"
        ) {
            override fun encodedSize(value: ProxyDstInfo): Int {
                var size = value.unknownFields.size
                if (value.dst_addr != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(1, value.dst_addr)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProxyDstInfo) {
                if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.dst_addr)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing emits unknown bytes before the address so that, read front to back,
            // the address comes first as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ProxyDstInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.dst_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.dst_addr)
            }

            override fun decode(reader: ProtoReader): ProxyDstInfo {
                var dst_addr: SocketAddr? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the address decoded earlier instead of
                        // merging with it.
                        1 -> dst_addr = SocketAddr.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProxyDstInfo(
                    dst_addr = dst_addr,
                    unknownFields = unknownFields
                )
            }

            // Strips unknown bytes and redacts the nested address when present; an absent address
            // stays null.
            override fun redact(value: ProxyDstInfo): ProxyDstInfo = value.copy(
                dst_addr = value.dst_addr?.let(SocketAddr.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
