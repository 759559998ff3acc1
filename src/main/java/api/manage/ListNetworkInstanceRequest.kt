/*
 * Represents a request with no fields of its own, carrying only whatever unknown fields arrive
 * with it. ADAPTER's decode stores every field it reads as unknown bytes, and encodedSize is just
 * their length. Both encode methods write those bytes back unchanged, so any content survives a
 * round trip. equals and hashCode depend on unknownFields alone.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

public class ListNetworkInstanceRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListNetworkInstanceRequest, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListNetworkInstanceRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the messages with fields, this is not cached. It is simply the hash of the unknown
     * bytes, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Nothing is ever added to the list, so the text is ListNetworkInstanceRequest{} even when
        // unknown fields are present.
        return result.joinToString(prefix = "ListNetworkInstanceRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): ListNetworkInstanceRequest =
            ListNetworkInstanceRequest(unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListNetworkInstanceRequest> = object : ProtoAdapter<ListNetworkInstanceRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListNetworkInstanceRequest::class, 
            "type.googleapis.com/api.manage.ListNetworkInstanceRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            public override fun encodedSize(value: ListNetworkInstanceRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListNetworkInstanceRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ListNetworkInstanceRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ListNetworkInstanceRequest {
                // readUnknownField is the handler for every tag, so no field is interpreted and
                // all of them end up in unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ListNetworkInstanceRequest(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves a request whose encodedSize is
            // ByteString.EMPTY.size, that is 0.
            public override fun redact(value: ListNetworkInstanceRequest): ListNetworkInstanceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
