/*
 * Wraps a list of NetworkMeta messages as repeated proto3 field 1 and moves it between objects and
 * protobuf bytes through ADAPTER. A response is read-only once built, and copy returns a changed
 * one. Decoding hands each element to NetworkMeta.ADAPTER and keeps unknown tags as raw bytes.
 * encodedSize counts those bytes, and both encode methods write them out again.
 */
package api.manage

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

public class ListNetworkInstanceMetaResponse(
    metas: List<NetworkMeta> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListNetworkInstanceMetaResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "api.manage.NetworkMeta#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    public val metas: List<NetworkMeta> = immutableCopyOf("metas", metas)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListNetworkInstanceMetaResponse) return false
        // Unknown bytes are compared before metas, so two responses with equal metas are still
        // unequal if only one carries extra fields.
        if (unknownFields != other.unknownFields) return false
        if (metas != other.metas) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Follows the same scheme as the other list messages: unknownFields hash times 37 plus
            // the list hash. It is cached in the inherited field after the first call that gives a
            // non-zero value.
            result = result * 37 + metas.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Elements print through their own toString. An empty list gives
        // ListNetworkInstanceMetaResponse{}, and a non-empty one gives
        // ListNetworkInstanceMetaResponse{metas=[...]}.
        if (metas.isNotEmpty()) result += """metas=$metas"""
        return result.joinToString(prefix = "ListNetworkInstanceMetaResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        metas: List<NetworkMeta> = this.metas,
        unknownFields: ByteString = this.unknownFields,
    ): ListNetworkInstanceMetaResponse = ListNetworkInstanceMetaResponse(metas, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListNetworkInstanceMetaResponse> = object : ProtoAdapter<ListNetworkInstanceMetaResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListNetworkInstanceMetaResponse::class, 
            "type.googleapis.com/api.manage.ListNetworkInstanceMetaResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            public override fun encodedSize(value: ListNetworkInstanceMetaResponse): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element as its own tagged entry for field 1 and sums them;
                // an empty list adds 0, leaving only the unknown bytes.
                size += NetworkMeta.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metas)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListNetworkInstanceMetaResponse) {
                NetworkMeta.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metas)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed because this writer builds output from the back; the bytes
            // come out the same as from the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: ListNetworkInstanceMetaResponse) {
                writer.writeBytes(value.unknownFields)
                NetworkMeta.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metas)
            }

            public override fun decode(reader: ProtoReader): ListNetworkInstanceMetaResponse {
                val metas = mutableListOf<NetworkMeta>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 decodes one NetworkMeta and appends it. Any
                        // other tag is copied into the buffer that forEachTag returns as
                        // unknownFields.
                        1 -> metas.add(NetworkMeta.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListNetworkInstanceMetaResponse(
                    metas = metas,
                    unknownFields = unknownFields
                )
            }

            // Redaction runs NetworkMeta.ADAPTER.redact on every element and discards all unknown
            // bytes.
            public override fun redact(value: ListNetworkInstanceMetaResponse): ListNetworkInstanceMetaResponse = value.copy(
                metas = value.metas.redactElements(NetworkMeta.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization id of the class.
        private const val serialVersionUID: Long = 0L
    }
}
