/*
 * Holds a proto3 message with two unsigned 64-bit counters, packet_count under tag 1 and
 * byte_count under tag 2, plus the raw bytes of undefined fields. Both counters are Kotlin Long
 * values that carry the uint64 bits unchanged, so a count of 2^63 or more reads as negative. Zero
 * is the proto3 default: the adapter leaves zero counters out of the size and the output, and
 * decode starts both at zero. A missing field and an explicit zero therefore give equal objects.
 */
package acl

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
 * The jsonName values give the camelCase names used for JSON, while the Kotlin properties keep
 * their underscore names.
 */
class StatItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "packetCount",
    schemaIndex = 0,
  )
  val packet_count: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "byteCount",
    schemaIndex = 1,
  )
  val byte_count: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StatItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatItem) return false
    if (unknownFields != other.unknownFields) return false
    if (packet_count != other.packet_count) return false
    if (byte_count != other.byte_count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packet_count.hashCode()
      result = result * 37 + byte_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both counters are printed even when zero, so a default instance shows
    // StatItem{packet_count=0, byte_count=0}.
    result += """packet_count=$packet_count"""
    result += """byte_count=$byte_count"""
    return result.joinToString(prefix = "StatItem{", separator = ", ", postfix = "}")
  }

  fun copy(
    packet_count: Long = this.packet_count,
    byte_count: Long = this.byte_count,
    unknownFields: ByteString = this.unknownFields,
  ): StatItem = StatItem(packet_count, byte_count, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatItem> = object : ProtoAdapter<StatItem>(
      FieldEncoding.LENGTH_DELIMITED,
      StatItem::class,
      "type.googleapis.com/acl.StatItem",
      Syntax.PROTO_3,
      null,
      "acl.proto"
    ) {
      override fun encodedSize(value: StatItem): Int {
        var size = value.unknownFields.size
        // For example, packet_count = 1 costs one key byte (tag 1, varint wire type) plus one
        // value byte, 2 in all. A negative Long has its top bit set and takes the full 10 varint
        // bytes plus the key, 11 in all.
        if (value.packet_count != 0L) size += ProtoAdapter.UINT64.
            encodedSizeWithTag(1, value.packet_count)
        if (value.byte_count != 0L) size += ProtoAdapter.UINT64.
            encodedSizeWithTag(2, value.byte_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StatItem) {
        if (value.packet_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.packet_count)
        if (value.byte_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.byte_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StatItem) {
        writer.writeBytes(value.unknownFields)
        // The order is reversed for the back-to-front writer, giving the same bytes as the forward
        // encode.
        if (value.byte_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.byte_count)
        if (value.packet_count != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1,
            value.packet_count)
      }

      override fun decode(reader: ProtoReader): StatItem {
        var packet_count: Long = 0L
        var byte_count: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> packet_count = ProtoAdapter.UINT64.decode(reader)
            2 -> byte_count = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatItem(
          packet_count = packet_count,
          byte_count = byte_count,
          unknownFields = unknownFields
        )
      }

      // Counters are kept as they are; only the unknown bytes are dropped.
      override fun redact(value: StatItem): StatItem = value.copy(
        packet_count = value.packet_count,
        byte_count = value.byte_count,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
