/*
 * Holds an immutable proto3 record that pairs a uint32 peer_id with a network_name string, and its
 * companion ProtoAdapter sizes, writes, reads and redacts it. A field equal to its default (0 or
 * the empty string) is left out of the encoding and restored as that default on decode, so an
 * all-default key with no unknown fields encodes to zero bytes. Unrecognized tags are carried
 * through as unknownFields and count toward equals and hashCode.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * * foreign peer id
 * * foreign network name
 */
public class ForeignNetworkRouteInfoKey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0
  )
  val peer_id: kotlin.Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "networkName",
    schemaIndex = 1
  )
  val network_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ForeignNetworkRouteInfoKey, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Because unknownFields is compared too, two keys with equal peer_id and network_name can still
   * compare unequal if one carries extra preserved tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForeignNetworkRouteInfoKey) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (network_name != other.network_name) return false
    return true
  }

  /**
   * The hash folds each value with a multiplier of 37 and is cached, with 0 meaning not yet
   * cached; if unknownFields hashes to 1, peer_id is 3 and the name hashes to 10, the result is (1
   * * 37 + 3) * 37 + 10 = 1490.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + network_name.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_id=$peer_id"""
    // network_name passes through sanitize before it is embedded, while peer_id is printed as it
    // is; both appear even at their defaults.
    result += """network_name=${sanitize(network_name)}"""
    return result.joinToString(prefix = "ForeignNetworkRouteInfoKey{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments default to the current values, so copy(network_name = "x") keeps peer_id and the
   * unknown fields.
   */
  public fun copy(
    peer_id: kotlin.Int = this.peer_id,
    network_name: String = this.network_name,
    unknownFields: ByteString = this.unknownFields
  ): ForeignNetworkRouteInfoKey = ForeignNetworkRouteInfoKey(peer_id, network_name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ForeignNetworkRouteInfoKey> = object :
        ProtoAdapter<ForeignNetworkRouteInfoKey>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForeignNetworkRouteInfoKey::class, 
      "type.googleapis.com/peldevo.ForeignNetworkRouteInfoKey", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      override fun encodedSize(value: ForeignNetworkRouteInfoKey): Int {
        var size = value.unknownFields.size
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        // The empty-string check compares by value, so any empty name is omitted, not just the
        // default instance.
        if (value.network_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.network_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ForeignNetworkRouteInfoKey) {
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.network_name)
        writer.writeBytes(value.unknownFields)
      }

      // Emits tag 2 before tag 1 because the reverse writer builds its output from the end, which
      // yields the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ForeignNetworkRouteInfoKey) {
        writer.writeBytes(value.unknownFields)
        if (value.network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.network_name)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      override fun decode(reader: ProtoReader): ForeignNetworkRouteInfoKey {
        var peer_id: kotlin.Int = 0
        var network_name: String = ""
        // A repeated tag overwrites the earlier value, so the last peer_id or network_name read
        // wins; any other tag is stored among the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> network_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ForeignNetworkRouteInfoKey(peer_id, network_name, unknownFields)
      }

      // Redaction keeps peer_id and network_name as they are and only discards unknown fields.
      override fun redact(value: ForeignNetworkRouteInfoKey): ForeignNetworkRouteInfoKey =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
