/*
 * Carries one LogLevel at tag 1 in a proto3 message. The ADAPTER leaves the level off the wire
 * when it is DISABLED and writes it as a varint otherwise. Unrecognized tags and unrecognized enum
 * numbers are kept in unknownFields, so decoding and then encoding keeps all the input bytes.
 * equals, hashCode and copy all take both level and unknownFields into account.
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
 * level defaults to DISABLED, the zero value that OMIT_IDENTITY drops when writing; input without
 * tag 1 therefore decodes to DISABLED.
 */
public class GetLoggerConfigResponse(
    @field:WireField(
        tag = 1,
        adapter = "api.logger.LogLevel#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    public val level: LogLevel = LogLevel.DISABLED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLoggerConfigResponse, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLoggerConfigResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (level != other.level) return false
        return true
    }

    /**
     * The hash is computed once and kept in super.hashCode, where 0 means not yet computed; a hash
     * that really is 0 is computed again on every call.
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
        return result.joinToString(prefix = "GetLoggerConfigResponse{", separator = ", ", postfix =
                "}")
    }

    public fun copy(level: LogLevel = this.level, unknownFields: ByteString = this.unknownFields):
            GetLoggerConfigResponse = GetLoggerConfigResponse(level, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetLoggerConfigResponse> = object :
                ProtoAdapter<GetLoggerConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetLoggerConfigResponse::class, 
            "type.googleapis.com/api.logger.GetLoggerConfigResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_logger.proto"
        ) {
            override fun encodedSize(`value`: GetLoggerConfigResponse): Int {
                var size = value.unknownFields.size
                // DISABLED adds nothing here, which matches encode. For WARNING (2) the size is
                // one key byte ((1 shl 3) or 0 = 8) plus one value byte, for a total of 2.
                if (value.level != LogLevel.DISABLED) size +=
                        LogLevel.ADAPTER.encodedSizeWithTag(1, value.level)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetLoggerConfigResponse) {
                if (value.level != LogLevel.DISABLED) LogLevel.ADAPTER.encodeWithTag(writer, 1,
                        value.level)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields are written here in the
            // opposite order to the forward encode; the resulting bytes are the same, with the
            // unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, `value`: GetLoggerConfigResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.level != LogLevel.DISABLED) LogLevel.ADAPTER.encodeWithTag(writer, 1,
                        value.level)
            }

            override fun decode(reader: ProtoReader): GetLoggerConfigResponse {
                var level: LogLevel = LogLevel.DISABLED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that has no LogLevel constant, such as 9, makes decode throw.
                        // That number is stored as an unknown varint under tag 1 and level stays
                        // DISABLED, so encoding again still writes 9.
                        1 -> try {
                            level = LogLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetLoggerConfigResponse(
                    level = level,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; level is kept.
            override fun redact(`value`: GetLoggerConfigResponse): GetLoggerConfigResponse =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
