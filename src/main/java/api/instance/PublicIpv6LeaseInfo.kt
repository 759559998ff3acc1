/*
 * Models one public IPv6 lease record as an immutable proto3 message with five fields plus any
 * unrecognized bytes, and supplies the Wire adapter that converts it to and from the wire format.
 * Encoding follows the proto3 rule of skipping fields that hold their default value (0, empty
 * string, null, false). Because decode starts every field at those same defaults, it rebuilds an
 * equal object. encodedSize and both encode overloads test identical conditions; if they differed,
 * the length prefix written for a nested copy would not match the bytes actually written.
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
import com.squareup.wire.`internal`.sanitize
import common.Ipv6Inet
import okio.ByteString

/**
 * # Public-IPv6 lease info
 *
 * @property leased_addr           The leased public IPv6 address.
 * @property valid_until_unix_seconds Unix time in seconds until which the lease is valid.
 */
class PublicIpv6LeaseInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "peerId", schemaIndex = 0)
    val peer_id: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "instId", schemaIndex = 1)
    val inst_id: String = "",
    @field:WireField(tag = 3, adapter = "common.Ipv6Inet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "leasedAddr", schemaIndex = 2)
    val leased_addr: Ipv6Inet? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "validUntilUnixSeconds", schemaIndex = 3)
    val valid_until_unix_seconds: Long = 0,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val reused: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublicIpv6LeaseInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed instance must be derived with copy rather than a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal only when all five fields and the retained unknown bytes match; the
     * identity check returns early when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublicIpv6LeaseInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (peer_id != other.peer_id) return false
        if (inst_id != other.inst_id) return false
        if (leased_addr != other.leased_addr) return false
        if (valid_until_unix_seconds != other.valid_until_unix_seconds) return false
        if (reused != other.reused) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose combined hash is 0 is recomputed on every call. Each field folds in as result
     * * 37 + its hash, starting from the unknown bytes' hash, and a null leased_addr contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + peer_id.hashCode()
            result = result * 37 + inst_id.hashCode()
            result = result * 37 + (leased_addr?.hashCode() ?: 0)
            result = result * 37 + valid_until_unix_seconds.hashCode()
            result = result * 37 + reused.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * String fields go through sanitize and a null leased_addr is left out, while the numbers and
     * the flag are always listed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """peer_id=$peer_id"""
        result += """inst_id=${sanitize(inst_id)}"""
        if (leased_addr != null) result += """leased_addr=$leased_addr"""
        result += """valid_until_unix_seconds=$valid_until_unix_seconds"""
        result += """reused=$reused"""
        return result.joinToString(prefix = "PublicIpv6LeaseInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the named fields replaced and all others, unknownFields
     * included, carried over from this one.
     */
    fun copy(
        peer_id: Int = this.peer_id,
        inst_id: String = this.inst_id,
        leased_addr: Ipv6Inet? = this.leased_addr,
        valid_until_unix_seconds: Long = this.valid_until_unix_seconds,
        reused: Boolean = this.reused,
        unknownFields: ByteString = this.unknownFields,
    ): PublicIpv6LeaseInfo = PublicIpv6LeaseInfo(peer_id, inst_id, leased_addr, valid_until_unix_seconds, reused, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PublicIpv6LeaseInfo> = object : ProtoAdapter<PublicIpv6LeaseInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            PublicIpv6LeaseInfo::class,
            "type.googleapis.com/api.instance.PublicIpv6LeaseInfo",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // Starts from the raw length of the preserved unknown bytes and adds each field's
            // tagged size under exactly the conditions encode uses. For example, with only peer_id
            // = 1 set the result is 2 bytes: one key byte for tag 1 plus a one-byte varint.
            override fun encodedSize(value: PublicIpv6LeaseInfo): Int {
                var size = value.unknownFields.size
                // UINT32 values are held in a signed Int, so wire values above Int.MAX_VALUE show
                // up as negative here; the != 0 test still counts them as present.
                if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
                if (value.inst_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.inst_id)
                if (value.leased_addr != null) size += Ipv6Inet.ADAPTER.encodedSizeWithTag(3, value.leased_addr)
                if (value.valid_until_unix_seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.valid_until_unix_seconds)
                if (value.reused != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.reused)
                return size
            }

            // Writes set fields in ascending tag order, then appends the preserved unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: PublicIpv6LeaseInfo) {
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
                if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inst_id)
                if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.leased_addr)
                if (value.valid_until_unix_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_until_unix_seconds)
                if (value.reused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.reused)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the same pieces are
            // emitted in the opposite order (unknown bytes first, tag 1 last) to produce the same
            // byte sequence as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PublicIpv6LeaseInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.reused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.reused)
                if (value.valid_until_unix_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.valid_until_unix_seconds)
                if (value.leased_addr != null) Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.leased_addr)
                if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inst_id)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
            }

            // Every local starts at its proto3 default, so an absent field decodes to that
            // default, and a repeated tag replaces the earlier value. Unrecognized tags go through
            // readUnknownField and come back from forEachTag as the unknownFields bytes, which
            // encode later writes back out.
            override fun decode(reader: ProtoReader): PublicIpv6LeaseInfo {
                var peer_id: Int = 0
                var inst_id: String = ""
                var leased_addr: Ipv6Inet? = null
                var valid_until_unix_seconds: Long = 0
                var reused: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> inst_id = ProtoAdapter.STRING.decode(reader)
                        3 -> leased_addr = Ipv6Inet.ADAPTER.decode(reader)
                        4 -> valid_until_unix_seconds = ProtoAdapter.INT64.decode(reader)
                        5 -> reused = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PublicIpv6LeaseInfo(
                    peer_id = peer_id,
                    inst_id = inst_id,
                    leased_addr = leased_addr,
                    valid_until_unix_seconds = valid_until_unix_seconds,
                    reused = reused,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy with the unknown bytes dropped and leased_addr passed through its
            // own adapter's redact. peer_id, inst_id, valid_until_unix_seconds and reused are kept
            // unchanged.
            override fun redact(value: PublicIpv6LeaseInfo): PublicIpv6LeaseInfo = value.copy(
                leased_addr = value.leased_addr?.let(Ipv6Inet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
