/*
 * Holds a proto3 message of three strings and an unsigned 32-bit index, plus the raw bytes of any
 * fields it does not recognize, and converts it to and from protobuf bytes through the ADAPTER in
 * its companion. encodedSize, both encode methods and decode all treat an empty string or 0 as
 * "absent", so a default field takes no bytes and decodes back to the same default. Unrecognized
 * tags are kept in unknownFields on decode and written back on encode, so they survive a round
 * trip. hashCode caches its result in the inherited hashCode field.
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
 * The tag numbers in each WireField annotation must stay in step with the tags used in ADAPTER's
 * encodedSize, encode and decode, or values land in the wrong field.
 */
class RpcDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "domainName",
    schemaIndex = 0,
  )
  val domain_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "protoName",
    schemaIndex = 1,
  )
  val proto_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serviceName",
    schemaIndex = 2,
  )
  val service_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "methodIndex",
    schemaIndex = 3,
  )
  val method_index: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values are made with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    domain_name: String = this.domain_name,
    proto_name: String = this.proto_name,
    service_name: String = this.service_name,
    method_index: Int = this.method_index,
    unknownFields: ByteString = this.unknownFields,
  ): RpcDescriptor = RpcDescriptor(domain_name, proto_name, service_name, method_index, unknownFields)

  /**
   * unknownFields is compared too, so two messages with equal known fields but different kept
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RpcDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (domain_name != other.domain_name) return false
    if (proto_name != other.proto_name) return false
    if (service_name != other.service_name) return false
    if (method_index != other.method_index) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // A computed hash of exactly 0 is indistinguishable from "not yet computed", so in that case
    // it is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + domain_name.hashCode()
      result = result * 37 + proto_name.hashCode()
      result = result * 37 + service_name.hashCode()
      result = result * 37 + method_index.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All four fields are listed even when they hold defaults, and unknownFields is left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """domain_name=$domain_name"""
    result += """proto_name=$proto_name"""
    result += """service_name=$service_name"""
    result += """method_index=$method_index"""
    return result.joinToString(prefix = "RpcDescriptor{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RpcDescriptor> = object : ProtoAdapter<RpcDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      RpcDescriptor::class, 
      "type.googleapis.com/common.RpcDescriptor", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      public override fun encodedSize(`value`: RpcDescriptor): Int {
        // The size starts from the kept unknown bytes and adds only non-default fields; for
        // example domain_name "ab" adds one key byte, one length byte and two data bytes, 4 in
        // all.
        var size = value.unknownFields.size
        if (value.domain_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain_name)
        if (value.proto_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.proto_name)
        if (value.service_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.service_name)
        if (value.method_index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.method_index)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RpcDescriptor) {
        if (value.domain_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain_name)
        if (value.proto_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proto_name)
        if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.service_name)
        if (value.method_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.method_index)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer emits fields last to first, so writing unknownFields first and tag 1 last
      // yields the same byte order as the forward encode: tags 1 to 4, then unknownFields.
      public override fun encode(writer: ReverseProtoWriter, `value`: RpcDescriptor): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.method_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.method_index)
        if (value.service_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.service_name)
        if (value.proto_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proto_name)
        if (value.domain_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain_name)
      }

      public override fun decode(reader: ProtoReader): RpcDescriptor {
        var domain_name: String = ""
        var proto_name: String = ""
        var service_name: String = ""
        var method_index: Int = 0
        // Each assignment overwrites the previous one, so if a tag appears twice the later value
        // wins; any tag outside 1 to 4 is read into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain_name = ProtoAdapter.STRING.decode(reader)
            2 -> proto_name = ProtoAdapter.STRING.decode(reader)
            3 -> service_name = ProtoAdapter.STRING.decode(reader)
            4 -> method_index = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RpcDescriptor(
          domain_name = domain_name,
          proto_name = proto_name,
          service_name = service_name,
          method_index = method_index,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the four known fields are returned unchanged.
      public override fun redact(`value`: RpcDescriptor): RpcDescriptor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
