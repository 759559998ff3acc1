/*
 * Holds a proto3 message with a tunnel type string and three optional Url sub-messages for the
 * local, remote and resolved remote address, and turns it into bytes and back through the ADAPTER
 * in the companion object. The constructor and copy make instances, and equals, hashCode and
 * toString read their fields. In ADAPTER, encodedSize, both encode variants and decode must agree
 * on tags 1 to 4. An empty tunnel_type and null addresses are left out of the encoding, so
 * decoding gives back "" and null. Nested addresses are sized, written, read and redacted through
 * Url.ADAPTER.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * null means the address was absent. A Url that is present but has no set fields is still written
 * as a tag with length 0, 2 bytes, and decodes as non-null.
 */
public class TunnelInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tunnelType",
        schemaIndex = 0,
    )
    public val tunnel_type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "common.Url#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "localAddr",
        schemaIndex = 1,
    )
    public val local_addr: Url? = null,
    @field:WireField(
        tag = 3,
        adapter = "common.Url#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "remoteAddr",
        schemaIndex = 2,
    )
    public val remote_addr: Url? = null,
    @field:WireField(
        tag = 4,
        adapter = "common.Url#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "resolvedRemoteAddr",
        schemaIndex = 3,
    )
    public val resolved_remote_addr: Url? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TunnelInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so changed instances have to be made with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(tunnel_type = "udp") keeps the three
     * addresses and the unknown bytes.
     */
    public fun copy(
        tunnel_type: String = this.tunnel_type,
        local_addr: Url? = this.local_addr,
        remote_addr: Url? = this.remote_addr,
        resolved_remote_addr: Url? = this.resolved_remote_addr,
        unknownFields: ByteString = this.unknownFields,
    ): TunnelInfo = TunnelInfo(tunnel_type, local_addr, remote_addr, resolved_remote_addr,
    unknownFields)

    /**
     * Addresses are compared with Url's equals, and two nulls count as equal. unknownFields is
     * compared too, so messages that differ only in retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TunnelInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (tunnel_type != other.tunnel_type) return false
        if (local_addr != other.local_addr) return false
        if (remote_addr != other.remote_addr) return false
        if (resolved_remote_addr != other.resolved_remote_addr) return false
        return true
    }

    /**
     * The value is cached in super.hashCode, with 0 meaning not yet computed. A null address adds
     * 0 because the nullable hashCode call returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tunnel_type.hashCode()
            result = result * 37 + local_addr.hashCode()
            result = result * 37 + remote_addr.hashCode()
            result = result * 37 + resolved_remote_addr.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * tunnel_type is always printed, even when empty, and passes through sanitize. Addresses are
     * printed with Url's own toString only when non-null, and unknownFields is never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tunnel_type=${sanitize(tunnel_type)}"""
        if (local_addr != null) result += "local_addr=$local_addr"
        if (remote_addr != null) result += "remote_addr=$remote_addr"
        if (resolved_remote_addr != null) result += "resolved_remote_addr=$resolved_remote_addr"
        return result.joinToString(prefix = "TunnelInfo{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TunnelInfo> = object : ProtoAdapter<TunnelInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            TunnelInfo::class, 
            "type.googleapis.com/common.TunnelInfo", 
            Syntax.PROTO_3, 
            null, 
            "common.proto"
        ) {
            // This must skip exactly the fields encode skips. For example, tunnel_type "udp" adds
            // 1 tag byte, 1 length byte and 3 text bytes, 5 in all. Url.ADAPTER's size includes
            // the tag and length prefix of each nested address.
            override fun encodedSize(value: TunnelInfo): Int {
                var size = value.unknownFields.size
                if (value.tunnel_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.tunnel_type)
                if (value.local_addr != null) size += Url.ADAPTER.encodedSizeWithTag(2,
                        value.local_addr)
                if (value.remote_addr != null) size += Url.ADAPTER.encodedSizeWithTag(3,
                        value.remote_addr)
                if (value.resolved_remote_addr != null) size +=
                        Url.ADAPTER.encodedSizeWithTag(4, value.resolved_remote_addr)
                return size
            }

            // Fields are written in ascending tag order, and the retained unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: TunnelInfo) {
                if (value.tunnel_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.tunnel_type)
                if (value.local_addr != null) Url.ADAPTER.encodeWithTag(writer, 2, value.local_addr)
                if (value.remote_addr != null) Url.ADAPTER.encodeWithTag(writer, 3,
                        value.remote_addr)
                if (value.resolved_remote_addr != null) Url.ADAPTER.encodeWithTag(writer, 4,
                        value.resolved_remote_addr)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end, so the steps run in mirror order:
            // unknown bytes first, then tag 4 down to tag 1. The bytes come out the same as from
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TunnelInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.resolved_remote_addr != null) Url.ADAPTER.encodeWithTag(writer, 4,
                        value.resolved_remote_addr)
                if (value.remote_addr != null) Url.ADAPTER.encodeWithTag(writer, 3,
                        value.remote_addr)
                if (value.local_addr != null) Url.ADAPTER.encodeWithTag(writer, 2,
                        value.local_addr)
                if (value.tunnel_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.tunnel_type)
            }

            // Each local starts as "" or null, so a missing tag leaves the default. Each
            // assignment replaces the previous value, so the last occurrence of a tag is the one
            // kept.
            override fun decode(reader: ProtoReader): TunnelInfo {
                var tunnel_type: String = ""
                var local_addr: Url? = null
                var remote_addr: Url? = null
                var resolved_remote_addr: Url? = null
                // forEachTag returns the bytes collected by readUnknownField for tags other than 1
                // to 4, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tunnel_type = ProtoAdapter.STRING.decode(reader)
                        2 -> local_addr = Url.ADAPTER.decode(reader)
                        3 -> remote_addr = Url.ADAPTER.decode(reader)
                        4 -> resolved_remote_addr = Url.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return TunnelInfo(
                    tunnel_type = tunnel_type,
                    local_addr = local_addr,
                    remote_addr = remote_addr,
                    resolved_remote_addr = resolved_remote_addr,
                    unknownFields = unknownFields
                )
            }

            // Each non-null address is passed through Url.ADAPTER.redact, and a null one stays
            // null through ?.let. tunnel_type is kept, and the retained unknown bytes are cleared.
            override fun redact(value: TunnelInfo): TunnelInfo = value.copy(
                local_addr = value.local_addr?.let(Url.ADAPTER::redact),
                remote_addr = value.remote_addr?.let(Url.ADAPTER::redact),
                resolved_remote_addr = value.resolved_remote_addr?.let(Url.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
