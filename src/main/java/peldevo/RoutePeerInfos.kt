/*
 * Defines an immutable protobuf message that wraps an ordered list of RoutePeerInfo under tag 1,
 * with an adapter that sizes, encodes, decodes and redacts it. Every list operation passes each
 * element to RoutePeerInfo.ADAPTER through asRepeated(), so that adapter alone sets the element
 * format. Unrecognised tags survive a decode and re-encode in unknownFields and count in equals
 * and hashCode. Changes are made through copy(), because newBuilder() only throws.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class RoutePeerInfos(
  items: List<RoutePeerInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoutePeerInfos, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "peldevo.RoutePeerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val items: List<RoutePeerInfo> = immutableCopyOf("items", items)

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  fun copy(items: List<RoutePeerInfo> = this.items, unknownFields: ByteString = this.unknownFields):
      RoutePeerInfos = RoutePeerInfos(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoutePeerInfos) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same items in a different order are not equal.
    if (items != other.items) return false
    return true
  }

  // Computed once and cached in the inherited hashCode field.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, giving RoutePeerInfos{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "RoutePeerInfos{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RoutePeerInfos> = object : ProtoAdapter<RoutePeerInfos>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoutePeerInfos::class, 
      "type.googleapis.com/peldevo.RoutePeerInfos", 
      PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      override fun encodedSize(`value`: RoutePeerInfos): Int {
        var size = value.unknownFields.size
        // Each item costs its own tag, length prefix and body, and an empty list adds nothing.
        size += RoutePeerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RoutePeerInfos) {
        RoutePeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RoutePeerInfos) {
        writer.writeBytes(value.unknownFields)
        // Written after unknownFields because the reverse writer fills from the end, which keeps
        // items ahead of the unknown bytes in the output, as in the forward encode.
        RoutePeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): RoutePeerInfos {
        val items = mutableListOf<RoutePeerInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is one item, appended in arrival order, so the decoded list keeps
            // the wire order.
            1 -> items.add(RoutePeerInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RoutePeerInfos(
          items = items,
          unknownFields = unknownFields
        )
      }

      // RoutePeerInfo.ADAPTER redacts each item and the unrecognised bytes are dropped; the list's
      // length and order are kept.
      override fun redact(`value`: RoutePeerInfos): RoutePeerInfos = value.copy(
        items = value.items.redactElements(RoutePeerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
