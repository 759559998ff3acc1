/*
 * Defines the access-rule message and the protobuf adapter that converts it to and from proto3
 * wire bytes. A Rule is immutable. Its companion ADAPTER computes the encoded size, writes fields
 * with either a forward or a reverse writer, decodes bytes back into a new Rule, and produces
 * redacted copies. Fields left at their defaults are never written, and decoding restores those
 * same defaults. Tags the adapter does not recognise, and enum numbers it cannot map, are kept as
 * unknownFields so they survive a decode and re-encode.
 */
package acl

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf

import okio.ByteString

/**
 * Scalar fields use OMIT_IDENTITY, so an empty string, zero, false, Protocol.Unspecified or
 * Action.Noop never reaches the wire and cannot be told apart from an absent field. The repeated
 * lists are plain constructor parameters. Each becomes an annotated property in the class body,
 * set through immutableCopyOf.
 */
class Rule(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val name: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val description: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val priority: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val enabled: Boolean = false,
    @field:WireField(adapter = "acl.Protocol#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val protocol: Protocol = Protocol.Unspecified,
    ports: List<String> = emptyList(),
    source_ips: List<String> = emptyList(),
    destination_ips: List<String> = emptyList(),
    source_ports: List<String> = emptyList(),
    @field:WireField(adapter = "acl.Action#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9, tag = 10)
    val action: Action = Action.Noop,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "rateLimit", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10, tag = 11)
    val rate_limit: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", jsonName = "burstLimit", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11, tag = 12)
    val burst_limit: Int = 0,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12, tag = 13)
    val stateful: Boolean = false,
    source_groups: List<String> = emptyList(),
    destination_groups: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Rule, Nothing>(ADAPTER, unknownFields) {
  // The annotation sits on this body property because the constructor parameter of the same name
  // carries none. The tag (6) must match the tag used in encodedSize, both encode methods and
  // decode.
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 5, tag = 6)
  val ports: List<String> = immutableCopyOf("ports", ports)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "sourceIps", label = WireField.Label.REPEATED, schemaIndex = 6, tag = 7)
  val source_ips: List<String> = immutableCopyOf("source_ips", source_ips)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "destinationIps", label = WireField.Label.REPEATED, schemaIndex = 7, tag = 8)
  val destination_ips: List<String> = immutableCopyOf("destination_ips", destination_ips)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "sourcePorts", label = WireField.Label.REPEATED, schemaIndex = 8, tag = 9)
  val source_ports: List<String> = immutableCopyOf("source_ports", source_ports)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "sourceGroups", label = WireField.Label.REPEATED, schemaIndex = 13, tag = 14)
  val source_groups: List<String> = immutableCopyOf("source_groups", source_groups)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "destinationGroups", label = WireField.Label.REPEATED, schemaIndex = 14, tag = 15)
  val destination_groups: List<String> = immutableCopyOf("destination_groups", destination_groups)

  // Always throws AssertionError. Use copy() to build a changed Rule.
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields take part in the comparison. Two rules with equal known fields but different
  // preserved unknown bytes are therefore not equal, and hashCode keeps this consistent.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (priority != other.priority) return false
    if (enabled != other.enabled) return false
    if (protocol != other.protocol) return false
    if (ports != other.ports) return false
    if (source_ips != other.source_ips) return false
    if (destination_ips != other.destination_ips) return false
    if (source_ports != other.source_ports) return false
    if (action != other.action) return false
    if (rate_limit != other.rate_limit) return false
    if (burst_limit != other.burst_limit) return false
    if (stateful != other.stateful) return false
    if (source_groups != other.source_groups) return false
    if (destination_groups != other.destination_groups) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A rule
  // whose real hash happens to be 0 is recomputed on every call. Each step multiplies by 37 and
  // adds the next field's hash: with a seed of 0 and a name hash of 5, the running value becomes
  // 0*37+5 = 5, then 5*37 plus the description hash.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + priority.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + protocol.hashCode()
      result = result * 37 + ports.hashCode()
      result = result * 37 + source_ips.hashCode()
      result = result * 37 + destination_ips.hashCode()
      result = result * 37 + source_ports.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + rate_limit.hashCode()
      result = result * 37 + burst_limit.hashCode()
      result = result * 37 + stateful.hashCode()
      result = result * 37 + source_groups.hashCode()
      result = result * 37 + destination_groups.hashCode()
      hashCode = result
    }
    return result
  }

  // Scalars are printed even at their default values, but repeated lists appear only when
  // non-empty. For example, a rule named web with an empty ports list yields "Rule{name=web,
  // description=, priority=0, …}" with no ports entry.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=$name"""
    result += """description=$description"""
    result += """priority=$priority"""
    result += """enabled=$enabled"""
    result += """protocol=$protocol"""
    if (ports.isNotEmpty()) result += """ports=$ports"""
    if (source_ips.isNotEmpty()) result += """source_ips=$source_ips"""
    if (destination_ips.isNotEmpty()) result += """destination_ips=$destination_ips"""
    if (source_ports.isNotEmpty()) result += """source_ports=$source_ports"""
    result += """action=$action"""
    result += """rate_limit=$rate_limit"""
    result += """burst_limit=$burst_limit"""
    result += """stateful=$stateful"""
    if (source_groups.isNotEmpty()) result += """source_groups=$source_groups"""
    if (destination_groups.isNotEmpty()) result += """destination_groups=$destination_groups"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  // Builds a new Rule through the primary constructor, so any list passed in goes through
  // immutableCopyOf again. Omitted arguments keep this rule's values, including its unknownFields.
  fun copy(
    name: String = this.name,
    description: String = this.description,
    priority: Int = this.priority,
    enabled: Boolean = this.enabled,
    protocol: Protocol = this.protocol,
    ports: List<String> = this.ports,
    source_ips: List<String> = this.source_ips,
    destination_ips: List<String> = this.destination_ips,
    source_ports: List<String> = this.source_ports,
    action: Action = this.action,
    rate_limit: Int = this.rate_limit,
    burst_limit: Int = this.burst_limit,
    stateful: Boolean = this.stateful,
    source_groups: List<String> = this.source_groups,
    destination_groups: List<String> = this.destination_groups,
    unknownFields: ByteString = this.unknownFields
  ): Rule = Rule(name, description, priority, enabled, protocol, ports, source_ips, destination_ips,
      source_ports, action, rate_limit, burst_limit, stateful, source_groups, destination_groups,
      unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a static field to Java callers. The type URL given here is the
    // name used when a Rule is packed into a google.protobuf.Any.
    @JvmField
    val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rule::class, 
      "type.googleapis.com/acl.Rule", 
      Syntax.PROTO_3, 
      null, 
      "acl.proto"
    ) {
      // Must skip exactly the same default values as encode, or writers would size the output
      // wrongly. For example, name "web" costs one key byte, one length byte and three bytes of
      // text, giving 5. A priority of 300 costs one key byte plus a two-byte varint, giving 3.
      override fun encodedSize(`value`: Rule): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.description)
        if (value.priority != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.priority)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
        if (value.protocol != Protocol.Unspecified) size +=
            Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
        // Repeated strings are not packed, so each element carries its own tag and length. An
        // empty list adds 0 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.ports)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.source_ips)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.destination_ips)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.source_ports)
        if (value.action != Action.Noop) size += Action.ADAPTER.encodedSizeWithTag(10, value.action)
        if (value.rate_limit != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11,
            value.rate_limit)
        if (value.burst_limit != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12,
            value.burst_limit)
        if (value.stateful != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13,
            value.stateful)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.source_groups)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.destination_groups)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: Rule) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.priority)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
        if (value.protocol != Protocol.Unspecified) Protocol.ADAPTER.encodeWithTag(writer, 5,
            value.protocol)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ports)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.source_ips)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.destination_ips)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.source_ports)
        if (value.action != Action.Noop) Action.ADAPTER.encodeWithTag(writer, 10, value.action)
        if (value.rate_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.rate_limit)
        if (value.burst_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.burst_limit)
        if (value.stateful != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.stateful)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_groups)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.destination_groups)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields first
      // and then tags 15 down to 1 therefore produces the same byte order as the forward encode.
      // Changing the order here without mirroring it in the forward encode would make the two
      // outputs differ.
      override fun encode(writer: ReverseProtoWriter, `value`: Rule) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.destination_groups)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_groups)
        if (value.stateful != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.stateful)
        if (value.burst_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.burst_limit)
        if (value.rate_limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.rate_limit)
        if (value.action != Action.Noop) Action.ADAPTER.encodeWithTag(writer, 10, value.action)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.source_ports)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.destination_ips)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.source_ips)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ports)
        if (value.protocol != Protocol.Unspecified) Protocol.ADAPTER.encodeWithTag(writer, 5,
            value.protocol)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
        if (value.priority != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.priority)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every local starts at the proto3 default, so a field missing from the input keeps that
      // default. A scalar that appears more than once takes the last value read. Repeated fields
      // collect every occurrence in arrival order.
      override fun decode(reader: ProtoReader): Rule {
        var name = ""
        var description = ""
        var priority = 0
        var enabled = false
        var protocol = Protocol.Unspecified
        val ports = mutableListOf<String>()
        val source_ips = mutableListOf<String>()
        val destination_ips = mutableListOf<String>()
        val source_ports = mutableListOf<String>()
        var action = Action.Noop
        var rate_limit = 0
        var burst_limit = 0
        var stateful = false
        val source_groups = mutableListOf<String>()
        val destination_groups = mutableListOf<String>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this message and collect the unknown bytes gathered meanwhile.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            // UINT32 is held in a signed Int, so wire values of 2^31 or more show up here as
            // negative numbers.
            3 -> priority = ProtoAdapter.UINT32.decode(reader)
            4 -> enabled = ProtoAdapter.BOOL.decode(reader)
            // A protocol number with no matching enum constant does not fail the decode. The raw
            // number is stored as a VARINT unknown field under tag 5, and protocol stays at
            // Unspecified.
            5 -> try {
              protocol = Protocol.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> ports.add(ProtoAdapter.STRING.decode(reader))
            7 -> source_ips.add(ProtoAdapter.STRING.decode(reader))
            8 -> destination_ips.add(ProtoAdapter.STRING.decode(reader))
            9 -> source_ports.add(ProtoAdapter.STRING.decode(reader))
            // Handles unmapped action numbers the same way as protocol: the raw number is kept
            // under tag 10 and action stays Noop.
            10 -> try {
              action = Action.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> rate_limit = ProtoAdapter.UINT32.decode(reader)
            12 -> burst_limit = ProtoAdapter.UINT32.decode(reader)
            13 -> stateful = ProtoAdapter.BOOL.decode(reader)
            14 -> source_groups.add(ProtoAdapter.STRING.decode(reader))
            15 -> destination_groups.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists passed here become the rule's lists only after immutableCopyOf in the
        // constructor.
        return Rule(
          name = name,
          description = description,
          priority = priority,
          enabled = enabled,
          protocol = protocol,
          ports = ports,
          source_ips = source_ips,
          destination_ips = destination_ips,
          source_ports = source_ports,
          action = action,
          rate_limit = rate_limit,
          burst_limit = burst_limit,
          stateful = stateful,
          source_groups = source_groups,
          destination_groups = destination_groups,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field is marked for redaction, so every known value is kept and only the preserved
      // unknown bytes are dropped.
      override fun redact(`value`: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Version id for Java serialization of Rule instances.
    private const val serialVersionUID: Long = 0L
  }
}
