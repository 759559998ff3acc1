/*
 * Holds a proto3 message with an optional Acl under tag 1, two repeated StringPatch lists under
 * tags 2 and 3, and any unrecognized bytes left over from decoding. The companion ADAPTER is the
 * single path to and from the wire. encodedSize and either encode variant write the fields, decode
 * rebuilds an instance through the constructor, and redact derives a cleared copy. Instances are
 * immutable, so copy is how a changed one is made. equals, hashCode and toString all read the same
 * four values.
 */
package api.config

import acl.Acl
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

class AclPatch constructor(
  @WireField(
    tag = 1,
    adapter = "acl.Acl#ADAPTER",
    schemaIndex = 0
  )
  val acl: Acl? = null,
  tcp_whitelist: List<StringPatch> = emptyList(),
  udp_whitelist: List<StringPatch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AclPatch, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    label = WireField.Label.REPEATED,
    jsonName = "tcpWhitelist",
    adapter = "api.config.StringPatch#ADAPTER",
    schemaIndex = 1
  )
  /**
   * Stored through Wire's immutableCopyOf, so later changes to the caller's list do not reach this
   * message; udp_whitelist is handled the same way.
   */
  val tcp_whitelist: List<StringPatch> = immutableCopyOf("tcp_whitelist", tcp_whitelist)

  @field:WireField(
    tag = 3,
    label = WireField.Label.REPEATED,
    jsonName = "udpWhitelist",
    adapter = "api.config.StringPatch#ADAPTER",
    schemaIndex = 2
  )
  val udp_whitelist: List<StringPatch> = immutableCopyOf("udp_whitelist", udp_whitelist)

  fun copy(
    acl: Acl? = this.acl,
    tcp_whitelist: List<StringPatch> = this.tcp_whitelist,
    udp_whitelist: List<StringPatch> = this.udp_whitelist,
    unknownFields: ByteString = this.unknownFields
  ): AclPatch = AclPatch(acl, tcp_whitelist, udp_whitelist, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AclPatch) return false
    // Unknown fields take part in equality, so two patches with the same known fields but
    // different leftover bytes from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (acl != other.acl) return false
    if (tcp_whitelist != other.tcp_whitelist) return false
    if (udp_whitelist != other.udp_whitelist) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really works out to 0 is
    // recomputed on every call. Example: an unknownFields hash of 1, a null acl and two empty
    // lists (list hash 1) give ((1*37+0)*37+1)*37+1 = 50691.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (acl?.hashCode() ?: 0)
      result = result * 37 + tcp_whitelist.hashCode()
      result = result * 37 + udp_whitelist.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (acl != null) result += """acl=$acl"""
    // Empty lists and a null acl are left out, so a patch with nothing set prints as AclPatch{}.
    if (tcp_whitelist.isNotEmpty()) result += """tcp_whitelist=$tcp_whitelist"""
    if (udp_whitelist.isNotEmpty()) result += """udp_whitelist=$udp_whitelist"""
    return result.joinToString(prefix = "AclPatch{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Instances come only from the constructor and copy; this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AclPatch> = object : ProtoAdapter<AclPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      AclPatch::class, 
      "type.googleapis.com/api.config.AclPatch", 
      PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      override fun encodedSize(value: AclPatch): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag counts 0 for a null value, and the repeated adapter counts
        // nothing for an empty list, so absent fields add no bytes.
        size += Acl.ADAPTER.encodedSizeWithTag(1, value.acl)
        size += StringPatch.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.tcp_whitelist)
        size += StringPatch.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.udp_whitelist)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AclPatch) {
        Acl.ADAPTER.encodeWithTag(writer, 1, value.acl)
        StringPatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tcp_whitelist)
        StringPatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.udp_whitelist)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AclPatch) {
        // The reverse writer fills its buffer from the end, so fields go in reverse order. Unknown
        // fields are written first so they land after tags 1, 2 and 3 in the output, matching the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        StringPatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.udp_whitelist)
        StringPatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tcp_whitelist)
        Acl.ADAPTER.encodeWithTag(writer, 1, value.acl)
      }

      @SuppressWarnings("unchecked")
      override fun decode(reader: ProtoReader): AclPatch {
        var acl: Acl? = null
        val tcp_whitelist = mutableListOf<StringPatch>()
        val udp_whitelist = mutableListOf<StringPatch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier Acl, while each occurrence of tag 2 or 3 appends
            // one element, keeping wire order.
            1 -> acl = Acl.ADAPTER.decode(reader)
            2 -> tcp_whitelist.add(StringPatch.ADAPTER.decode(reader))
            3 -> udp_whitelist.add(StringPatch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AclPatch(
          acl = acl,
          tcp_whitelist = tcp_whitelist,
          udp_whitelist = udp_whitelist,
          unknownFields = unknownFields
        )
      }

      // acl and every list element go through their own adapter's redact, a null acl stays null,
      // and unknown fields are emptied.
      override fun redact(value: AclPatch): AclPatch = value.copy(
        acl = value.acl?.let(Acl.ADAPTER::redact),
        tcp_whitelist = value.tcp_whitelist.redactElements(StringPatch.ADAPTER),
        udp_whitelist = value.udp_whitelist.redactElements(StringPatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
