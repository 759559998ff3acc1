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
 * Same shape as ListMappedListenerRequest: one optional instance identifier under tag 1, null when
 * absent.
 */
class ListPeerRequest(
  @field:WireField(
    tag = 1,
    adapter = "api.instance.InstanceIdentifier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val instance: InstanceIdentifier? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPeerRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(instance: InstanceIdentifier? = this.instance, unknownFields: ByteString = this.unknownFields):
      ListPeerRequest = ListPeerRequest(instance, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListPeerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (instance != other.instance) return false
    return true
  }

  /**
   * Cached in the base class. Because 0 means not yet computed, a real hash of 0 is recomputed on
   * each call.
   */
  override fun hashCode(): Int {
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
    return result.joinToString(prefix = "ListPeerRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ListPeerRequest> = object : ProtoAdapter<ListPeerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListPeerRequest::class, 
      "type.googleapis.com/api.instance.ListPeerRequest", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: ListPeerRequest): Int {
        var size = value.unknownFields.size
        if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(1,
            value.instance)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListPeerRequest) {
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
        // Unknown fields go after the known field, so re-encoding a decoded message keeps them.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListPeerRequest) {
        // The reverse writer emits back to front, so this order gives the same bytes as the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
            value.instance)
      }

      override fun decode(reader: ProtoReader): ListPeerRequest {
        var instance: InstanceIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 replaces the earlier one. Unrecognized tags are gathered by forEachTag
            // into unknownFields.
            1 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListPeerRequest(
          instance = instance,
          unknownFields = unknownFields
        )
      }

      // Redaction strips unknown fields and passes the identifier through its adapter's redact.
      override fun redact(`value`: ListPeerRequest): ListPeerRequest = value.copy(
        instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
