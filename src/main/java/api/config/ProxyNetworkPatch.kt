/*
 * Models one proto3 patch for a proxy network: a ConfigPatchAction, an optional cidr and an
 * optional mapped_cidr, plus the adapter that sizes, writes, reads and redacts it. action and cidr
 * are skipped when equal to their defaults, ADD and null. mapped_cidr has no OMIT_IDENTITY label
 * and is always passed to its adapter, which adds no bytes for a null value. Tags the class does
 * not know and action numbers outside the enum are collected into unknownFields on read and
 * written after the known fields, so they survive a decode and encode round trip.
 */
package api.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import common.Ipv4Inet

import okio.ByteString

/**
 * Patch for one proxy network
 */
@Suppress("DEPRECATION")
class ProxyNetworkPatch(
  @field:WireField(
    tag = 1,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Inet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val cidr: Ipv4Inet? = null,
  @field:WireField(
    tag = 3,
    adapter = "common.Ipv4Inet#ADAPTER",
    jsonName = "mappedCidr",
    schemaIndex = 2
  )
  val mapped_cidr: Ipv4Inet? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProxyNetworkPatch, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build modified values with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance in which any argument left out keeps this patch's value, including its
   * unknown bytes.
   */
  fun copy(
    action: ConfigPatchAction = this.action,
    cidr: Ipv4Inet? = this.cidr,
    mapped_cidr: Ipv4Inet? = this.mapped_cidr,
    unknownFields: ByteString = this.unknownFields
  ): ProxyNetworkPatch = ProxyNetworkPatch(action, cidr, mapped_cidr, unknownFields)

  /**
   * Unknown bytes are compared along with the three fields, so two patches decoded from inputs
   * that differ only in unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyNetworkPatch) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (cidr != other.cidr) return false
    if (mapped_cidr != other.mapped_cidr) return false
    return true
  }

  /**
   * Caches the hash in the base class on the first call, but a computed value of 0 looks uncached
   * and is recomputed each time. A null cidr or mapped_cidr contributes 0 before the next multiply
   * by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + (cidr?.hashCode() ?: 0)
      result = result * 37 + (mapped_cidr?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null addresses are left out, so a default patch prints as ProxyNetworkPatch{action=ADD}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "action=$action"
    if (cidr != null) result += "cidr=$cidr"
    if (mapped_cidr != null) result += "mapped_cidr=$mapped_cidr"
    return result.joinToString(prefix = "ProxyNetworkPatch{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyNetworkPatch> = object : ProtoAdapter<ProxyNetworkPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProxyNetworkPatch::class, 
      "type.googleapis.com/api.config.ProxyNetworkPatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      // Follows the same field rules as encode. For action ADD with both addresses null, only the
      // unknown bytes count, so a fresh default patch sizes to 0.
      override fun encodedSize(`value`: ProxyNetworkPatch): Int {
        var size = value.unknownFields.size
        if (value.action != ConfigPatchAction.ADD) size += ConfigPatchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.cidr != null) size += Ipv4Inet.ADAPTER.encodedSizeWithTag(2, value.cidr)
        // No null check is needed here because the adapter reports 0 bytes for a null value.
        size += Ipv4Inet.ADAPTER.encodedSizeWithTag(3, value.mapped_cidr)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyNetworkPatch) {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1, value.action)
        if (value.cidr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.cidr)
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 3, value.mapped_cidr)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so the unknown bytes go first and the fields follow in
      // descending tag order. The final output reads tags 1, 2 and 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyNetworkPatch) {
        writer.writeBytes(value.unknownFields)
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 3, value.mapped_cidr)
        if (value.cidr != null) Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.cidr)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1, value.action)
      }

      // Missing tags keep these defaults, so an empty input decodes to ADD with both addresses
      // null. A repeated tag replaces its earlier value.
      override fun decode(reader: ProtoReader): ProxyNetworkPatch {
        var action: ConfigPatchAction = ConfigPatchAction.ADD
        var cidr: Ipv4Inet? = null
        var mapped_cidr: Ipv4Inet? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised action number leaves action unchanged and is kept as an unknown
            // varint on tag 1, rather than failing the whole decode.
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> cidr = Ipv4Inet.ADAPTER.decode(reader)
            3 -> mapped_cidr = Ipv4Inet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyNetworkPatch(
          action = action,
          cidr = cidr,
          mapped_cidr = mapped_cidr,
          unknownFields = unknownFields
        )
      }

      // The action enum is kept as is, each present address goes through its adapter's redact, and
      // all unknown bytes are dropped.
      override fun redact(`value`: ProxyNetworkPatch): ProxyNetworkPatch = value.copy(
        cidr = value.cidr?.let(Ipv4Inet.ADAPTER::redact),
        mapped_cidr = value.mapped_cidr?.let(Ipv4Inet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
