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
 * Response listing mapped listeners under repeated field 1. An empty list encodes to no bytes for
 * that field.
 */
class ListMappedListenerResponse(
  mappedlisteners: List<MappedListener> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMappedListenerResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "api.instance.MappedListener#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's list do not show through.
   */
  val mappedlisteners: List<MappedListener> = immutableCopyOf("mappedlisteners", mappedlisteners)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(mappedlisteners: List<MappedListener> = this.mappedlisteners, unknownFields: ByteString =
      this.unknownFields): ListMappedListenerResponse = ListMappedListenerResponse(mappedlisteners,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMappedListenerResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (mappedlisteners != other.mappedlisteners) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an uncached hash. Recomputing is harmless because neither the list nor the
    // unknown fields can change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mappedlisteners.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a response with no listeners prints as
    // "ListMappedListenerResponse{}".
    if (mappedlisteners.isNotEmpty()) result += """mappedlisteners=$mappedlisteners"""
    return result.joinToString(prefix = "ListMappedListenerResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListMappedListenerResponse> = object : ProtoAdapter<ListMappedListenerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListMappedListenerResponse::class, 
      "type.googleapis.com/api.instance.ListMappedListenerResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: ListMappedListenerResponse): Int {
        var size = value.unknownFields.size
        size += MappedListener.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mappedlisteners)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMappedListenerResponse) {
        MappedListener.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mappedlisteners)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListMappedListenerResponse) {
        // Written first because the reverse writer builds output back to front. The unknown fields
        // still end up after the listeners.
        writer.writeBytes(value.unknownFields)
        MappedListener.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mappedlisteners)
      }

      override fun decode(reader: ProtoReader): ListMappedListenerResponse {
        val mappedlisteners = mutableListOf<MappedListener>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one listener, keeping wire order. Other tags are kept
            // in unknownFields for re-encoding.
            1 -> mappedlisteners.add(MappedListener.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMappedListenerResponse(
          mappedlisteners = mappedlisteners,
          unknownFields = unknownFields
        )
      }

      // Each listener is redacted with its own adapter, and unknown fields are discarded.
      override fun redact(`value`: ListMappedListenerResponse): ListMappedListenerResponse =
          value.copy(
        mappedlisteners = value.mappedlisteners.redactElements(MappedListener.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
