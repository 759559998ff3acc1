/*
 * Defines a protobuf message for the Wire runtime that holds one string result under tag 1 and
 * keeps unrecognized fields as raw bytes. The companion ADAPTER decodes bytes into a new immutable
 * instance and serializes it back. Equality and hashing cover both the string and the unknown
 * bytes, and the hash is cached in the base Message.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DumpRouteResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val result: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DumpRouteResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(result: String = this.result, unknownFields: ByteString = this.unknownFields):
      DumpRouteResponse = DumpRouteResponse(result, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DumpRouteResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Strings are compared by content, so an empty result equals a message that never set tag 1.
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A computed hash of 0 cannot be told apart from "not cached", so in that case the hash is
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // this.result is required because the local result shadows the property; an empty string
      // still adds its hash, which is 0.
      result = result * 37 + this.result.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the optional fields of other messages, result is always printed, even when empty, and
    // it passes through sanitize before joining.
    result += """result=${sanitize(this.result)}"""
    return result.joinToString(prefix = "DumpRouteResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DumpRouteResponse> = object :
        ProtoAdapter<DumpRouteResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DumpRouteResponse::class, 
      "type.googleapis.com/api.instance.DumpRouteResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: DumpRouteResponse): Int {
        var size = value.unknownFields.size
        // Proto3 leaves out the default, so an empty result adds nothing, while "ok" adds 4 bytes:
        // one tag byte, one length byte and two UTF-8 bytes.
        if (value.result != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DumpRouteResponse) {
        // The string goes before the unknown bytes, matching the order used by encodedSize and the
        // reverse encode.
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DumpRouteResponse) {
        // Runs in the opposite order to the forward encode because ReverseProtoWriter prepends, so
        // the final bytes come out the same.
        writer.writeBytes(value.unknownFields)
        if (value.result != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.result)
      }

      override fun decode(reader: ProtoReader): DumpRouteResponse {
        // Starts at the default, so input with no tag 1 decodes to an empty result.
        var result: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the value, so the last string read wins.
            1 -> result = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DumpRouteResponse(
          result = result,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the result string is returned unchanged.
      override fun redact(`value`: DumpRouteResponse): DumpRouteResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
