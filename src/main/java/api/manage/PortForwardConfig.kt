/*
 * Holds one port-forwarding rule as an immutable protobuf message: where to bind, where to
 * forward, and which protocol to use. The companion ADAPTER sizes, encodes, decodes and redacts
 * it, and the class passes it to Message. Every field skips its identity value on the wire, so an
 * empty string or a zero port is never written and decodes back to the same default. Unknown tags
 * are kept in unknownFields through decode and encode, and they count toward equality and the
 * hash.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
   * 端口转发配置
   */
public class PortForwardConfig(
  /**
     * 绑定 IP
     */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bindIp",
    schemaIndex = 0,
  )
  public val bind_ip: String = "",
  /**
     * 绑定端口
     */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bindPort",
    schemaIndex = 1,
  )
  public val bind_port: Int = 0,
  /**
     * 目标 IP
     */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dstIp",
    schemaIndex = 2,
  )
  public val dst_ip: String = "",
  /**
     * 目标端口
     */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dstPort",
    schemaIndex = 3,
  )
  public val dst_port: Int = 0,
  /**
     * 协议
     */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val proto: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortForwardConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way to derive a changed rule.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, including the unknown fields.
   */
  public fun copy(
    bind_ip: String = this.bind_ip,
    bind_port: Int = this.bind_port,
    dst_ip: String = this.dst_ip,
    dst_port: Int = this.dst_port,
    proto: String = this.proto,
    unknownFields: ByteString = this.unknownFields,
  ): PortForwardConfig = PortForwardConfig(bind_ip, bind_port, dst_ip, dst_port, proto,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PortForwardConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (bind_ip != other.bind_ip) return false
    if (bind_port != other.bind_port) return false
    if (dst_ip != other.dst_ip) return false
    if (dst_port != other.dst_port) return false
    if (proto != other.proto) return false
    return true
  }

  /**
   * The hash is cached in the base class with 0 meaning unset. Int.hashCode is the number itself,
   * so ports feed in directly.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bind_ip.hashCode()
      result = result * 37 + bind_port.hashCode()
      result = result * 37 + dst_ip.hashCode()
      result = result * 37 + dst_port.hashCode()
      result = result * 37 + proto.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All five fields are listed even when empty or zero, with the strings passed through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """bind_ip=${sanitize(bind_ip)}"""
    result += """bind_port=$bind_port"""
    result += """dst_ip=${sanitize(dst_ip)}"""
    result += """dst_port=$dst_port"""
    result += """proto=${sanitize(proto)}"""
    return result.joinToString(prefix = "PortForwardConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PortForwardConfig> = object : ProtoAdapter<PortForwardConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      PortForwardConfig::class, 
      "type.googleapis.com/api.manage.PortForwardConfig", 
      Syntax.PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      // This sum must match what encode writes byte for byte. For example, dst_port 8080 needs a
      // two-byte varint plus one key byte, which is 3 bytes, while a zero port adds nothing.
      public override fun encodedSize(`value`: PortForwardConfig): Int {
        var size = value.unknownFields.size
        if (value.bind_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bind_ip)
        if (value.bind_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.bind_port)
        if (value.dst_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.dst_ip)
        if (value.dst_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.dst_port)
        if (value.proto != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.proto)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PortForwardConfig) {
        if (value.bind_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bind_ip)
        // A bind port of 0 is omitted, so "port 0" and "no port" cannot be told apart after
        // decoding.
        if (value.bind_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bind_port)
        if (value.dst_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dst_ip)
        if (value.dst_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dst_port)
        if (value.proto != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.proto)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so tags go from 5 down to 1 after the
      // unknown fields, and the final bytes run 1 to 5 and then the unknown fields, the same as
      // the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: PortForwardConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.proto != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.proto)
        if (value.dst_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dst_port)
        if (value.dst_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dst_ip)
        if (value.bind_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bind_port)
        if (value.bind_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bind_ip)
      }

      // Each local starts at the field's default, so tags missing from the input leave "" or 0 in
      // place.
      public override fun decode(reader: ProtoReader): PortForwardConfig {
        var bind_ip: String = ""
        var bind_port: Int = 0
        var dst_ip: String = ""
        var dst_port: Int = 0
        var proto: String = ""
        // A repeated tag keeps its last value, and any tag other than 1 to 5 is stored as
        // unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bind_ip = ProtoAdapter.STRING.decode(reader)
            // Ports are read as unsigned 32-bit values held in an Int, so a wire value of 2^31 or
            // more shows up as a negative number.
            2 -> bind_port = ProtoAdapter.UINT32.decode(reader)
            3 -> dst_ip = ProtoAdapter.STRING.decode(reader)
            4 -> dst_port = ProtoAdapter.UINT32.decode(reader)
            5 -> proto = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PortForwardConfig(
          bind_ip = bind_ip,
          bind_port = bind_port,
          dst_ip = dst_ip,
          dst_port = dst_port,
          proto = proto,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown fields, and the addresses, ports and protocol stay in
      // the result.
      public override fun redact(`value`: PortForwardConfig): PortForwardConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
