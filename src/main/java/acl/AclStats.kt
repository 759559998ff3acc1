/*
 * Carries rule statistics, connection-tracking entries and a map of named global counters as
 * fields 1, 2 and 3 of a proto3 message, converting it to and from protobuf bytes through the
 * companion ADAPTER. The constructor stores each collection through immutableCopyOf, and decode
 * gathers elements into mutable collections before handing them to that constructor. Tags it does
 * not recognize are kept as raw unknownFields bytes and written out again by both encoders, so
 * they survive re-encoding. redact redacts each list element and drops the unknown bytes.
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
import okio.ByteString

public class AclStats(
    rules: List<RuleStats> = emptyList(),
    conn_track: List<ConnTrackEntry> = emptyList(),
    global: Map<String, Long> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AclStats, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "acl.RuleStats#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Held as the list produced by immutableCopyOf from the constructor argument, so the message
     * does not expose the caller's mutable list.
     */
    public val rules: List<RuleStats> = immutableCopyOf("rules", rules)

    @field:WireField(
        tag = 2,
        adapter = "acl.ConnTrackEntry#ADAPTER",
        jsonName = "connTrack",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    public val conn_track: List<ConnTrackEntry> = immutableCopyOf("conn_track", conn_track)

    @field:WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 2,
    )
    /**
     * Values are read and written as protobuf uint64 into a signed Long, so a counter at or above
     * 2^63 on the wire shows up here as a negative number.
     */
    public val global: Map<String, Long> = immutableCopyOf("global", global)

    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AclStats) return false
        // Unknown bytes take part in equality, so messages that differ only in unrecognized tags
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (rules != other.rules) return false
        if (conn_track != other.conn_track) return false
        if (global != other.global) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Computed once and stored in the inherited hashCode field, with 0 meaning not yet
        // computed; each field is folded in with a multiplier of 37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rules.hashCode()
            result = result * 37 + conn_track.hashCode()
            result = result * 37 + global.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (rules.isNotEmpty()) result += """rules=$rules"""
        if (conn_track.isNotEmpty()) result += """conn_track=$conn_track"""
        // Empty collections are skipped, so a message whose lists and map are all empty prints as
        // AclStats{}.
        if (global.isNotEmpty()) result += """global=$global"""
        return result.joinToString(prefix = "AclStats{", separator = ", ", postfix = "}")
    }

    public fun copy(
        rules: List<RuleStats> = this.rules,
        conn_track: List<ConnTrackEntry> = this.conn_track,
        global: Map<String, Long> = this.global,
        unknownFields: ByteString = this.unknownFields,
    ): AclStats = AclStats(rules, conn_track, global, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AclStats> = object : ProtoAdapter<AclStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            AclStats::class, 
            "type.googleapis.com/acl.AclStats", 
            Syntax.PROTO_3, 
            null, 
            "acl.proto"
        ) {
            // Built on first use; a map field goes on the wire as one length-delimited record per
            // entry, holding the key as field 1 and the value as field 2.
            private val globalAdapter: ProtoAdapter<Map<String, Long>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.UINT64)
            }

            public override fun encodedSize(`value`: AclStats): Int {
                var size = value.unknownFields.size
                // Empty lists and an empty map add nothing, so a message with no elements and no
                // unknown bytes has size 0.
                size += RuleStats.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rules)
                size += ConnTrackEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conn_track)
                size += globalAdapter.encodedSizeWithTag(3, value.global)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AclStats) {
                RuleStats.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
                ConnTrackEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conn_track)
                globalAdapter.encodeWithTag(writer, 3, value.global)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends, so the fields go out in the reverse of the forward
            // encode's order and end up in the same byte sequence.
            public override fun encode(writer: ReverseProtoWriter, `value`: AclStats) {
                writer.writeBytes(value.unknownFields)
                globalAdapter.encodeWithTag(writer, 3, value.global)
                ConnTrackEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conn_track)
                RuleStats.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rules)
            }

            public override fun decode(reader: ProtoReader): AclStats {
                val rules = mutableListOf<RuleStats>()
                val conn_track = mutableListOf<ConnTrackEntry>()
                val global = mutableMapOf<String, Long>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Elements may arrive in any number of tag-1 records; each one is
                        // appended, which keeps wire order.
                        1 -> rules.add(RuleStats.ADAPTER.decode(reader))
                        2 -> conn_track.add(ConnTrackEntry.ADAPTER.decode(reader))
                        // Each decode yields the entry of one map record; putAll merges it in, so
                        // a key seen twice keeps the later value.
                        3 -> global.putAll(globalAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AclStats(
                    rules = rules,
                    conn_track = conn_track,
                    global = global,
                    unknownFields = unknownFields
                )
            }

            // Only the two lists are redacted element by element; global keeps its current value
            // through copy's default, and the unknown bytes are replaced with empty bytes.
            public override fun redact(`value`: AclStats): AclStats = value.copy(
                rules = value.rules.redactElements(RuleStats.ADAPTER),
                conn_track = value.conn_track.redactElements(ConnTrackEntry.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
