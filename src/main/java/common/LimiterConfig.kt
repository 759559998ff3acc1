/*
 * Holds an optional rate-limit setting made of three unsigned 64-bit numbers and converts it to
 * and from the protobuf wire format. The nested ADAPTER does all byte work: encodedSize and the
 * two encode methods write tags 1 to 3 followed by any unknown fields, and decode reads them back
 * into a new immutable instance. equals, hashCode, toString and copy treat the three values and
 * the retained unknown bytes as the message's content, so two instances decoded from different
 * unknown fields are not equal.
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
 * Every field is nullable, and null means the field was absent rather than zero, so callers must
 * handle null before doing any arithmetic.
 */
class LimiterConfig(
    burst_rate: Long? = null,
    bps: Long? = null,
    fill_duration_ms: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LimiterConfig, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "burstRate",
        schemaIndex = 0
    )
    /**
     * Stored as a signed Long although the wire type is uint64, so a wire value above
     * Long.MAX_VALUE reads back as a negative number; for example, 2^64-1 becomes -1.
     */
    val burst_rate: Long? = burst_rate

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 1
    )
    val bps: Long? = bps

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "fillDurationMs",
        schemaIndex = 2
    )
    val fill_duration_ms: Long? = fill_duration_ms

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LimiterConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (burst_rate != other.burst_rate) return false
        if (bps != other.bps) return false
        if (fill_duration_ms != other.fill_duration_ms) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value 0 means "not yet computed", so a message whose real hash is 0 is
        // recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so for example swapping the
            // values of bps and fill_duration_ms normally changes the hash; null fields add 0.
            result = result * 37 + (burst_rate?.hashCode() ?: 0)
            result = result * 37 + (bps?.hashCode() ?: 0)
            result = result * 37 + (fill_duration_ms?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so an instance with nothing set prints as LimiterConfig{}.
        if (burst_rate != null) result += """burst_rate=$burst_rate"""
        if (bps != null) result += """bps=$bps"""
        if (fill_duration_ms != null) result += """fill_duration_ms=$fill_duration_ms"""
        return result.joinToString(prefix = "LimiterConfig{", separator = ", ", postfix = "}")
    }

    fun copy(
        burst_rate: Long? = this.burst_rate,
        bps: Long? = this.bps,
        fill_duration_ms: Long? = this.fill_duration_ms,
        unknownFields: ByteString = this.unknownFields
    ): LimiterConfig = LimiterConfig(burst_rate, bps, fill_duration_ms, unknownFields)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, because this type is only built through its constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LimiterConfig> = object : ProtoAdapter<LimiterConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            LimiterConfig::class, 
            "type.googleapis.com/common.LimiterConfig", 
            Syntax.PROTO_3, 
            null, 
            "common.proto"
        ) {
            // Must stay in step with encode; null fields add no bytes, so the size is just the
            // unknown fields when nothing is set.
            override fun encodedSize(`value`: LimiterConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.burst_rate)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.bps)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fill_duration_ms)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: LimiterConfig) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.burst_rate)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.bps)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fill_duration_ms)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written here in the
            // opposite order to produce the same bytes as the forward encode: tag 1, 2, 3, then
            // the unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: LimiterConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fill_duration_ms)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.bps)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.burst_rate)
            }

            override fun decode(reader: ProtoReader): LimiterConfig {
                var burst_rate: Long? = null
                var bps: Long? = null
                var fill_duration_ms: Long? = null
                // Tags outside 1 to 3 are kept as unknown fields and re-emitted on encode; if a
                // tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> burst_rate = ProtoAdapter.UINT64.decode(reader)
                        2 -> bps = ProtoAdapter.UINT64.decode(reader)
                        3 -> fill_duration_ms = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LimiterConfig(
                    burst_rate = burst_rate,
                    bps = bps,
                    fill_duration_ms = fill_duration_ms,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the three numeric values pass through unchanged.
            override fun redact(`value`: LimiterConfig): LimiterConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
