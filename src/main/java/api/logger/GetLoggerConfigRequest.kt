/*
 * Wraps nothing but unrecognized wire data: the proto3 message declares no fields, so every byte
 * it reads ends up in unknownFields. The companion ADAPTER turns bytes into instances and back
 * again. decode routes each tag to readUnknownField, encode and encodedSize write or count only
 * those stored bytes, and redact empties them. Equality, hashing and copy all depend on that
 * single unknownFields value.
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

public class GetLoggerConfigRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetLoggerConfigRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build changed instances with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Only the unknown bytes are compared, so any two instances built with the defaults are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetLoggerConfigRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GetLoggerConfigRequest{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): GetLoggerConfigRequest =
            GetLoggerConfigRequest(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetLoggerConfigRequest> = object :
                ProtoAdapter<GetLoggerConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetLoggerConfigRequest::class, 
            "type.googleapis.com/api.logger.GetLoggerConfigRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_logger.proto"
        ) {
            // With no declared fields, the size is exactly the stored unknown bytes; a default
            // instance encodes to zero bytes.
            override fun encodedSize(`value`: GetLoggerConfigRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetLoggerConfigRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetLoggerConfigRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetLoggerConfigRequest {
                // Every tag is treated as unknown and kept, so bytes read here come back out
                // unchanged on encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetLoggerConfigRequest(
                    unknownFields = unknownFields
                )
            }

            // The result is the same as a default instance.
            override fun redact(`value`: GetLoggerConfigRequest): GetLoggerConfigRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
