/*
 * Holds an IP value as a protobuf oneof of an Ipv4Inet or an Ipv6Inet message. Every path that
 * builds an instance, whether constructor, copy or decode, runs the init check that at most one
 * side is set. The companion ADAPTER handles size, encoding, decoding and redaction. equals and
 * hashCode combine unknownFields with both fields, while toString lists only the non-null ones.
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

class IpInet(
  @field:WireField(
    tag = 1,
    adapter = "common.Ipv4Inet#ADAPTER",
    oneofName = "ip",
    schemaIndex = 0
  )
  val ipv4: Ipv4Inet? = null,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv6Inet#ADAPTER",
    oneofName = "ip",
    schemaIndex = 1
  )
  val ipv6: Ipv6Inet? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IpInet, Nothing>(ADAPTER, unknownFields) {
  /**
   * An instance with neither side set is allowed; supplying both fails with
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
    if (other !is IpInet) return false
    if (unknownFields != other.unknownFields) return false
    if (ipv4 != other.ipv4) return false
    if (ipv6 != other.ipv6) return false
    return true
  }

  /**
   * With unknownFields hashing to u, no ipv4 and ipv6 hashing to b, the result is (u*37 + 0)*37 +
   * b under Int overflow; a true hash of 0 is never cached and is recomputed each call.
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
    return result.joinToString(prefix = "IpInet{", separator = ", ", postfix = "}")
  }

  /**
   * Giving a new ipv6 while this holds ipv4 throws unless ipv4 = null is also passed, since the
   * kept default plus the new value breaks the oneof check.
   */
  fun copy(
    ipv4: Ipv4Inet? = this.ipv4,
    ipv6: Ipv6Inet? = this.ipv6,
    unknownFields: ByteString = this.unknownFields
  ): IpInet = IpInet(ipv4, ipv6, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpInet> = object : ProtoAdapter<IpInet>(
      FieldEncoding.LENGTH_DELIMITED,
      IpInet::class,
      "type.googleapis.com/common.IpInet",
      Syntax.PROTO_3,
      null,
      "common.proto"
    ) {
      override fun encodedSize(`value`: IpInet): Int = value.unknownFields.size +
          Ipv4Inet.ADAPTER.encodedSizeWithTag(1, value.ipv4) +
          Ipv6Inet.ADAPTER.encodedSizeWithTag(2, value.ipv6)

      override fun encode(writer: ProtoWriter, `value`: IpInet): Unit {
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown fields go first and tag 1 last, which yields the
      // same final order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: IpInet): Unit {
        writer.writeBytes(value.unknownFields)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv6)
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 1, value.ipv4)
      }

      override fun decode(reader: ProtoReader): IpInet {
        var ipv4: Ipv4Inet? = null
        var ipv6: Ipv6Inet? = null
        // A later tag overwrites an earlier one of the same number; a stream carrying both tags
        // makes the constructor call below throw.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipv4 = Ipv4Inet.ADAPTER.decode(reader)
            2 -> ipv6 = Ipv6Inet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpInet(
          ipv4 = ipv4,
          ipv6 = ipv6,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and delegates redaction of the set side to its adapter.
      override fun redact(`value`: IpInet): IpInet = value.copy(
        ipv4 = value.ipv4?.let(Ipv4Inet.ADAPTER::redact),
        ipv6 = value.ipv6?.let(Ipv6Inet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
