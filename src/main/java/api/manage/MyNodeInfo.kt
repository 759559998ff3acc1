/*
 * Holds one node's self-description as an immutable protobuf message and converts it to and from
 * proto3 wire bytes. The description covers a virtual IPv4 address, hostname, version, IP list,
 * STUN data, listener URLs, an optional VPN portal config string and a peer id. The companion
 * ADAPTER does all the byte work. Its decode reads tags into locals and then calls the
 * constructor, while encodedSize and both encode overloads skip fields at their default value.
 * Tags it does not recognize are kept in unknownFields, so they survive a decode and re-encode,
 * count in equality, and are cleared only by redact.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import common.Ipv4Inet
import common.StunInfo
import common.Url
import okio.ByteString
import peldevo.GetIpListResponse

/**
 * Defaults match proto3 zero values, so a field absent from the bytes decodes to null, an empty
 * string or 0. listeners is a plain parameter rather than a property, so the body can store it
 * through immutableCopyOf.
 */
class MyNodeInfo(
    @field:WireField(
        tag = 1,
        adapter = "common.Ipv4Inet#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "virtualIpv4",
        schemaIndex = 0,
    )
    val virtual_ipv4: Ipv4Inet? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val hostname: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val version: String = "",
    @field:WireField(
        tag = 4,
        adapter = "peldevo.GetIpListResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val ips: GetIpListResponse? = null,
    @field:WireField(
        tag = 5,
        adapter = "common.StunInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stunInfo",
        schemaIndex = 4,
    )
    val stun_info: StunInfo? = null,
    listeners: List<Url> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "vpnPortalCfg",
        schemaIndex = 6,
    )
    val vpn_portal_cfg: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "peerId",
        schemaIndex = 7,
    )
    val peer_id: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MyNodeInfo, Nothing>(ADAPTER, unknownFields) {
    // Tag 6 is declared in the body, not the constructor, and its schemaIndex 5 keeps it in schema
    // order between stun_info and vpn_portal_cfg.
    @field:WireField(
        tag = 6,
        adapter = "common.Url#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    // Stored through immutableCopyOf rather than as given, so the property is an immutable list
    // even when decode passes its own MutableList.
    val listeners: List<Url> = immutableCopyOf("listeners", listeners)

    // Calling this always throws, so use copy to derive a changed message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MyNodeInfo) return false
        // unknownFields take part, so two messages with equal known fields but different
        // unrecognized tags are not equal; hashCode folds them in too, keeping the two consistent.
        if (unknownFields != other.unknownFields) return false
        if (virtual_ipv4 != other.virtual_ipv4) return false
        if (hostname != other.hostname) return false
        if (version != other.version) return false
        if (ips != other.ips) return false
        if (stun_info != other.stun_info) return false
        if (listeners != other.listeners) return false
        if (vpn_portal_cfg != other.vpn_portal_cfg) return false
        if (peer_id != other.peer_id) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache that starts at 0: the first call computes and stores the
        // value, and later calls return it. A result that happens to be 0 is recomputed on every
        // call but gives the same answer.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 plus the field's hash, with null counted as 0; for example,
            // a start of 1 and a null virtual_ipv4 give 37, and hostname then adds its hash to 37
            // * 37.
            result = result * 37 + (virtual_ipv4?.hashCode() ?: 0)
            result = result * 37 + hostname.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + (ips?.hashCode() ?: 0)
            result = result * 37 + (stun_info?.hashCode() ?: 0)
            result = result * 37 + listeners.hashCode()
            result = result * 37 + (vpn_portal_cfg?.hashCode() ?: 0)
            // peer_id is an Int, so a uint32 above Int.MAX_VALUE is held as a negative number and
            // hashed as that Int.
            result = result * 37 + peer_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null messages and an empty listeners list are left out, but hostname, version and
        // peer_id are always printed, even at their defaults; strings pass through sanitize before
        // joining.
        if (virtual_ipv4 != null) result += """virtual_ipv4=$virtual_ipv4"""
        result += """hostname=${sanitize(hostname)}"""
        result += """version=${sanitize(version)}"""
        if (ips != null) result += """ips=$ips"""
        if (stun_info != null) result += """stun_info=$stun_info"""
        if (listeners.isNotEmpty()) result += """listeners=$listeners"""
        if (vpn_portal_cfg != null) result += """vpn_portal_cfg=${sanitize(vpn_portal_cfg)}"""
        result += """peer_id=$peer_id"""
        return result.joinToString(prefix = "MyNodeInfo{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this message's value, and the result goes through the
    // constructor, so listeners is again passed through immutableCopyOf.
    fun copy(
        virtual_ipv4: Ipv4Inet? = this.virtual_ipv4,
        hostname: String = this.hostname,
        version: String = this.version,
        ips: GetIpListResponse? = this.ips,
        stun_info: StunInfo? = this.stun_info,
        listeners: List<Url> = this.listeners,
        vpn_portal_cfg: String? = this.vpn_portal_cfg,
        peer_id: Int = this.peer_id,
        unknownFields: ByteString = this.unknownFields,
    ): MyNodeInfo = MyNodeInfo(virtual_ipv4, hostname, version, ips, stun_info, listeners,
        vpn_portal_cfg, peer_id, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a static field for Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<MyNodeInfo> = object : ProtoAdapter<MyNodeInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            MyNodeInfo::class, 
            "type.googleapis.com/api.manage.MyNodeInfo", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            // The size must match what encode writes, so each condition here mirrors one there;
            // unknown bytes count at their raw length.
            override fun encodedSize(value: MyNodeInfo): Int {
                var size = value.unknownFields.size
                if (value.virtual_ipv4 != null) size += Ipv4Inet.ADAPTER.encodedSizeWithTag(1, value.virtual_ipv4)
                if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
                if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
                if (value.ips != null) size += GetIpListResponse.ADAPTER.encodedSizeWithTag(4, value.ips)
                if (value.stun_info != null) size += StunInfo.ADAPTER.encodedSizeWithTag(5, value.stun_info)
                // The repeated adapter counts one tag-6 entry per Url, so an empty list adds 0.
                size += Url.ADAPTER.asRepeated().encodedSizeWithTag(6, value.listeners)
                // vpn_portal_cfg has no default check, because the STRING adapter's tag methods
                // count and write nothing for null; an empty string is therefore still sent, while
                // null is not.
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.vpn_portal_cfg)
                // peer_id 0 is omitted; a negative Int is written by UINT32 as its unsigned 32-bit
                // value.
                if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.peer_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MyNodeInfo) {
                if (value.virtual_ipv4 != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 1, value.virtual_ipv4)
                if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                if (value.ips != null) GetIpListResponse.ADAPTER.encodeWithTag(writer, 4, value.ips)
                if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 5, value.stun_info)
                Url.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.listeners)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vpn_portal_cfg)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.peer_id)
                // Unknown fields go last, after all known tags in ascending order.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so the steps run in the reverse
            // order of the forward encode: unknown bytes first, then tags 8 down to 1. This yields
            // the same byte order as the other overload.
            override fun encode(writer: ReverseProtoWriter, value: MyNodeInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.peer_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vpn_portal_cfg)
                Url.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.listeners)
                if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 5, value.stun_info)
                if (value.ips != null) GetIpListResponse.ADAPTER.encodeWithTag(writer, 4, value.ips)
                if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
                if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
                if (value.virtual_ipv4 != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 1, value.virtual_ipv4)
            }

            // Locals start at the proto3 defaults, so a tag missing from the input leaves its
            // default. A repeated singular tag overwrites the earlier value so the last one wins,
            // while tag 6 appends and keeps wire order.
            override fun decode(reader: ProtoReader): MyNodeInfo {
                var virtual_ipv4: Ipv4Inet? = null
                var hostname: String = ""
                var version: String = ""
                var ips: GetIpListResponse? = null
                var stun_info: StunInfo? = null
                val listeners: MutableList<Url> =  mutableListOf()
                var vpn_portal_cfg: String? = null
                var peer_id: Int = 0
                // forEachTag runs the block once per field and returns the bytes gathered by
                // readUnknownField for tags outside 1 to 8.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> virtual_ipv4 = Ipv4Inet.ADAPTER.decode(reader)
                    2 -> hostname = ProtoAdapter.STRING.decode(reader)
                    3 -> version = ProtoAdapter.STRING.decode(reader)
                    4 -> ips = GetIpListResponse.ADAPTER.decode(reader)
                    5 -> stun_info = StunInfo.ADAPTER.decode(reader)
                    6 -> listeners.add(Url.ADAPTER.decode(reader))
                    7 -> vpn_portal_cfg = ProtoAdapter.STRING.decode(reader)
                    8 -> peer_id = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                // The message is built only after the whole input has been read, so a failure
                // partway through produces no message.
                return MyNodeInfo(
                    virtual_ipv4 = virtual_ipv4,
                    hostname = hostname,
                    version = version,
                    ips = ips,
                    stun_info = stun_info,
                    listeners = listeners,
                    vpn_portal_cfg = vpn_portal_cfg,
                    peer_id = peer_id,
                    unknownFields = unknownFields,
                )
            }

            // Nested messages and each listener go through their own adapters' redact, and unknown
            // bytes are dropped. hostname, version, vpn_portal_cfg and peer_id are copied
            // unchanged because none is marked redacted.
            override fun redact(value: MyNodeInfo): MyNodeInfo = value.copy(
                virtual_ipv4 = value.virtual_ipv4?.let(Ipv4Inet.ADAPTER::redact),
                ips = value.ips?.let(GetIpListResponse.ADAPTER::redact),
                stun_info = value.stun_info?.let(StunInfo.ADAPTER::redact),
                listeners = value.listeners.redactElements(Url.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version id used by Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
