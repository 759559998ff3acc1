/*
 * Holds an IP address as a protobuf oneof of an IPv4 or an IPv6 message. Construction, copy and
 * decode all end in the constructor, whose check allows at most one of the two fields. The
 * companion ADAPTER sizes, writes, reads and redacts instances. equals, hashCode and toString work
 * on the same two fields, and unknownFields also count for equality.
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
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

class IpAddr(
  @field:WireField(
    tag = 1,
    adapter = "common.Ipv4Addr#ADAPTER",
    oneofName = "ip",
    schemaIndex = 0
  )
  val ipv4: Ipv4Addr? = null,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv6Addr#ADAPTER",
    oneofName = "ip",
    schemaIndex = 1
  )
  val ipv6: Ipv6Addr? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IpAddr, Nothing>(ADAPTER, unknownFields) {
  /**
   * Both fields may be null, which gives an empty address; setting both throws
   * IllegalArgumentException.
   */
  init {
    require(countNonNull(ipv4, ipv6) <= 1) {
      "At most one of ipv4, ipv6 may be non-null"
    }
  }

  @Deprecated("Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpAddr) return false
    if (unknownFields != other.unknownFields) return false
    if (ipv4 != other.ipv4) return false
    if (ipv6 != other.ipv6) return false
    return true
  }

  /**
   * For example, with unknownFields hashing to u, ipv4 hashing to a and no ipv6, the result is
   * (u*37 + a)*37, wrapping on Int overflow; a result of exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ipv4?.hashCode() ?: 0)
      result = result * 37 + (ipv6?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ipv4 != null) result += "ipv4=$ipv4"
    if (ipv6 != null) result += "ipv6=$ipv6"
    return result.joinToString(prefix = "IpAddr{", separator = ", ", postfix = "}")
  }

  /**
   * Switching variants needs the other field passed as null, because its default keeps the current
   * value and the constructor rejects two non-null fields.
   */
  fun copy(
    ipv4: Ipv4Addr? = this.ipv4,
    ipv6: Ipv6Addr? = this.ipv6,
    unknownFields: ByteString = this.unknownFields
  ): IpAddr = IpAddr(ipv4, ipv6, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpAddr> = object : ProtoAdapter<IpAddr>(
      FieldEncoding.LENGTH_DELIMITED,
      IpAddr::class,
      "type.googleapis.com/common.IpAddr",
      Syntax.PROTO_3,
      null,
      "common.proto"
    ) {
      override fun encodedSize(`value`: IpAddr): Int = value.unknownFields.size +
          Ipv4Addr.ADAPTER.encodedSizeWithTag(1, value.ipv4) +
          Ipv6Addr.ADAPTER.encodedSizeWithTag(2, value.ipv6)

      override fun encode(writer: ProtoWriter, `value`: IpAddr): Unit {
        Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
        Ipv6Addr.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse here to
      // produce the same bytes as the forward encode: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: IpAddr): Unit {
        writer.writeBytes(value.unknownFields)
        Ipv6Addr.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
        Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
      }

      override fun decode(reader: ProtoReader): IpAddr {
        var ipv4: Ipv4Addr? = null
        var ipv6: Ipv6Addr? = null
        // Each occurrence overwrites the variable, so a repeated tag keeps its last value; if tags
        // 1 and 2 both appear, the constructor below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipv4 = Ipv4Addr.ADAPTER.decode(reader)
            2 -> ipv6 = Ipv6Addr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpAddr(
          ipv4 = ipv4,
          ipv6 = ipv6,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped, and whichever variant is set is redacted by its own adapter.
      override fun redact(`value`: IpAddr): IpAddr = value.copy(
        ipv4 = value.ipv4?.let(Ipv4Addr.ADAPTER::redact),
        ipv6 = value.ipv6?.let(Ipv6Addr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
