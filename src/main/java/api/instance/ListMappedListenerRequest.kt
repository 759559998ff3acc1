package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Request carrying an optional instance identifier as field 1. When it is null, nothing is written
 * for that field.
 */
class ListMappedListenerRequest(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMappedListenerRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not available here, so calling this always throws. Use the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString =
      this.unknownFields): ListMappedListenerRequest = ListMappedListenerRequest(instance, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMappedListenerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash is not yet computed, so a message whose real hash is 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (instance?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (instance != null) result += """instance=$instance"""
    return result.joinToString(prefix = "ListMappedListenerRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListMappedListenerRequest> = object : ProtoAdapter<ListMappedListenerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListMappedListenerRequest::class, 
      "type.googleapis.com/api.instance.ListMappedListenerRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      // This must count exactly the bytes encode writes, because callers use it to size the length
      // prefix.
      override fun encodedSize(`value`: ListMappedListenerRequest): Int {
        var size = value.unknownFields.size
        if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1,
            value.instance)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMappedListenerRequest) {
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListMappedListenerRequest) {
        // The reverse writer fills from the end, so writing unknown fields first puts them after
        // field 1. This matches the forward encoder's output.
        writer.writeBytes(value.unknownFields)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
      }

      override fun decode(reader: ProtoReader): ListMappedListenerRequest {
        var instance: InstanceIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value rather than merging with it. Tags other
            // than 1 are kept in unknownFields.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMappedListenerRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped, and the nested identifier is redacted by its own adapter.
      override fun redact(`value`: ListMappedListenerRequest): ListMappedListenerRequest = value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
