/*
 * Wraps one IPv4 address as a 32-bit value in a protobuf message with a single unsigned field. The
 * Kotlin Int carries the raw bits, so values above 2147483647 appear negative. The value 0 is
 * never written to the wire, and it is what decode yields when tag 1 is absent. Its ADAPTER is the
 * one the ipv4 side of IpAddr uses.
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

class Ipv4Addr(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val addr: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ipv4Addr, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances with the same addr but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipv4Addr) return false
    if (unknownFields != other.unknownFields) return false
    return addr == other.addr
  }

  /**
   * For example, with unknownFields hashing to u and addr 5, the result is u*37 + 5, with Int
   * overflow wrapping.
   */
  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + addr.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints the signed Int, so the address with all 32 bits set appears as addr=-1.
    result += "addr=$addr"
    return result.joinToString(prefix = "Ipv4Addr{", separator = ", ", postfix = "}")
  }

  fun copy(
    addr: Int = this.addr,
    unknownFields: ByteString = this.unknownFields
  ): Ipv4Addr = Ipv4Addr(addr, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Ipv4Addr> = object : ProtoAdapter<Ipv4Addr>(
      FieldEncoding.LENGTH_DELIMITED,
      Ipv4Addr::class,
      "type.googleapis.com/common.Ipv4Addr",
      Syntax.PROTO_3,
      null,
      "common.proto"
    ) {
      // Zero is skipped, so a default instance costs only its unknown bytes; any nonzero addr,
      // negative ones included, is sized by UINT32 as an unsigned varint.
      override fun encodedSize(`value`: Ipv4Addr): Int {
        var size = value.unknownFields.size
        // Default value is omitted on the wire.
        if (value.addr != 0) size += UINT32.encodedSizeWithTag(1, value.addr)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Ipv4Addr): Unit {
        if (value.addr != 0) UINT32.encodeWithTag(writer, 1, value.addr)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because this writer builds from the end, which leaves tag
      // 1 ahead of them in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: Ipv4Addr): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.addr != 0) UINT32.encodeWithTag(writer, 1, value.addr)
      }

      override fun decode(reader: ProtoReader): Ipv4Addr {
        var addr: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read.
            1 -> addr = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipv4Addr(
          addr = addr,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; addr is kept as is.
      override fun redact(`value`: Ipv4Addr): Ipv4Addr = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
