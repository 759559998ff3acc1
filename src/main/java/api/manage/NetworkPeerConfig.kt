/*
 * Holds one network peer's settings as an immutable protobuf message with a URI and an optional
 * public key, and converts it to and from the wire format. The companion ADAPTER does all the
 * encoding, sizing, decoding and redaction, and the class passes it to Message. Fields whose tags
 * this class does not know are kept in unknownFields on decode and written back on encode, so they
 * survive a round trip. Equality and hashing include those unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
   * 网络对等端配置
   */
public class NetworkPeerConfig(
  /**
     * 对等端 URI
     */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val uri: String = "",
  /**
     * 对等端公钥
     */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "peerPublicKey",
    schemaIndex = 1,
  )
  public val peer_public_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkPeerConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    uri: String = this.uri,
    peer_public_key: String? = this.peer_public_key,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkPeerConfig = NetworkPeerConfig(uri, peer_public_key, unknownFields)

  /**
   * unknownFields is part of equality, so two peers with the same uri and key differ if one was
   * decoded with extra unknown tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkPeerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (uri != other.uri) return false
    if (peer_public_key != other.peer_public_key) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class's field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uri.hashCode()
      result = result * 37 + (peer_public_key?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uri=${sanitize(uri)}"""
    // A null key is left out of the text entirely, while an empty uri still shows as uri=.
    if (peer_public_key != null) result += """peer_public_key=${sanitize(peer_public_key)}"""
    return result.joinToString(prefix = "NetworkPeerConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkPeerConfig> = object :
        ProtoAdapter<NetworkPeerConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkPeerConfig::class, 
      "type.googleapis.com/api.manage.NetworkPeerConfig", 
      Syntax.PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      public override fun encodedSize(`value`: NetworkPeerConfig): Int {
        var size = value.unknownFields.size
        // uri is written only when non-empty, so an empty uri costs 0 bytes, while "ab" costs 4:
        // one key byte, one length byte and two characters.
        if (value.uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
        // No empty-string check guards the key, so an empty but non-null key is still written and
        // decodes back as "" rather than null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.peer_public_key)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NetworkPeerConfig) {
        if (value.uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.peer_public_key)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer builds the output from its end, so the steps run in the opposite order to
      // get the same byte order as the forward encoder: tag 1, then tag 2, then the unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: NetworkPeerConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.peer_public_key)
        if (value.uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
      }

      public override fun decode(reader: ProtoReader): NetworkPeerConfig {
        var uri: String = ""
        var peer_public_key: String? = null
        // If a tag repeats, the later value overwrites the earlier one. Unrecognised tags are
        // collected and returned as the unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uri = ProtoAdapter.STRING.decode(reader)
            2 -> peer_public_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkPeerConfig(
          uri = uri,
          peer_public_key = peer_public_key,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and the URI and public key are kept unchanged.
      public override fun redact(`value`: NetworkPeerConfig): NetworkPeerConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
