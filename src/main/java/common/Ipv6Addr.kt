/*
 * Models a proto3 message of four UINT32 values, 128 bits in all, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Each part defaults to 0, and a zero part is never
 * written, so an all-zero instance with no unknown fields encodes to zero bytes. decode starts
 * every part at 0, fills in whichever tags arrive, keeps any other tags as raw bytes, and builds
 * one immutable instance at the end.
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

/**
 * Each part is a UINT32 held in a signed Int, so values above Int.MAX_VALUE appear negative:
 * 4294967295 decodes to -1 and encodes back to the same bytes.
 */
public class Ipv6Addr(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ipv6Addr, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipv6Addr) return false
    // Unknown fields count toward equality along with all four parts.
    if (unknownFields != other.unknownFields) return false
    if (part1 != other.part1) return false
    if (part2 != other.part2) return false
    if (part3 != other.part3) return false
    if (part4 != other.part4) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A zero value means the hash hasn't been cached yet, so a hash that is genuinely zero is
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + part1.hashCode()
      result = result * 37 + part2.hashCode()
      result = result * 37 + part3.hashCode()
      result = result * 37 + part4.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every part is printed, including zeros, as a signed Int, so an unsigned maximum shows as -1.
    result += """part1=$part1"""
    result += """part2=$part2"""
    result += """part3=$part3"""
    result += """part4=$part4"""
    return result.joinToString(prefix = "Ipv6Addr{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields carry over unless a replacement is passed, so a copy re-encodes the same extra
   * bytes.
   */
  public fun copy(
    part1: Int = this.part1,
    part2: Int = this.part2,
    part3: Int = this.part3,
    part4: Int = this.part4,
    unknownFields: ByteString = this.unknownFields
  ): Ipv6Addr = Ipv6Addr(part1, part2, part3, part4, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is how this message is framed when nested in Ipv6Inet, the type URL names
    // it when it is packed into google.protobuf.Any, and null is the identity value for a message
    // type.
    @JvmField
    public val ADAPTER: ProtoAdapter<Ipv6Addr> = object : ProtoAdapter<Ipv6Addr>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ipv6Addr::class, 
      "type.googleapis.com/common.Ipv6Addr", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // This must equal the bytes encode writes; for example, part1 = 300 with the other parts 0
      // costs one key byte plus a two-byte varint, 3 bytes, while a part of -1 costs 1 + 5 = 6.
      override fun encodedSize(`value`: Ipv6Addr): Int {
        var size = value.unknownFields.size
        if (value.part1 != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.part1)
        if (value.part2 != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.part2)
        if (value.part3 != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.part3)
        if (value.part4 != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.part4)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Ipv6Addr) {
        if (value.part1 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.part1)
        if (value.part2 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.part2)
        if (value.part3 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.part3)
        if (value.part4 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.part4)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first and parts run from 4 down to 1, because the reverse writer
      // prepends, which yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Ipv6Addr) {
        writer.writeBytes(value.unknownFields)
        if (value.part4 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.part4)
        if (value.part3 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.part3)
        if (value.part2 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.part2)
        if (value.part1 != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.part1)
      }

      override fun decode(reader: ProtoReader): Ipv6Addr {
        var part1: Int = 0
        var part2: Int = 0
        var part3: Int = 0
        var part4: Int = 0
        // A missing tag leaves its part at 0, which matches the skip-zero rule in encode, and a
        // repeated tag keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> part1 = ProtoAdapter.UINT32.decode(reader)
            2 -> part2 = ProtoAdapter.UINT32.decode(reader)
            3 -> part3 = ProtoAdapter.UINT32.decode(reader)
            4 -> part4 = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipv6Addr(
          part1 = part1,
          part2 = part2,
          part3 = part3,
          part4 = part4,
          unknownFields = unknownFields
        )
      }

      // No part is hidden; redaction only drops the unknown bytes.
      override fun redact(`value`: Ipv6Addr): Ipv6Addr = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
