/*
 * Defines the proto3 message that carries a device's OS type and version, with value equality, a
 * cached hash and a copy function. Its ADAPTER sizes, encodes, decodes and redacts the message. A
 * field at its empty-string default is never written. Tags the decoder does not know are kept as
 * unknownFields bytes, which take part in equality and are written back out on encode.
 */
package web

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The operating system of the reporting device: its type (tag 1) and version (tag 2).
 */
public class DeviceOsInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "osType",
    schemaIndex = 0,
  )
  public val os_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceOsInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws. Kotlin callers derive changed instances with copy
   * instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceOsInfo) return false
    // Preserved unknown bytes count, so two messages with equal strings but different unknown tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (os_type != other.os_type) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed. A hash that works out
    // to exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + os_type.hashCode()
      result = result * 37 + version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """os_type=${sanitize(os_type)}"""
    result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "DeviceOsInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    os_type: String = this.os_type,
    version: String = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceOsInfo = DeviceOsInfo(os_type, version, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceOsInfo> = object : ProtoAdapter<DeviceOsInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceOsInfo::class, 
      "type.googleapis.com/web.DeviceOsInfo", 
      PROTO_3, 
      null, 
      "web.proto"
    ) {
      // Must agree with encode byte for byte. An instance with both strings empty and no unknown
      // fields has size 0 and writes nothing.
      override fun encodedSize(`value`: DeviceOsInfo): Int {
        var size = value.unknownFields.size
        if (value.os_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.os_type)
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceOsInfo) {
        if (value.os_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.os_type)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeviceOsInfo) {
        // The reverse writer fills its buffer from the back, so the steps run opposite to the
        // forward encode. This gives the same layout: tag 1, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.os_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.os_type)
      }

      override fun decode(reader: ProtoReader): DeviceOsInfo {
        // Absent tags leave these at the empty-string default. If a tag repeats, the later value
        // overwrites the earlier one.
        var os_type: String = ""
        var version: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> os_type = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceOsInfo(
          os_type = os_type,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; both string fields pass through unchanged.
      override fun redact(`value`: DeviceOsInfo): DeviceOsInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
