/*
 * Sends a single LogLevel in a proto3 message, stored at tag 1 and left off the wire when it
 * equals DISABLED. The companion ADAPTER sizes, writes and reads that field. Any other tags, and
 * enum numbers with no matching constant, are kept as unknown bytes so they pass through
 * unchanged. equals and the cached hashCode compare both the level and those bytes.
 */
package api.logger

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
 * Leaving level out gives DISABLED, which is also what decode produces when tag 1 is absent.
 */
public class SetLoggerConfigRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.logger.LogLevel#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val level: LogLevel = LogLevel.DISABLED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetLoggerConfigRequest, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetLoggerConfigRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (level != other.level) return false
        return true
    }

    /**
     * The first call stores the result in super.hashCode and later calls return it. 0 is the
     * "unset" marker, so a real hash of 0 is never stored.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + level.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """level=$level"""
        return result.joinToString(prefix = "SetLoggerConfigRequest{", separator = ", ", postfix =
                "}")
    }

    public fun copy(level: LogLevel = this.level, unknownFields: ByteString = this.unknownFields):
            SetLoggerConfigRequest = SetLoggerConfigRequest(level, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SetLoggerConfigRequest> = object :
                ProtoAdapter<SetLoggerConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetLoggerConfigRequest::class, 
            "type.googleapis.com/api.logger.SetLoggerConfigRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_logger.proto"
        ) {
            override fun encodedSize(`value`: SetLoggerConfigRequest): Int {
                var size = value.unknownFields.size
                // The size check skips DISABLED in the same way encode does. TRACE (5), for
                // example, costs a key byte of 8 plus a value byte of 5, so 2 bytes.
                if (value.level != LogLevel.DISABLED) size +=
                        LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SetLoggerConfigRequest) {
                if (value.level != LogLevel.DISABLED) LogLevel.ADAPTER.encodeWithTag(writer, 1,
                        value.level)
                writer.writeBytes(value.unknownFields)
            }

            // This writer works backwards, so unknown bytes are written first here and still end
            // up after tag 1 in the output.
            override fun encode(writer: ReverseProtoWriter, `value`: SetLoggerConfigRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.level != LogLevel.DISABLED) LogLevel.ADAPTER.encodeWithTag(writer, 1,
                        value.level)
            }

            override fun decode(reader: ProtoReader): SetLoggerConfigRequest {
                var level: LogLevel = LogLevel.DISABLED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If decode throws for a number with no constant, the raw number is kept
                        // as a varint under tag 1 instead of failing the whole message. level
                        // keeps its DISABLED default.
                        1 -> try {
                            level = LogLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetLoggerConfigRequest(
                    level = level,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; the chosen level remains.
            override fun redact(`value`: SetLoggerConfigRequest): SetLoggerConfigRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
