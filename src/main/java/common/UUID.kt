/*
 * Holds a 128-bit value split into four 32-bit Ints and converts it to and from the common.UUID
 * protobuf wire format. The companion ADAPTER does all sizing, encoding and decoding, while the
 * class only carries the four parts plus any unknown field bytes seen while decoding, so those
 * bytes are written back unchanged. Each part is a proto3 uint32 field at tags 1 to 4, so a part
 * equal to 0 is never written and decodes back to 0. Instances are immutable, and changed values
 * come from copy.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class UUID(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val part1: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val part2: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val part3: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val part4: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UUID, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values are made through the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UUID) return false
    // Unknown field bytes take part in equality, so two values with equal parts but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (part1 != other.part1) return false
    if (part2 != other.part2) return false
    if (part3 != other.part3) return false
    if (part4 != other.part4) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class with 0 meaning not yet computed, so a hash that really
    // is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + part1.hashCode()
      result = result * 37 + part2.hashCode()
      result = result * 37 + part3.hashCode()
      result = result * 37 + part4.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Parts print as signed Ints, so a uint32 above 2147483647 appears negative here.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """part1=$part1"""
    result += """part2=$part2"""
    result += """part3=$part3"""
    result += """part4=$part4"""
    return result.joinToString(prefix = "UUID{", separator = ", ", postfix = "}")
  }

  public fun copy(
    part1: Int = this.part1,
    part2: Int = this.part2,
    part3: Int = this.part3,
    part4: Int = this.part4,
    unknownFields: ByteString = this.unknownFields,
  ): UUID = UUID(part1, part2, part3, part4, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UUID> = object : ProtoAdapter<UUID>(
      FieldEncoding.LENGTH_DELIMITED, 
      UUID::class, 
      "type.googleapis.com/common.UUID", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // This must apply the same zero checks as both encode methods, or a length prefix written
      // from it will not match the bytes. For example, part1 = 5 with the other parts 0 gives one
      // tag byte plus one varint byte, which is 2 bytes.
      public override fun encodedSize(`value`: UUID): Int {
        var size = value.unknownFields.size
        if (value.part1 != 0) size += UINT32.encodedSizeWithTag(1, value.part1)
        if (value.part2 != 0) size += UINT32.encodedSizeWithTag(2, value.part2)
        if (value.part3 != 0) size += UINT32.encodedSizeWithTag(3, value.part3)
        if (value.part4 != 0) size += UINT32.encodedSizeWithTag(4, value.part4)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UUID) {
        if (value.part1 != 0) UINT32.encodeWithTag(writer, 1, value.part1)
        if (value.part2 != 0) UINT32.encodeWithTag(writer, 2, value.part2)
        if (value.part3 != 0) UINT32.encodeWithTag(writer, 3, value.part3)
        if (value.part4 != 0) UINT32.encodeWithTag(writer, 4, value.part4)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields come first and tags
      // run from 4 down to 1. This gives the same byte order as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: UUID) {
        writer.writeBytes(value.unknownFields)
        if (value.part4 != 0) UINT32.encodeWithTag(writer, 4, value.part4)
        if (value.part3 != 0) UINT32.encodeWithTag(writer, 3, value.part3)
        if (value.part2 != 0) UINT32.encodeWithTag(writer, 2, value.part2)
        if (value.part1 != 0) UINT32.encodeWithTag(writer, 1, value.part1)
      }

      public override fun decode(reader: ProtoReader): UUID {
        var part1: Int = 0
        var part2: Int = 0
        var part3: Int = 0
        var part4: Int = 0
        // A missing tag leaves its part at 0, and a repeated tag overwrites the earlier value, so
        // the last one wins. Any other tag is kept in the returned unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> part1 = UINT32.decode(reader)
            2 -> part2 = UINT32.decode(reader)
            3 -> part3 = UINT32.decode(reader)
            4 -> part4 = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UUID(
          part1 = part1,
          part2 = part2,
          part3 = part3,
          part4 = part4,
          unknownFields = unknownFields
        )
      }

      // Keeps all four parts and drops only the unknown field bytes.
      public override fun redact(`value`: UUID): UUID = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
