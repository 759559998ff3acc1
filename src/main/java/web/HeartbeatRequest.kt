/*
 * Models a proto3 heartbeat message and converts it to and from the protobuf wire format. The
 * message carries two UUID identifiers, four strings, a repeated UUID list, a nested DeviceOsInfo
 * and a boolean flag. The companion ADAPTER does sizing, forward and reverse encoding, decoding
 * and redaction, and those paths must agree on tags 1 to 9 and on the same skip rules. Unset
 * singular fields are left off the wire: null for the UUIDs and device_os, the empty string for
 * strings, and false for the flag. Decode restores those same defaults, and unrecognized tags
 * survive a round trip in unknownFields.
 */
package web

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
import common.UUID
import okio.ByteString

public class HeartbeatRequest(
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "machineId"
  )
  public val machine_id: UUID? = null,
  @field:WireField(
    tag = 2,
    adapter = "common.UUID#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "instId"
  )
  public val inst_id: UUID? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userToken"
  )
  public val user_token: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "quavatiaVersion"
  )
  public val quavatia_version: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportTime"
  )
  public val report_time: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val hostname: String = "",
  running_network_instances: List<UUID> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "web.DeviceOsInfo#ADAPTER",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceOs"
  )
  public val device_os: DeviceOsInfo? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "supportConfigSource"
  )
  public val support_config_source: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatRequest, Nothing>(ADAPTER, unknownFields) {
  // This is declared in the body rather than the constructor so the incoming list passes through
  // immutableCopyOf before it is stored. The field is REPEATED, so it has no default to omit, and
  // an empty list simply writes nothing.
  @field:WireField(
    tag = 7,
    adapter = "common.UUID#ADAPTER",
    schemaIndex = 6,
    label = WireField.Label.REPEATED,
    jsonName = "runningNetworkInstances"
  )
  public val running_network_instances: List<UUID> =
      immutableCopyOf("running_network_instances", running_network_instances)

  // Always throws AssertionError, so use copy to derive changed instances.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatRequest) return false
    // The unknown bytes and every one of the nine fields must match, and the UUID list is compared
    // element by element in order.
    if (unknownFields != other.unknownFields) return false
    if (machine_id != other.machine_id) return false
    if (inst_id != other.inst_id) return false
    if (user_token != other.user_token) return false
    if (quavatia_version != other.quavatia_version) return false
    if (report_time != other.report_time) return false
    if (hostname != other.hostname) return false
    if (running_network_instances != other.running_network_instances) return false
    if (device_os != other.device_os) return false
    if (support_config_source != other.support_config_source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the inherited field after the first nonzero result. Each field is
    // folded in with a factor of 37, and a null UUID or device_os adds 0. A computed hash of
    // exactly 0 is never treated as cached, so it is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (machine_id?.hashCode() ?: 0)
      result = result * 37 + (inst_id?.hashCode() ?: 0)
      result = result * 37 + user_token.hashCode()
      result = result * 37 + quavatia_version.hashCode()
      result = result * 37 + report_time.hashCode()
      result = result * 37 + hostname.hashCode()
      result = result * 37 + running_network_instances.hashCode()
      result = result * 37 + (device_os?.hashCode() ?: 0)
      result = result * 37 + support_config_source.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested values and an empty list are left out of the text, while the four strings and
    // the flag always appear, even when empty or false.
    if (machine_id != null) result += """machine_id=$machine_id"""
    if (inst_id != null) result += """inst_id=$inst_id"""
    result += """user_token=$user_token"""
    result += """quavatia_version=$quavatia_version"""
    result += """report_time=$report_time"""
    result += """hostname=$hostname"""
    if (running_network_instances.isNotEmpty())
        result += """running_network_instances=$running_network_instances"""
    if (device_os != null) result += """device_os=$device_os"""
    result += """support_config_source=$support_config_source"""
    return result.joinToString(prefix = "HeartbeatRequest{", separator = ", ", postfix = "}")
  }

  // The new list argument goes back through the constructor and is again passed through
  // immutableCopyOf. Unknown bytes carry over unless they are replaced.
  public fun copy(
    machine_id: UUID? = this.machine_id,
    inst_id: UUID? = this.inst_id,
    user_token: String = this.user_token,
    quavatia_version: String = this.quavatia_version,
    report_time: String = this.report_time,
    hostname: String = this.hostname,
    running_network_instances: List<UUID> = this.running_network_instances,
    device_os: DeviceOsInfo? = this.device_os,
    support_config_source: Boolean = this.support_config_source,
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatRequest = HeartbeatRequest(machine_id, inst_id, user_token, quavatia_version,
      report_time, hostname, running_network_instances, device_os, support_config_source,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeartbeatRequest> = object :
        ProtoAdapter<HeartbeatRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatRequest::class, 
      "type.googleapis.com/web.HeartbeatRequest", 
      Syntax.PROTO_3, 
      null, 
      "web.proto"
    ) {
      override fun encodedSize(`value`: HeartbeatRequest): Int {
        // Each term mirrors one condition in encode, so the sum equals the byte count that encode
        // produces for the same value.
        var size = value.unknownFields.size
        if (value.machine_id != null) size += UUID.ADAPTER.encodedSizeWithTag(1, value.machine_id)
        if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(2, value.inst_id)
        if (value.user_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.user_token)
        if (value.quavatia_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.quavatia_version)
        if (value.report_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.report_time)
        if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hostname)
        // No null or empty check is needed here, because the repeated adapter sizes each element
        // with its own tag and adds nothing for an empty list.
        size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(7, value.running_network_instances)
        if (value.device_os != null) size += DeviceOsInfo.ADAPTER.encodedSizeWithTag(8,
            value.device_os)
        if (value.support_config_source != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.support_config_source)
        return size
      }

      // Fields are written in ascending tag order, followed by any unknown bytes kept from
      // decoding.
      override fun encode(writer: ProtoWriter, `value`: HeartbeatRequest) {
        if (value.machine_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.machine_id)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        if (value.user_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_token)
        if (value.quavatia_version != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quavatia_version)
        if (value.report_time != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.report_time)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.running_network_instances)
        if (value.device_os != null) DeviceOsInfo.ADAPTER.encodeWithTag(writer, 8, value.device_os)
        if (value.support_config_source != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.support_config_source)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode. The reverse writer prepends, so the unknown bytes and the
      // highest tags are written first, and the final byte order matches the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: HeartbeatRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.support_config_source != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.support_config_source)
        if (value.device_os != null) DeviceOsInfo.ADAPTER.encodeWithTag(writer, 8, value.device_os)
        UUID.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.running_network_instances)
        if (value.hostname != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hostname)
        if (value.report_time != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.report_time)
        if (value.quavatia_version != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.quavatia_version)
        if (value.user_token != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_token)
        if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 2, value.inst_id)
        if (value.machine_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.machine_id)
      }

      // Each local starts at its default, so any tag missing from the input leaves that field
      // null, empty or false.
      override fun decode(reader: ProtoReader): HeartbeatRequest {
        var machine_id: UUID? = null
        var inst_id: UUID? = null
        var user_token: String = ""
        var quavatia_version: String = ""
        var report_time: String = ""
        var hostname: String = ""
        val running_network_instances = mutableListOf<UUID>()
        var device_os: DeviceOsInfo? = null
        var support_config_source: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a singular tag occurs more than once, the later value overwrites the earlier
            // one. Tag 7 appends one UUID per occurrence in input order, and unmatched tags are
            // copied into the unknown bytes that forEachTag returns.
            1 -> machine_id = UUID.ADAPTER.decode(reader)
            2 -> inst_id = UUID.ADAPTER.decode(reader)
            3 -> user_token = ProtoAdapter.STRING.decode(reader)
            4 -> quavatia_version = ProtoAdapter.STRING.decode(reader)
            5 -> report_time = ProtoAdapter.STRING.decode(reader)
            6 -> hostname = ProtoAdapter.STRING.decode(reader)
            7 -> running_network_instances.add(UUID.ADAPTER.decode(reader))
            8 -> device_os = DeviceOsInfo.ADAPTER.decode(reader)
            9 -> support_config_source = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf,
        // so later changes to this local do not reach the message.
        return HeartbeatRequest(
          machine_id = machine_id,
          inst_id = inst_id,
          user_token = user_token,
          quavatia_version = quavatia_version,
          report_time = report_time,
          hostname = hostname,
          running_network_instances = running_network_instances,
          device_os = device_os,
          support_config_source = support_config_source,
          unknownFields = unknownFields
        )
      }

      // The UUIDs, each list element and device_os are redacted through their own adapters, and
      // the unknown bytes are dropped. The four strings, including user_token, and the flag are
      // not touched here, so they are kept unchanged.
      override fun redact(`value`: HeartbeatRequest): HeartbeatRequest = value.copy(
        machine_id = value.machine_id?.let(UUID.ADAPTER::redact),
        inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
        running_network_instances =
            value.running_network_instances.redactElements(UUID.ADAPTER),
        device_os = value.device_os?.let(DeviceOsInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed serial version identifier used when this message type is serialized with
    // Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
