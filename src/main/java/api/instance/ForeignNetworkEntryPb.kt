/*
 * Defines a protobuf message for the Wire runtime with a list of PeerInfo, a byte digest, an
 * unsigned 32-bit peer id and a list of TrustedKeyInfoPb under tags 1 to 4, plus raw unknown
 * bytes. The constructor stores immutable copies of both lists, and every property is a val, so
 * copy is the way to derive a changed entry. The companion ADAPTER decodes by appending each
 * repeated element as it arrives. It encodes scalars only when they differ from their proto3
 * defaults and redacts list elements through their own adapters.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * peers and trusted_keys are plain parameters, not properties, because the body declares
 * properties that hold immutable copies of them.
 */
class ForeignNetworkEntryPb(
  peers: List<PeerInfo> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkSecretDigest",
    schemaIndex = 1
  )
  val network_secret_digest: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "myPeerIdForThisNetwork",
    schemaIndex = 2
  )
  val my_peer_id_for_this_network: Int = 0,
  trusted_keys: List<TrustedKeyInfoPb> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ForeignNetworkEntryPb, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "api.instance.PeerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf stores an immutable copy of the caller's list and uses the field name to label
   * any error it raises.
   */
  val peers: List<PeerInfo> = immutableCopyOf("peers", peers)

  @field:WireField(
    tag = 4,
    adapter = "api.instance.TrustedKeyInfoPb#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "trustedKeys",
    schemaIndex = 3
  )
  /**
   * Same copying rule as peers, so the stored list is independent of the argument.
   */
  val trusted_keys: List<TrustedKeyInfoPb> = immutableCopyOf("trusted_keys", trusted_keys)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    peers: List<PeerInfo> = this.peers,
    network_secret_digest: ByteString = this.network_secret_digest,
    my_peer_id_for_this_network: Int = this.my_peer_id_for_this_network,
    trusted_keys: List<TrustedKeyInfoPb> = this.trusted_keys,
    unknownFields: ByteString = this.unknownFields
  ): ForeignNetworkEntryPb = ForeignNetworkEntryPb(peers, network_secret_digest,
      my_peer_id_for_this_network, trusted_keys, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForeignNetworkEntryPb) return false
    if (unknownFields != other.unknownFields) return false
    // List equality checks elements pairwise in order, so the same peers in a different order make
    // two entries unequal.
    if (peers != other.peers) return false
    if (network_secret_digest != other.network_secret_digest) return false
    if (my_peer_id_for_this_network != other.my_peer_id_for_this_network) return false
    if (trusted_keys != other.trusted_keys) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peers.hashCode()
      result = result * 37 + network_secret_digest.hashCode()
      // Int.hashCode returns the value itself, so the peer id enters the hash directly, for
      // example 0 adds nothing after the multiply.
      result = result * 37 + my_peer_id_for_this_network.hashCode()
      result = result * 37 + trusted_keys.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (peers.isNotEmpty()) result += """peers=$peers"""
    // The digest and peer id are always printed, even at their defaults, while each list appears
    // only when non-empty.
    result += """network_secret_digest=$network_secret_digest"""
    result += """my_peer_id_for_this_network=$my_peer_id_for_this_network"""
    if (trusted_keys.isNotEmpty()) result += """trusted_keys=$trusted_keys"""
    return result.joinToString(prefix = "ForeignNetworkEntryPb{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ForeignNetworkEntryPb> = object :
        ProtoAdapter<ForeignNetworkEntryPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForeignNetworkEntryPb::class, 
      "type.googleapis.com/api.instance.ForeignNetworkEntryPb", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: ForeignNetworkEntryPb): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds the tag and length-prefixed size of each element and gives 0
        // for an empty list, so no emptiness check is needed.
        size += PeerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.peers)
        if (value.network_secret_digest != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.network_secret_digest)
        // Zero is the proto3 default and is left out, while a peer id of 300 adds 3 bytes: one tag
        // byte and a two-byte varint.
        if (value.my_peer_id_for_this_network != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.my_peer_id_for_this_network)
        size += TrustedKeyInfoPb.ADAPTER.asRepeated().encodedSizeWithTag(4, value.trusted_keys)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ForeignNetworkEntryPb) {
        // Each peer is written as its own tagged, length-delimited record, in list order.
        PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peers)
        if (value.network_secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.network_secret_digest)
        if (value.my_peer_id_for_this_network != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.my_peer_id_for_this_network)
        // Tag order 1 to 4 is kept here, then the unknown bytes come last, matching encodedSize.
        TrustedKeyInfoPb.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.trusted_keys)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ForeignNetworkEntryPb) {
        // Because ReverseProtoWriter prepends, the unknown bytes go first and the tags run from 4
        // down to 1, which leaves the output in ascending tag order followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        TrustedKeyInfoPb.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.trusted_keys)
        if (value.my_peer_id_for_this_network != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.my_peer_id_for_this_network)
        if (value.network_secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.network_secret_digest)
        PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peers)
      }

      override fun decode(reader: ProtoReader): ForeignNetworkEntryPb {
        // Mutable lists collect the elements during the read, and the constructor turns them into
        // immutable copies on return.
        val peers = mutableListOf<PeerInfo>()
        var network_secret_digest: ByteString = ByteString.EMPTY
        var my_peer_id_for_this_network: Int = 0
        val trusted_keys = mutableListOf<TrustedKeyInfoPb>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 record appends one peer, so records scattered through the input are
            // gathered in the order they were read.
            1 -> peers.add(PeerInfo.ADAPTER.decode(reader))
            // A repeated tag 2 replaces the digest, so the last one read wins.
            2 -> network_secret_digest = ProtoAdapter.BYTES.decode(reader)
            // UINT32 decodes into a signed Int, so ids above Int.MAX_VALUE appear as negative
            // numbers.
            3 -> my_peer_id_for_this_network = ProtoAdapter.UINT32.decode(reader)
            4 -> trusted_keys.add(TrustedKeyInfoPb.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ForeignNetworkEntryPb(
          peers = peers,
          network_secret_digest = network_secret_digest,
          my_peer_id_for_this_network = my_peer_id_for_this_network,
          trusted_keys = trusted_keys,
          unknownFields = unknownFields
        )
      }

      // Each list element is redacted by its own adapter and the unknown bytes are dropped; the
      // digest and peer id are kept unchanged.
      override fun redact(`value`: ForeignNetworkEntryPb): ForeignNetworkEntryPb = value.copy(
        peers = value.peers.redactElements(PeerInfo.ADAPTER),
        trusted_keys = value.trusted_keys.redactElements(TrustedKeyInfoPb.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
