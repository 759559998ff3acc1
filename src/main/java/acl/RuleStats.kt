/*
 * Holds a proto3 message that pairs an optional Rule under tag 1 with an optional StatItem under
 * tag 2, plus the raw bytes of fields the schema does not define. A null property means the field
 * was absent. The adapter's size and encode steps skip nulls, and decode leaves a property null
 * unless its tag is seen. Nested values are sized, encoded, decoded and redacted by the Rule and
 * StatItem adapters, so this type only routes each tag to the matching adapter.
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

import okio.ByteString

class RuleStats(
  @field:WireField(
    tag = 1,
    adapter = "acl.Rule#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val rule: Rule? = null,
  @field:WireField(
    tag = 2,
    adapter = "acl.StatItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val stat: StatItem? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RuleStats, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RuleStats) return false
    if (unknownFields != other.unknownFields) return false
    if (rule != other.rule) return false
    if (stat != other.stat) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the base class, where 0 marks it as not yet computed; a null property
    // adds 0 before the next multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rule?.hashCode() ?: 0)
      result = result * 37 + (stat?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null properties are omitted, so an empty message prints as RuleStats{}.
    if (rule != null) result += """rule=$rule"""
    if (stat != null) result += """stat=$stat"""
    return result.joinToString(prefix = "RuleStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    rule: Rule? = this.rule,
    stat: StatItem? = this.stat,
    unknownFields: ByteString = this.unknownFields,
  ): RuleStats = RuleStats(rule, stat, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RuleStats> = object : ProtoAdapter<RuleStats>(
      FieldEncoding.LENGTH_DELIMITED,
      RuleStats::class,
      "type.googleapis.com/acl.RuleStats",
      Syntax.PROTO_3,
      null,
      "acl.proto"
    ) {
      override fun encodedSize(value: RuleStats): Int {
        var size = value.unknownFields.size
        if (value.rule != null) size += Rule.ADAPTER.encodedSizeWithTag(1, value.rule)
        if (value.stat != null) size += StatItem.ADAPTER.encodedSizeWithTag(2, value.stat)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RuleStats) {
        // Fields are written in tag order, followed by the preserved unknown bytes.
        if (value.rule != null) Rule.ADAPTER.encodeWithTag(writer, 1, value.rule)
        if (value.stat != null) StatItem.ADAPTER.encodeWithTag(writer, 2, value.stat)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RuleStats) {
        // The reverse writer builds output from the end, so this order is reversed to yield the
        // same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.stat != null) StatItem.ADAPTER.encodeWithTag(writer, 2, value.stat)
        if (value.rule != null) Rule.ADAPTER.encodeWithTag(writer, 1, value.rule)
      }

      override fun decode(reader: ProtoReader): RuleStats {
        var rule: Rule? = null
        var stat: StatItem? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence replaces the previous value, so if tag 1 appears twice only the
            // second Rule is kept.
            1 -> rule = Rule.ADAPTER.decode(reader)
            2 -> stat = StatItem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RuleStats(
          rule = rule,
          stat = stat,
          unknownFields = unknownFields
        )
      }

      // Redaction is passed down to each nested message's own adapter, nulls stay null, and the
      // unknown bytes are dropped.
      override fun redact(value: RuleStats): RuleStats = value.copy(
        rule = value.rule?.let(Rule.ADAPTER::redact),
        stat = value.stat?.let(StatItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
