/*
 * Models a proto3 message that pairs an optional Ipv4Addr with an unsigned network length, and
 * converts it to and from protobuf bytes through the companion ADAPTER. encodedSize and both
 * encode paths skip a null address and a zero length, so such a message writes only its unknown
 * fields. decode gathers tags into locals and keeps unrecognized tags as raw bytes, which the
 * encoders write back out unchanged.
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
 * network_length is a UINT32 held in a signed Int, so a wire value of 4294967295 reads back as -1,
 * and encoding -1 writes the same five-byte varint again.
 */
public class Ipv4Inet(
  @field:WireField(
    tag = 1,
    adapter = "common.Ipv4Addr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val address: Ipv4Addr? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "networkLength",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val network_length: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ipv4Inet, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ipv4Inet) return false
    // Unknown fields take part in equality, so two messages with the same address and length
    // differ when only one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    if (network_length != other.network_length) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the base class's hash cache as empty, and a hash that really is zero is simply
    // recomputed on each call.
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
    // network_length is always printed, even at 0, while a null address is left out.
    result += """network_length=$network_length"""
    return result.joinToString(prefix = "Ipv4Inet{", separator = ", ", postfix = "}")
  }

  public fun copy(
    address: Ipv4Addr? = this.address,
    network_length: Int = this.network_length,
    unknownFields: ByteString = this.unknownFields
  ): Ipv4Inet = Ipv4Inet(address, network_length, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ipv4Inet> = object : ProtoAdapter<Ipv4Inet>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ipv4Inet::class, 
      "type.googleapis.com/common.Ipv4Inet", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // This must match what encode writes, because the size becomes the length prefix when this
      // message is nested; for example, a null address with network_length 24 is one key byte plus
      // one value byte, 2 bytes plus the unknown fields.
      override fun encodedSize(`value`: Ipv4Inet): Int {
        var size = value.unknownFields.size
        if (value.address != null) size += Ipv4Addr.ADAPTER.encodedSizeWithTag(1, value.address)
        if (value.network_length != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.network_length)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Ipv4Inet) {
        if (value.address != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.address)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.network_length)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last-first to come
      // out in the same tag order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Ipv4Inet) {
        writer.writeBytes(value.unknownFields)
        if (value.network_length != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.network_length)
        if (value.address != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.address)
      }

      override fun decode(reader: ProtoReader): Ipv4Inet {
        var address: Ipv4Addr? = null
        var network_length: Int = 0
        // A repeated tag overwrites the earlier value, and a second tag 1 replaces the first
        // address instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = Ipv4Addr.ADAPTER.decode(reader)
            2 -> network_length = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ipv4Inet(
          address = address,
          network_length = network_length,
          unknownFields = unknownFields
        )
      }

      // Only the nested address goes through its own redaction and the unknown bytes are dropped,
      // while network_length is kept.
      override fun redact(`value`: Ipv4Inet): Ipv4Inet = value.copy(
        address = value.address?.let(Ipv4Addr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
