/*
 * Carries a list of UUID ids as repeated proto3 field 1 and converts it to and from protobuf bytes
 * via ADAPTER. The constructor fixes the ids and unknownFields, and copy is the only way to obtain
 * a changed message. Decoding reads each id with UUID.ADAPTER and keeps unrecognised tags as raw
 * bytes. Both encode paths emit the ids followed by those bytes, and encodedSize adds the same two
 * parts.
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

import common.UUID

import okio.ByteString

public class ListNetworkInstanceResponse(
    inst_ids: List<UUID> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListNetworkInstanceResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "instIds",
        schemaIndex = 0,
    )
    /**
     * jsonName maps the field to instIds in JSON while the property keeps inst_ids. Ids keep the
     * order in which they were added or decoded.
     */
    public val inst_ids: List<UUID> = immutableCopyOf("inst_ids", inst_ids)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListNetworkInstanceResponse) return false
        if (unknownFields != other.unknownFields) return false
        // Equality needs both the same unknown bytes and the same ids in the same order, since
        // List equality is positional.
        if (inst_ids != other.inst_ids) return false
        return true
    }

    public override fun hashCode(): Int {
        // Zero marks the cache as empty. Example: an unknownFields hash of 2 and an id list hash
        // of 10 give 2 * 37 + 10 = 84, which is stored and returned on later calls.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inst_ids.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a response with no ids prints as
        // ListNetworkInstanceResponse{}.
        if (inst_ids.isNotEmpty()) result += """inst_ids=$inst_ids"""
        return result.joinToString(prefix = "ListNetworkInstanceResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        inst_ids: List<UUID> = this.inst_ids,
        unknownFields: ByteString = this.unknownFields,
    ): ListNetworkInstanceResponse = ListNetworkInstanceResponse(inst_ids, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListNetworkInstanceResponse> = object : ProtoAdapter<ListNetworkInstanceResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListNetworkInstanceResponse::class, 
            "type.googleapis.com/api.manage.ListNetworkInstanceResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            public override fun encodedSize(value: ListNetworkInstanceResponse): Int {
                var size = value.unknownFields.size
                // Each id is sized as a separate tag-1 entry, and an empty list contributes
                // nothing.
                size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inst_ids)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListNetworkInstanceResponse) {
                // The forward writer appends, so the ids go first and the unknown bytes follow;
                // the reverse encode below calls these two steps in the opposite order for the
                // same layout.
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ListNetworkInstanceResponse) {
                writer.writeBytes(value.unknownFields)
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
            }

            public override fun decode(reader: ProtoReader): ListNetworkInstanceResponse {
                val inst_ids = mutableListOf<UUID>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 appends another id rather than replacing the previous
                        // one.
                        1 -> inst_ids.add(UUID.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListNetworkInstanceResponse(
                    inst_ids = inst_ids,
                    unknownFields = unknownFields
                )
            }

            // Every id is redacted through UUID.ADAPTER, and unknown fields are cleared.
            public override fun redact(value: ListNetworkInstanceResponse): ListNetworkInstanceResponse = value.copy(
                inst_ids = value.inst_ids.redactElements(UUID.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization id of the class.
        private const val serialVersionUID: Long = 0L
    }
}
