/*
 * Models a proto3 message that holds an optional Ipv6Addr with an unsigned network length, and
 * reads and writes it as protobuf bytes through the companion ADAPTER. The address is written as a
 * nested length-prefixed message, so its size comes from Ipv6Addr's own adapter and must be known
 * before it is written. A null address and a zero length are both omitted from the output, and
 * unknown tags found on decode are kept and written back out after the known fields.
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
 * The length is a UINT32 stored in an Int, so wire values above Int.MAX_VALUE read back negative,
 * and -1 encodes as a five-byte varint.
 */
public class Ipv6Inet(
  @field:WireField(
    tag = 1,
    adapter = "common.Ipv6Addr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val address: Ipv6Addr? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "networkLength",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val network_length: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ipv6Inet, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipv6Inet) return false
    // Unknown bytes count toward equality, as does the nested address through its own equals.
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    if (network_length != other.network_length) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means nothing is cached yet, so a computed hash of zero is redone on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + network_length.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (address != null) result += """address=$address"""
    // A zero network_length is still printed, while a null address is omitted.
    result += """network_length=$network_length"""
    return result.joinToString(prefix = "Ipv6Inet{", separator = ", ", postfix = "}")
  }

  public fun copy(
    address: Ipv6Addr? = this.address,
    network_length: Int = this.network_length,
    unknownFields: ByteString = this.unknownFields
  ): Ipv6Inet = Ipv6Inet(address, network_length, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ipv6Inet> = object : ProtoAdapter<Ipv6Inet>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ipv6Inet::class, 
      "type.googleapis.com/common.Ipv6Inet", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // For example, an address whose only non-zero part is part1 = 300 has a 3-byte body, which
      // becomes 5 bytes with its key and length, and a network_length of 64 adds 2 more, giving 7.
      override fun encodedSize(`value`: Ipv6Inet): Int {
        var size = value.unknownFields.size
        if (value.address != null) size += Ipv6Addr.ADAPTER.encodedSizeWithTag(1, value.address)
        if (value.network_length != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.network_length)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Ipv6Inet) {
        if (value.address != null) Ipv6Addr.ADAPTER.encodeWithTag(writer, 1, value.address)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.network_length)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse because this writer prepends, so the final bytes list tag 1
      // before tag 2, then the unknown fields, as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, `value`: Ipv6Inet) {
        writer.writeBytes(value.unknownFields)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.network_length)
        if (value.address != null) Ipv6Addr.ADAPTER.encodeWithTag(writer, 1, value.address)
      }

      override fun decode(reader: ProtoReader): Ipv6Inet {
        var address: Ipv6Addr? = null
        var network_length: Int = 0
        // Tags may arrive in any order; a later duplicate tag 1 replaces the address outright, and
        // any other tag is kept in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = Ipv6Addr.ADAPTER.decode(reader)
            2 -> network_length = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipv6Inet(
          address = address,
          network_length = network_length,
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to Ipv6Addr for the address, the length stays as it is, and all
      // unknown bytes are discarded.
      override fun redact(`value`: Ipv6Inet): Ipv6Inet = value.copy(
        address = value.address?.let(Ipv6Addr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
