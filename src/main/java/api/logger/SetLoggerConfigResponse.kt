/*
 * Holds no declared fields, so this proto3 message carries only whatever unknown bytes it was
 * built or decoded with. The companion ADAPTER reads every incoming tag into unknownFields and
 * writes those same bytes back out. Its size is the byte count of those bytes, and redact replaces
 * them with an empty value. equals, hashCode and copy each depend on unknownFields alone.
 */
package api.logger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class SetLoggerConfigResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetLoggerConfigResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws; use copy to get a modified instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Instances match only when their unknown bytes match; two default instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetLoggerConfigResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SetLoggerConfigResponse{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SetLoggerConfigResponse =
            SetLoggerConfigResponse(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SetLoggerConfigResponse> = object :
                ProtoAdapter<SetLoggerConfigResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetLoggerConfigResponse::class, 
            "type.googleapis.com/api.logger.SetLoggerConfigResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_logger.proto"
        ) {
            // The whole encoded length is the unknown bytes, so an instance with none has size 0.
            override fun encodedSize(`value`: SetLoggerConfigResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SetLoggerConfigResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SetLoggerConfigResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SetLoggerConfigResponse {
                // Each field read is kept as unknown, so nothing from the input is dropped.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return SetLoggerConfigResponse(
                    unknownFields = unknownFields
                )
            }

            // Produces an instance equal to a default one.
            override fun redact(`value`: SetLoggerConfigResponse): SetLoggerConfigResponse =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
