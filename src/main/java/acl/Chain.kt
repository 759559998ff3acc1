/*
 * Holds one access-control chain as a proto3 message: a name, a chain type, a description, an
 * enabled flag, an ordered list of rules and a default action, plus any field bytes this schema
 * does not know. The companion ADAPTER turns a Chain into protobuf wire bytes and back. Fields
 * still at their proto3 default are left out when encoding, and decoding starts from those same
 * defaults, so an omitted field round-trips unchanged. Equality and the cached hash cover every
 * field and the retained unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Chain(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "acl.ChainType#ADAPTER",
        jsonName = "chainType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val chain_type: ChainType = ChainType.UnspecifiedChain,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val description: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val enabled: Boolean = false,
    rules: List<Rule> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "acl.Action#ADAPTER",
        jsonName = "defaultAction",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val default_action: Action = Action.Noop,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Chain, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 5,
        adapter = "acl.Rule#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    /**
     * Rules arrive as a plain constructor parameter and are stored through immutableCopyOf under
     * the field name "rules", which is why their WireField annotation sits on this body property
     * rather than in the constructor.
     */
    val rules: List<Rule> = immutableCopyOf("rules", rules)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws, and the ERROR deprecation level makes any Kotlin call a compile error;
     * build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Chain) return false
        // Retained unknown bytes take part in equality, so two chains with identical known fields
        // but different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        return name == other.name &&
            chain_type == other.chain_type &&
            description == other.description &&
            enabled == other.enabled &&
            rules == other.rules &&
            default_action == other.default_action
    }

    override fun hashCode(): Int {
        // Cached in the base message; 0 means not yet computed
        var result = super.hashCode
        // A chain whose computed hash happens to be 0 is recomputed on every call; the result is
        // still correct, only not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + chain_type.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + enabled.hashCode()
            result = result * 37 + rules.hashCode()
            result = result * 37 + default_action.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """chain_type=$chain_type"""
        result += """description=${sanitize(description)}"""
        result += """enabled=$enabled"""
        // Every field except rules is always printed, even at its default; rules appear only when
        // the list is non-empty, and both strings pass through sanitize first.
        if (rules.isNotEmpty()) result += """rules=$rules"""
        result += """default_action=$default_action"""
        return result.joinToString(prefix = "Chain{", separator = ", ", postfix = "}")
    }

    /**
     * The rules passed here go back through the constructor, so they are stored through
     * immutableCopyOf again.
     */
    fun copy(
        name: String = this.name,
        chain_type: ChainType = this.chain_type,
        description: String = this.description,
        enabled: Boolean = this.enabled,
        rules: List<Rule> = this.rules,
        default_action: Action = this.default_action,
        unknownFields: ByteString = this.unknownFields,
    ): Chain = Chain(name, chain_type, description, enabled, rules, default_action, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Chain> = object : ProtoAdapter<Chain>(
            FieldEncoding.LENGTH_DELIMITED,
            Chain::class,
            "type.googleapis.com/acl.Chain",
            Syntax.PROTO_3,
            null,
            "acl.proto",
        ) {
            // Each condition here must match encode exactly, or the length written for an
            // enclosing message will be wrong. For example, name "a" adds 3 bytes: one key byte
            // (tag 1, length-delimited), one length byte and one content byte.
            override fun encodedSize(value: Chain): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.chain_type != ChainType.UnspecifiedChain) size += ChainType.ADAPTER.encodedSizeWithTag(2, value.chain_type)
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
                // Rules have no default check because each rule is written as its own tag-5
                // record.
                size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rules)
                if (value.default_action != Action.Noop) size += Action.ADAPTER.encodedSizeWithTag(6, value.default_action)
                return size
            }

            // Known fields go out in ascending tag order, and the retained unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, value: Chain) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.chain_type != ChainType.UnspecifiedChain) ChainType.ADAPTER.encodeWithTag(writer, 2, value.chain_type)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
                Rule.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rules)
                if (value.default_action != Action.Noop) Action.ADAPTER.encodeWithTag(writer, 6, value.default_action)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backwards,
            // unknown bytes first and tag 1 last, to give the same byte layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: Chain) {
                writer.writeBytes(value.unknownFields)
                if (value.default_action != Action.Noop) Action.ADAPTER.encodeWithTag(writer, 6, value.default_action)
                Rule.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rules)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
                if (value.chain_type != ChainType.UnspecifiedChain) ChainType.ADAPTER.encodeWithTag(writer, 2, value.chain_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Locals start at the proto3 defaults, so any field missing from the input keeps its
            // default value.
            override fun decode(reader: ProtoReader): Chain {
                var name = ""
                var chain_type = ChainType.UnspecifiedChain
                var description = ""
                var enabled = false
                val rules = mutableListOf<Rule>()
                var default_action = Action.Noop
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, each later value overwrites the
                        // earlier one.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // A number with no ChainType constant, such as 7, makes fromValue return
                        // null and the adapter throw; the number is then kept as a varint unknown
                        // field so re-encoding preserves it, while chain_type stays
                        // UnspecifiedChain.
                        2 -> try {
                            chain_type = ChainType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> description = ProtoAdapter.STRING.decode(reader)
                        4 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-5 record appends one Rule, keeping the order they had on the
                        // wire.
                        5 -> rules.add(Rule.ADAPTER.decode(reader))
                        // Unknown action numbers are handled the same way as chain types: kept as
                        // unknown bytes, with default_action left at Noop.
                        6 -> try {
                            default_action = Action.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Chain(
                    name = name,
                    chain_type = chain_type,
                    description = description,
                    enabled = enabled,
                    rules = rules,
                    default_action = default_action,
                    unknownFields = unknownFields,
                )
            }

            // Only the rules are redacted, element by element through Rule's own adapter; unknown
            // bytes are dropped, and the scalar fields are kept as they are.
            override fun redact(value: Chain): Chain = value.copy(
                rules = value.rules.redactElements(Rule.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
