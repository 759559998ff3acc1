/*
 * Pairs an optional Route with an optional PeerInfo in one protobuf message and handles its wire
 * form through the companion ADAPTER. Each side is null when its tag is missing, and both encoders
 * and encodedSize skip null sides in the same way. Nested work is handed to Route.ADAPTER and
 * PeerInfo.ADAPTER, so this message only adds tags 1 and 2 plus its own unknown bytes.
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

import okio.ByteString

/**
 * Both fields default to null, and a null field is not written at all.
 */
public class PeerRoutePair(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.Route#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val route: Route? = null,
  @field:WireField(
    tag = 2,
    adapter = "api.instance.PeerInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val peer: PeerInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerRoutePair, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerRoutePair) return false
    // Unknown bytes count toward equality, so pairs with the same route and peer but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (route != other.route) return false
    if (peer != other.peer) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached like PeerInfo's hash: zero means not computed, and a null field adds 0 before the
    // next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (route?.hashCode() ?: 0)
      result = result * 37 + (peer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With both fields null this prints PeerRoutePair{}.
    if (route != null) result += """route=$route"""
    if (peer != null) result += """peer=$peer"""
    return result.joinToString(prefix = "PeerRoutePair{", separator = ", ", postfix = "}")
  }

  public fun copy(
    route: Route? = this.route,
    peer: PeerInfo? = this.peer,
    unknownFields: ByteString = this.unknownFields,
  ): PeerRoutePair = PeerRoutePair(route, peer, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerRoutePair> = object :
        ProtoAdapter<PeerRoutePair>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerRoutePair::class, 
      "type.googleapis.com/api.instance.PeerRoutePair", 
      PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: PeerRoutePair): Int {
        var size = value.unknownFields.size
        if (value.route != null) size += Route.ADAPTER.encodedSizeWithTag(1, value.route)
        // A non-null peer is written even when all of its fields are defaults; its body is then
        // empty, so it costs two bytes, one for the tag and one for the zero length.
        if (value.peer != null) size += PeerInfo.ADAPTER.encodedSizeWithTag(2, value.peer)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PeerRoutePair) {
        if (value.route != null) Route.ADAPTER.encodeWithTag(writer, 1, value.route)
        if (value.peer != null) PeerInfo.ADAPTER.encodeWithTag(writer, 2, value.peer)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PeerRoutePair) {
        // Fields are in reverse order here because the reverse writer fills the buffer from the
        // end, so the resulting bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.peer != null) PeerInfo.ADAPTER.encodeWithTag(writer, 2, value.peer)
        if (value.route != null) Route.ADAPTER.encodeWithTag(writer, 1, value.route)
      }

      override fun decode(reader: ProtoReader): PeerRoutePair {
        var route: Route? = null
        var peer: PeerInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later decoded message replaces the earlier one instead of
            // being merged with it.
            1 -> route = Route.ADAPTER.decode(reader)
            2 -> peer = PeerInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PeerRoutePair(
          route = route,
          peer = peer,
          unknownFields = unknownFields
        )
      }

      // Null sides stay null, non-null sides are redacted by their own adapters, and unknown bytes
      // are dropped.
      override fun redact(`value`: PeerRoutePair): PeerRoutePair = value.copy(
        route = value.route?.let(Route.ADAPTER::redact),
        peer = value.peer?.let(PeerInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the companion.
    private const val serialVersionUID: Long = 0L
  }
}
