/*
 * Models one proto3 message that pairs a ConfigPatchAction with an optional port forward config,
 * and holds the adapter that sizes, writes, reads and redacts it. Fields at their defaults are
 * skipped on write and restored on read, namely action ADD and cfg null, so an all-default patch
 * encodes to just its unknown bytes. Unknown tags and unrecognised action numbers are gathered
 * into unknownFields on read and written back out, so a read-then-write keeps data this class does
 * not model.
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

import common.PortForwardConfigPb

import okio.ByteString

/**
 * Patch for one port forward
 */
@Suppress("DEPRECATION")
class PortForwardPatch(
  @field:WireField(
    tag = 1,
    adapter = "api.config.ConfigPatchAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val action: ConfigPatchAction = ConfigPatchAction.ADD,
  @field:WireField(
    tag = 2,
    adapter = "common.PortForwardConfigPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val cfg: PortForwardConfigPb? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PortForwardPatch, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    action: ConfigPatchAction = this.action,
    cfg: PortForwardConfigPb? = this.cfg,
    unknownFields: ByteString = this.unknownFields
  ): PortForwardPatch = PortForwardPatch(action, cfg, unknownFields)

  /**
   * Patches are equal only when action, cfg and the preserved unknown bytes all match, so a
   * decoded patch carrying unrecognised tags differs from one built directly with the same fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PortForwardPatch) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (cfg != other.cfg) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a combination
   * that happens to hash to 0 is recomputed on every call. Each field is folded in with multiplier
   * 37, and a null cfg counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + (cfg?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * action is always listed while cfg appears only when set, so a default patch prints as
   * PortForwardPatch{action=ADD}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "action=$action"
    if (cfg != null) result += "cfg=$cfg"
    return result.joinToString(prefix = "PortForwardPatch{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PortForwardPatch> = object : ProtoAdapter<PortForwardPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      PortForwardPatch::class, 
      "type.googleapis.com/api.config.PortForwardPatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      // Must skip exactly what encode skips, or the reported length would not match the bytes
      // actually written.
      override fun encodedSize(`value`: PortForwardPatch): Int {
        var size = value.unknownFields.size
        if (value.action != ConfigPatchAction.ADD) size += ConfigPatchAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.cfg != null) size += PortForwardConfigPb.ADAPTER.encodedSizeWithTag(2, value.cfg)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PortForwardPatch) {
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1, value.action)
        if (value.cfg != null) PortForwardConfigPb.ADAPTER.encodeWithTag(writer, 2, value.cfg)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so the unknown bytes go first and tag 1 goes last. The
      // finished output then has the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: PortForwardPatch) {
        writer.writeBytes(value.unknownFields)
        if (value.cfg != null) PortForwardConfigPb.ADAPTER.encodeWithTag(writer, 2, value.cfg)
        if (value.action != ConfigPatchAction.ADD) ConfigPatchAction.ADAPTER.encodeWithTag(writer, 1, value.action)
      }

      // Starts from the proto3 defaults, so absent tags leave action ADD and cfg null. A later
      // occurrence of a tag replaces the earlier value.
      override fun decode(reader: ProtoReader): PortForwardPatch {
        var action: ConfigPatchAction = ConfigPatchAction.ADD
        var cfg: PortForwardConfigPb? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number has no ConfigPatchAction constant, it is stored as an unknown varint
            // under tag 1 and action keeps its previous value, so re-encoding still carries the
            // number.
            1 -> try {
              action = ConfigPatchAction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> cfg = PortForwardConfigPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PortForwardPatch(
          action = action,
          cfg = cfg,
          unknownFields = unknownFields
        )
      }

      // Keeps action, redacts the nested cfg through its own adapter, and drops all unknown bytes.
      override fun redact(`value`: PortForwardPatch): PortForwardPatch = value.copy(
        cfg = value.cfg?.let(PortForwardConfigPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
