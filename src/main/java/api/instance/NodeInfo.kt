/*
 * Describes one node as a protobuf message: a numeric peer id, an address, three strings, a
 * repeated list of listener Urls and two further nested messages, all encoded and decoded by the
 * companion ADAPTER. Every single-valued field uses proto3 identity omission, so 0, empty strings
 * and null are never written and come back as those same defaults. The listeners list is kept
 * read-only, written as one tag-6 entry per element, and rebuilt in wire order on decode.
 * encodedSize, both encode methods and decode must cover the same eight tags; adding a field means
 * touching all of them plus equals, hashCode, toString, copy and redact.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import common.Ipv4Inet
import common.PeerFeatureFlag
import common.StunInfo
import common.Url
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.collections.List
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The local node of an instance as the peer list reports it: its peer id, virtual address,
 * hostname, version, instance id, listeners, STUN result and feature flags.
 */
public class NodeInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0,
  )
  public val peer_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Inet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ipv4Addr",
    schemaIndex = 1,
  )
  public val ipv4_addr: Ipv4Inet? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val hostname: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val version: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId",
    schemaIndex = 4,
  )
  public val inst_id: String = "",
  listeners: List<Url> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "common.StunInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "stunInfo",
    schemaIndex = 6,
  )
  public val stun_info: StunInfo? = null,
  @field:WireField(
    tag = 8,
    adapter = "common.PeerFeatureFlag#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "featureFlag",
    schemaIndex = 7,
  )
  public val feature_flag: PeerFeatureFlag? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NodeInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "common.Url#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // Read-only list produced by Wire's immutableCopyOf from the constructor argument; tag 6 is
  // repeated, so an empty list stands for no listeners.
  public val listeners: List<Url> = immutableCopyOf("listeners", listeners)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden and unconditionally throwing; use copy to change fields.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NodeInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (ipv4_addr != other.ipv4_addr) return false
    if (hostname != other.hostname) return false
    if (version != other.version) return false
    if (inst_id != other.inst_id) return false
    // List equality is element by element in order, so the same Urls in another order make two
    // nodes unequal.
    if (listeners != other.listeners) return false
    if (stun_info != other.stun_info) return false
    if (feature_flag != other.feature_flag) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each of the nine terms multiplies the running value by 37 before adding, starting from the
      // unknown bytes' hash; null members add 0 and Int overflow simply wraps.
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + (ipv4_addr?.hashCode() ?: 0)
      result = result * 37 + hostname.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + inst_id.hashCode()
      result = result * 37 + listeners.hashCode()
      result = result * 37 + (stun_info?.hashCode() ?: 0)
      result = result * 37 + (feature_flag?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // peer_id, hostname, version and inst_id are always listed, even at their defaults, while the
    // address, listeners, STUN info and flags appear only when set or non-empty.
    result += """peer_id=$peer_id"""
    if (ipv4_addr != null) result += """ipv4_addr=$ipv4_addr"""
    result += """hostname=${sanitize(hostname)}"""
    result += """version=${sanitize(version)}"""
    result += """inst_id=${sanitize(inst_id)}"""
    if (listeners.isNotEmpty()) result += """listeners=$listeners"""
    if (stun_info != null) result += """stun_info=$stun_info"""
    if (feature_flag != null) result += """feature_flag=$feature_flag"""
    return result.joinToString(prefix = "NodeInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value; a listeners list passed here goes through
  // immutableCopyOf again in the constructor.
  public fun copy(
    peer_id: Int = this.peer_id,
    ipv4_addr: Ipv4Inet? = this.ipv4_addr,
    hostname: String = this.hostname,
    version: String = this.version,
    inst_id: String = this.inst_id,
    listeners: List<Url> = this.listeners,
    stun_info: StunInfo? = this.stun_info,
    feature_flag: PeerFeatureFlag? = this.feature_flag,
    unknownFields: ByteString = this.unknownFields,
  ): NodeInfo = NodeInfo(
      peer_id, ipv4_addr, hostname, version, inst_id, listeners, stun_info, feature_flag,
      unknownFields
  )

  // The adapter declares length-delimited encoding, since a NodeInfo nested in another message is
  // written as a length-prefixed block, plus its type URL for packing into Any and proto3 syntax.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NodeInfo> = object : ProtoAdapter<NodeInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      NodeInfo::class, 
      "type.googleapis.com/api.instance.NodeInfo", 
      PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: NodeInfo): Int {
        var size = value.unknownFields.size
        // peer_id is a uint32 held in an Int: 300 takes one key byte and two varint bytes, 3 in
        // all, while a negative Int such as -1 is treated as 4294967295 and takes one key byte
        // plus five.
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        if (value.ipv4_addr != null) size += Ipv4Inet.ADAPTER.encodedSizeWithTag(2, value.ipv4_addr)
        // A five-character ASCII hostname such as node1 adds one key byte, one length byte and
        // five data bytes, 7 in all.
        if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hostname)
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
        if (value.inst_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.inst_id)
        // asRepeated sums one key, length and body per Url; an empty list adds nothing, so this
        // call needs no guard.
        size += Url.ADAPTER.asRepeated().encodedSizeWithTag(6, value.listeners)
        if (value.stun_info != null) size += StunInfo.ADAPTER.encodedSizeWithTag(7, value.stun_info)
        if (value.feature_flag != null) size += PeerFeatureFlag.ADAPTER.encodedSizeWithTag(8, value.feature_flag)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NodeInfo) {
        // Fields go out in ascending tag order and then the unknown bytes, exactly the pieces
        // encodedSize counted.
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.ipv4_addr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4_addr)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hostname)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.inst_id)
        Url.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.listeners)
        if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 7, value.stun_info)
        if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 8, value.feature_flag)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NodeInfo) {
        // The reverse writer builds from the end, so tags are written from 8 down to 1 after the
        // unknown bytes to produce the forward byte order.
        writer.writeBytes(value.unknownFields)
        if (value.feature_flag != null) PeerFeatureFlag.ADAPTER.encodeWithTag(writer, 8, value.feature_flag)
        if (value.stun_info != null) StunInfo.ADAPTER.encodeWithTag(writer, 7, value.stun_info)
        Url.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.listeners)
        if (value.inst_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.inst_id)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hostname)
        if (value.ipv4_addr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4_addr)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      override fun decode(reader: ProtoReader): NodeInfo {
        var peer_id: Int = 0
        var ipv4_addr: Ipv4Inet? = null
        var hostname: String = ""
        var version: String = ""
        var inst_id: String = ""
        val listeners = mutableListOf<Url>()
        var stun_info: StunInfo? = null
        var feature_flag: PeerFeatureFlag? = null
        // Locals start at the proto3 defaults, so any tag missing from the input leaves its field
        // at 0, empty or null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> ipv4_addr = Ipv4Inet.ADAPTER.decode(reader)
            3 -> hostname = ProtoAdapter.STRING.decode(reader)
            4 -> version = ProtoAdapter.STRING.decode(reader)
            5 -> inst_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-6 occurrence appends, so listeners keep wire order and duplicates even when
            // other tags sit between them; single-valued tags keep only their last occurrence.
            6 -> listeners.add(Url.ADAPTER.decode(reader))
            7 -> stun_info = StunInfo.ADAPTER.decode(reader)
            8 -> feature_flag = PeerFeatureFlag.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NodeInfo(
          peer_id = peer_id,
          ipv4_addr = ipv4_addr,
          hostname = hostname,
          version = version,
          inst_id = inst_id,
          listeners = listeners,
          stun_info = stun_info,
          feature_flag = feature_flag,
          unknownFields = unknownFields
        )
      }

      // Nested messages and each listener go through their own adapters' redact and unknown bytes
      // are dropped; fields not named here keep their values through copy's defaults.
      override fun redact(`value`: NodeInfo): NodeInfo = value.copy(
        ipv4_addr = value.ipv4_addr?.let(Ipv4Inet.ADAPTER::redact),
        listeners = value.listeners.redactElements(Url.ADAPTER),
        stun_info = value.stun_info?.let(StunInfo.ADAPTER::redact),
        feature_flag = value.feature_flag?.let(PeerFeatureFlag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Constant serialization version for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
