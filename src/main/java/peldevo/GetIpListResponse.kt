/*
 * Holds a proto3 reply listing IP addresses: an optional public IPv4 and IPv6 address, lists of
 * interface IPv4 and IPv6 addresses, and listener URLs. The companion ADAPTER turns it into and
 * out of protobuf bytes. Decoding fills mutable lists, and the constructor then copies them into
 * immutable lists. Encoding writes fields by tag number and keeps any unrecognised fields as raw
 * bytes. equals, hashCode and copy all cover unknownFields as well as the five known fields.
 */
package peldevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import common.Ipv4Addr
import common.Ipv6Addr
import common.Url
import okio.ByteString

/**
 * The three list parameters are plain constructor arguments rather than properties; the body
 * declares the annotated properties and copies those arguments into them.
 */
class GetIpListResponse(
  @field:WireField(
    tag = 1,
    adapter = "common.Ipv4Addr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "publicIpv4",
    schemaIndex = 0,
  )
  public val public_ipv4: Ipv4Addr? = null,
  interface_ipv4s: List<Ipv4Addr> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "common.Ipv6Addr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "publicIpv6",
    schemaIndex = 2,
  )
  public val public_ipv6: Ipv6Addr? = null,
  interface_ipv6s: List<Ipv6Addr> = emptyList(),
  listeners: List<Url> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetIpListResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Addr#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "interfaceIpv4s",
    schemaIndex = 1,
  )
  /**
   * Copies the caller's list, so later changes to the list passed in, such as decode's mutable
   * list, never reach this message.
   */
  public val interface_ipv4s: List<Ipv4Addr> = immutableCopyOf("interface_ipv4s", interface_ipv4s)

  @field:WireField(
    tag = 4,
    adapter = "common.Ipv6Addr#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "interfaceIpv6s",
    schemaIndex = 3,
  )
  public val interface_ipv6s: List<Ipv6Addr> = immutableCopyOf("interface_ipv6s", interface_ipv6s)

  @field:WireField(
    tag = 5,
    adapter = "common.Url#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val listeners: List<Url> = immutableCopyOf("listeners", listeners)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIpListResponse) return false
    // Two messages with identical known fields but different retained unknown bytes compare as
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (public_ipv4 != other.public_ipv4) return false
    if (interface_ipv4s != other.interface_ipv4s) return false
    if (public_ipv6 != other.public_ipv6) return false
    if (interface_ipv6s != other.interface_ipv6s) return false
    if (listeners != other.listeners) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means "not yet computed", so the hash is built once and stored. A result
    // that happens to come out as exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null address contributes 0 here, because Kotlin's hashCode on a null reference returns
      // 0.
      result = result * 37 + public_ipv4.hashCode()
      result = result * 37 + interface_ipv4s.hashCode()
      result = result * 37 + public_ipv6.hashCode()
      result = result * 37 + interface_ipv6s.hashCode()
      result = result * 37 + listeners.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields, empty lists and unknownFields are left out, so an empty message prints
   * "GetIpListResponse{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (public_ipv4 != null) result += """public_ipv4=$public_ipv4"""
    if (interface_ipv4s.isNotEmpty()) result += """interface_ipv4s=$interface_ipv4s"""
    if (public_ipv6 != null) result += """public_ipv6=$public_ipv6"""
    if (interface_ipv6s.isNotEmpty()) result += """interface_ipv6s=$interface_ipv6s"""
    if (listeners.isNotEmpty()) result += """listeners=$listeners"""
    return result.joinToString(prefix = "GetIpListResponse{", separator = ", ", postfix = "}")
  }

  /**
   * The lists go back through the constructor, which copies them again.
   */
  public fun copy(
    public_ipv4: Ipv4Addr? = this.public_ipv4,
    interface_ipv4s: List<Ipv4Addr> = this.interface_ipv4s,
    public_ipv6: Ipv6Addr? = this.public_ipv6,
    interface_ipv6s: List<Ipv6Addr> = this.interface_ipv6s,
    listeners: List<Url> = this.listeners,
    unknownFields: ByteString = this.unknownFields,
  ): GetIpListResponse = GetIpListResponse(public_ipv4, interface_ipv4s, public_ipv6,
      interface_ipv6s, listeners, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetIpListResponse> = object :
        ProtoAdapter<GetIpListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIpListResponse::class, 
      "type.googleapis.com/peldevo.GetIpListResponse", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Sums the retained unknown bytes and each field's tagged size; a null address or an empty
      // list adds nothing.
      public override fun encodedSize(`value`: GetIpListResponse): Int {
        var size = value.unknownFields.size
        size += if (value.public_ipv4 != null) Ipv4Addr.ADAPTER.encodedSizeWithTag(1,
            value.public_ipv4) else 0
        size += Ipv4Addr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.interface_ipv4s)
        size += if (value.public_ipv6 != null) Ipv6Addr.ADAPTER.encodedSizeWithTag(3,
            value.public_ipv6) else 0
        size += Ipv6Addr.ADAPTER.asRepeated().encodedSizeWithTag(4, value.interface_ipv6s)
        size += Url.ADAPTER.asRepeated().encodedSizeWithTag(5, value.listeners)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetIpListResponse): Unit {
        // Null addresses are skipped entirely, so an absent field and its proto3 default look the
        // same on the wire.
        if (value.public_ipv4 != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.public_ipv4)
        Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.interface_ipv4s)
        if (value.public_ipv6 != null) Ipv6Addr.ADAPTER.encodeWithTag(writer, 3, value.public_ipv6)
        Ipv6Addr.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.interface_ipv6s)
        Url.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.listeners)
        // Unknown fields go last so that re-encoding a decoded message keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in descending tag
      // order to produce the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetIpListResponse): Unit {
        writer.writeBytes(value.unknownFields)
        Url.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.listeners)
        Ipv6Addr.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.interface_ipv6s)
        if (value.public_ipv6 != null) Ipv6Addr.ADAPTER.encodeWithTag(writer, 3, value.public_ipv6)
        Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.interface_ipv4s)
        if (value.public_ipv4 != null) Ipv4Addr.ADAPTER.encodeWithTag(writer, 1, value.public_ipv4)
      }

      public override fun decode(reader: ProtoReader): GetIpListResponse {
        var public_ipv4: Ipv4Addr? = null
        val interface_ipv4s = mutableListOf<Ipv4Addr>()
        var public_ipv6: Ipv6Addr? = null
        val interface_ipv6s = mutableListOf<Ipv6Addr>()
        val listeners = mutableListOf<Url>()
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one. The list tags
            // instead append every occurrence in the order read.
            1 -> public_ipv4 = Ipv4Addr.ADAPTER.decode(reader)
            2 -> interface_ipv4s.add(Ipv4Addr.ADAPTER.decode(reader))
            3 -> public_ipv6 = Ipv6Addr.ADAPTER.decode(reader)
            4 -> interface_ipv6s.add(Ipv6Addr.ADAPTER.decode(reader))
            5 -> listeners.add(Url.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetIpListResponse(
          public_ipv4 = public_ipv4,
          interface_ipv4s = interface_ipv4s,
          public_ipv6 = public_ipv6,
          interface_ipv6s = interface_ipv6s,
          listeners = listeners,
          unknownFields = unknownFields
        )
      }

      // Each nested address and URL is redacted by its own adapter, and the unknown bytes are
      // dropped because their contents are not known.
      public override fun redact(`value`: GetIpListResponse): GetIpListResponse = value.copy(
        public_ipv4 = value.public_ipv4?.let(Ipv4Addr.ADAPTER::redact),
        interface_ipv4s = value.interface_ipv4s.redactElements(Ipv4Addr.ADAPTER),
        public_ipv6 = value.public_ipv6?.let(Ipv6Addr.ADAPTER::redact),
        interface_ipv6s = value.interface_ipv6s.redactElements(Ipv6Addr.ADAPTER),
        listeners = value.listeners.redactElements(Url.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
