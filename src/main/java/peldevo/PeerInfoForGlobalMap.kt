/*
 * Wraps one proto3 map field, tag 1, from unsigned 32-bit keys to DirectConnectedPeerInfo values,
 * and its companion ADAPTER converts it to and from protobuf bytes. The map is written as one
 * tag-1 entry per pair, through a map adapter built on first use. On decode, the entries are
 * merged into a single map. Tags the adapter does not recognise are kept in unknownFields and
 * written back on encode. Redaction is delegated to the value type's adapter for each map value.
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

public class PeerInfoForGlobalMap(
  direct_peers: Map<Int, DirectConnectedPeerInfo> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerInfoForGlobalMap, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
    adapter = "peldevo.DirectConnectedPeerInfo#ADAPTER",
    jsonName = "directPeers",
    schemaIndex = 0,
  )
  /**
   * Keys are signed Ints holding UINT32 values, so keys above Int.MAX_VALUE appear as negative
   * numbers.
   */
  public val direct_peers: Map<Int, DirectConnectedPeerInfo> = immutableCopyOf("direct_peers", direct_peers)

  /**
   * Always throws, so callers must use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerInfoForGlobalMap) return false
    if (unknownFields != other.unknownFields) return false
    if (direct_peers != other.direct_peers) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class, where zero means not yet computed. Equal maps give equal hashes
    // regardless of insertion order, because the map's own hashCode is used.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direct_peers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so the default instance prints as PeerInfoForGlobalMap{}.
    if (direct_peers.isNotEmpty()) result += """direct_peers=$direct_peers"""
    return result.joinToString(prefix = "PeerInfoForGlobalMap{", separator = ", ", postfix = "}")
  }

  public fun copy(direct_peers: Map<Int, DirectConnectedPeerInfo> = this.direct_peers,
      unknownFields: ByteString = this.unknownFields): PeerInfoForGlobalMap =
      PeerInfoForGlobalMap(direct_peers, unknownFields)

  public companion object {
    @JvmField
  public val ADAPTER: ProtoAdapter<PeerInfoForGlobalMap> = object :
        ProtoAdapter<PeerInfoForGlobalMap>(
          FieldEncoding.LENGTH_DELIMITED, 
          PeerInfoForGlobalMap::class, 
          "type.googleapis.com/peldevo.PeerInfoForGlobalMap", 
          Syntax.PROTO_3, 
          null, 
          "peldevo.proto"
        ) {
      // Built lazily, so DirectConnectedPeerInfo.ADAPTER is not read until the first size, encode
      // or decode call.
      private val direct_peersAdapter: ProtoAdapter<Map<Int, DirectConnectedPeerInfo>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, DirectConnectedPeerInfo.ADAPTER)
      }

      public override fun encodedSize(`value`: PeerInfoForGlobalMap): Int {
        var size = value.unknownFields.size
        // There is no emptiness check here, because the map adapter emits one tagged entry per
        // pair, and an empty map adds nothing.
        size += direct_peersAdapter.encodedSizeWithTag(1, value.direct_peers)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PeerInfoForGlobalMap): Unit {
        direct_peersAdapter.encodeWithTag(writer, 1, value.direct_peers)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PeerInfoForGlobalMap): Unit {
        // The reverse writer fills the buffer backwards, so unknownFields are written before the
        // map to end up after it in the output.
        writer.writeBytes(value.unknownFields)
        direct_peersAdapter.encodeWithTag(writer, 1, value.direct_peers)
      }

      public override fun decode(reader: ProtoReader): PeerInfoForGlobalMap {
        val direct_peers = mutableMapOf<Int, DirectConnectedPeerInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence carries a single entry and decodes as a one-pair map. putAll
            // merges it, so a repeated key keeps the later value. For example, entries (7,a) then
            // (7,b) give {7=b}.
            1 -> direct_peers.putAll(direct_peersAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PeerInfoForGlobalMap(
          direct_peers = direct_peers,
          unknownFields = unknownFields
        )
      }

      // Keys are left unchanged, each value passes through DirectConnectedPeerInfo.ADAPTER's
      // redaction, and unknownFields are dropped.
      public override fun redact(`value`: PeerInfoForGlobalMap): PeerInfoForGlobalMap =
          value.copy(
        direct_peers = value.direct_peers.redactElements(DirectConnectedPeerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
