/*
 * Wraps an optional NetworkInstanceRunningInfoMap in a protobuf message and turns it into wire
 * bytes and back through the companion ADAPTER. A null info is left out of the encoding entirely,
 * and decoding bytes without tag 1 gives back null. Unrecognised tags survive a decode and
 * re-encode round trip in unknownFields, and they also count in equals and hashCode, so two
 * responses with the same info but different unknown bytes are not equal.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class CollectNetworkInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "api.manage.NetworkInstanceRunningInfoMap#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val info: NetworkInstanceRunningInfoMap? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectNetworkInfoResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectNetworkInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Compares with the map's own equals, so the two responses match only if both maps are equal
    // or both are null.
    if (info != other.info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null info adds 0, so an unknownFields hash of 5 gives 5 * 37 + 0 = 185; the result is
      // cached through super.hashCode unless it comes out as 0.
      result = result * 37 + (info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null info is left out, which prints CollectNetworkInfoResponse{}.
    if (info != null) result += """info=$info"""
    return result.joinToString(prefix = "CollectNetworkInfoResponse{", separator = ", ", postfix = "}")
  }

  fun copy(info: NetworkInstanceRunningInfoMap? = this.info, unknownFields: ByteString =
      this.unknownFields): CollectNetworkInfoResponse = CollectNetworkInfoResponse(info,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectNetworkInfoResponse> = object :
        ProtoAdapter<CollectNetworkInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectNetworkInfoResponse::class, 
      "type.googleapis.com/api.manage.CollectNetworkInfoResponse", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      override fun encodedSize(value: CollectNetworkInfoResponse): Int {
        var size = value.unknownFields.size
        // Only a present info adds its tag, length and body; null adds nothing to the size.
        if (value.info != null) size += NetworkInstanceRunningInfoMap.ADAPTER.encodedSizeWithTag(1, value.info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CollectNetworkInfoResponse) {
        if (value.info != null) NetworkInstanceRunningInfoMap.ADAPTER.encodeWithTag(writer, 1, value.info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CollectNetworkInfoResponse) {
        writer.writeBytes(value.unknownFields)
        // Written after unknownFields because the reverse writer builds the output back to front,
        // which leaves tag 1 first in the final bytes.
        if (value.info != null) NetworkInstanceRunningInfoMap.ADAPTER.encodeWithTag(writer, 1, value.info)
      }

      override fun decode(reader: ProtoReader): CollectNetworkInfoResponse {
        var info: NetworkInstanceRunningInfoMap? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, so the
            // last occurrence wins.
            1 -> info = NetworkInstanceRunningInfoMap.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectNetworkInfoResponse(
          info = info,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CollectNetworkInfoResponse): CollectNetworkInfoResponse =
          value.copy(
        info = value.info?.let(NetworkInstanceRunningInfoMap.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
