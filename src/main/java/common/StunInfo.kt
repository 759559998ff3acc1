/*
 * Holds a proto3 message describing the UDP and TCP NAT types, a last update time, a list of
 * public IP strings and a port range, and turns it into bytes and back through the ADAPTER in the
 * companion object. Instances come from the constructor or from copy, and all fields are
 * read-only, so equals, hashCode and toString only read them. In ADAPTER, encodedSize, both encode
 * variants and decode must agree on the same six tags and the same rules for skipping fields.
 * Scalars equal to their default, NatType.Unknown or 0, are not written, so after decoding an
 * unset field cannot be told apart from one set to that default.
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
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

/**
 * public_ip is a plain constructor parameter rather than a property, so the body can store a
 * read-only copy under the same name. unknownFields goes to Message, so bytes for tags this class
 * does not handle survive a decode and re-encode.
 */
public class StunInfo(
    @field:WireField(
        tag = 1,
        adapter = "common.NatType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "udpNatType",
        schemaIndex = 0,
    )
    public val udp_nat_type: NatType = NatType.Unknown,
    @field:WireField(
        tag = 2,
        adapter = "common.NatType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tcpNatType",
        schemaIndex = 1,
    )
    public val tcp_nat_type: NatType = NatType.Unknown,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastUpdateTime",
        schemaIndex = 2,
    )
    public val last_update_time: Long = 0L,
    public_ip: List<String> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "minPort",
        schemaIndex = 4,
    )
    public val min_port: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxPort",
        schemaIndex = 5,
    )
    public val max_port: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StunInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Because the field is REPEATED, each element is written as its own tag-4 field and there is
     * no default check. An empty list writes nothing.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "publicIp",
        schemaIndex = 3,
    )
    /**
     * Because this is a copy, changes made later to the list the caller passed in do not show up
     * in the message.
     */
    public val public_ip: List<String> = immutableCopyOf("public_ip", public_ip)

    /**
     * This always throws, so changed instances have to be made with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(min_port = 1000) keeps the other five
     * fields and the unknown bytes. public_ip goes back through the constructor and is copied
     * again.
     */
    public fun copy(
        udp_nat_type: NatType = this.udp_nat_type,
        tcp_nat_type: NatType = this.tcp_nat_type,
        last_update_time: Long = this.last_update_time,
        public_ip: List<String> = this.public_ip,
        min_port: Int = this.min_port,
        max_port: Int = this.max_port,
        unknownFields: ByteString = this.unknownFields,
    ): StunInfo = StunInfo(udp_nat_type, tcp_nat_type, last_update_time, public_ip, min_port,
    max_port, unknownFields)

    /**
     * unknownFields is compared too, so two messages with the same six fields but different
     * retained unknown bytes are not equal. public_ip uses list equality, so element order
     * matters.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StunInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (udp_nat_type != other.udp_nat_type) return false
        if (tcp_nat_type != other.tcp_nat_type) return false
        if (last_update_time != other.last_update_time) return false
        if (public_ip != other.public_ip) return false
        if (min_port != other.min_port) return false
        if (max_port != other.max_port) return false
        return true
    }

    /**
     * super.hashCode caches the result, and 0 means it has not been computed yet. A message whose
     * hash really is 0 is recomputed on each call and gives the same value. The cache stays valid
     * because no field can change.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + udp_nat_type.hashCode()
            result = result * 37 + tcp_nat_type.hashCode()
            result = result * 37 + last_update_time.hashCode()
            result = result * 37 + public_ip.hashCode()
            result = result * 37 + min_port.hashCode()
            result = result * 37 + max_port.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Every scalar is printed even at its default. public_ip is printed only when it is non-empty,
     * and unknownFields is never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "udp_nat_type=$udp_nat_type"
        result += "tcp_nat_type=$tcp_nat_type"
        result += "last_update_time=$last_update_time"
        if (public_ip.isNotEmpty()) result += "public_ip=$public_ip"
        result += "min_port=$min_port"
        result += "max_port=$max_port"
        return result.joinToString(prefix = "StunInfo{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StunInfo> = object : ProtoAdapter<StunInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            StunInfo::class, 
            "type.googleapis.com/common.StunInfo", 
            Syntax.PROTO_3, 
            null, 
            "common.proto"
        ) {
            override fun encodedSize(value: StunInfo): Int {
                var size = value.unknownFields.size
                if (value.udp_nat_type != NatType.Unknown) size += NatType.ADAPTER.encodedSizeWithTag(1, value.udp_nat_type)
                if (value.tcp_nat_type != NatType.Unknown) size += NatType.ADAPTER.encodedSizeWithTag(2, value.tcp_nat_type)
                if (value.last_update_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_update_time)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.public_ip)
                if (value.min_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.min_port)
                if (value.max_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.max_port)
                return size
            }

            // Fields are written in ascending tag order, and the retained unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: StunInfo) {
                if (value.udp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 1, value.udp_nat_type)
                if (value.tcp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 2, value.tcp_nat_type)
                if (value.last_update_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_update_time)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.public_ip)
                if (value.min_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.min_port)
                if (value.max_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.max_port)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end, so these steps run in mirror
            // order: unknown bytes first, then tag 6 down to tag 1. The bytes come out the same as
            // from the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: StunInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.max_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.max_port)
                if (value.min_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.min_port)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.public_ip)
                if (value.last_update_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_update_time)
                if (value.tcp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 2, value.tcp_nat_type)
                if (value.udp_nat_type != NatType.Unknown) NatType.ADAPTER.encodeWithTag(writer, 1, value.udp_nat_type)
            }

            // Each local starts at the proto3 default, so a missing tag leaves that default. For a
            // repeated scalar tag the last value wins, and public_ip gathers entries in the order
            // they arrive.
            override fun decode(reader: ProtoReader): StunInfo {
                var udp_nat_type: NatType = NatType.Unknown
                var tcp_nat_type: NatType = NatType.Unknown
                var last_update_time: Long = 0L
                val public_ip = mutableListOf<String>()
                var min_port: Int = 0
                var max_port: Int = 0
                // forEachTag visits each field and returns the bytes collected by addUnknownField
                // and readUnknownField, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            try {
                                udp_nat_type = NatType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        }
                        2 -> {
                            try {
                                tcp_nat_type = NatType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        }
                        3 -> last_update_time = ProtoAdapter.INT64.decode(reader)
                        4 -> public_ip.add(ProtoAdapter.STRING.decode(reader))
                        // The uint32 wire value is held in a Kotlin Int, so a value above
                        // 2147483647 shows up as negative. It still encodes back to the same
                        // bytes.
                        5 -> min_port = ProtoAdapter.UINT32.decode(reader)
                        6 -> max_port = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                // The constructor copies the mutable public_ip list into a read-only one.
                return StunInfo(
                    udp_nat_type = udp_nat_type,
                    tcp_nat_type = tcp_nat_type,
                    last_update_time = last_update_time,
                    public_ip = public_ip,
                    min_port = min_port,
                    max_port = max_port,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown bytes are dropped, and all six fields, public_ip included,
            // come through unchanged.
            override fun redact(value: StunInfo): StunInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
