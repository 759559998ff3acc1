/*
 * Holds a protobuf message whose only known field is a repeated UUID list on tag 1, with a
 * companion ProtoAdapter for size, encode, decode and redaction. The adapter's decode appends each
 * tag-1 entry to remain_inst_ids and gathers any other tag into unknownFields. Both encode paths
 * emit the list followed by those unknown bytes, so a decode then encode keeps data this class
 * does not model. The list is fixed at construction, and copy is the way to derive a changed
 * response.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import common.UUID
import okio.ByteString

class RetainNetworkInstanceResponse(
    remain_inst_ids: List<UUID> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RetainNetworkInstanceResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        jsonName = "remainInstIds",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Entries stay in the order received, repeats included. An empty list is the default and is
     * not written at all.
     */
    val remain_inst_ids: List<UUID> = immutableCopyOf("remain_inst_ids", remain_inst_ids)

    /**
     * Calling this always throws an AssertionError; use the constructor or copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RetainNetworkInstanceResponse) return false
        // Two responses with equal lists still differ if their unrecognised bytes differ.
        if (unknownFields != other.unknownFields) return false
        if (remain_inst_ids != other.remain_inst_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is kept in the inherited hashCode field after the first call. Because 0 marks
        // "not computed", a hash that really is 0 gets recalculated each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, the hash is the unknown-bytes hash times 37 plus the list's hash, so a
            // change in either part normally changes the result.
            result = result * 37 + remain_inst_ids.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no ids the output is just RetainNetworkInstanceResponse{}.
        if (remain_inst_ids.isNotEmpty()) result += """remain_inst_ids=$remain_inst_ids"""
        return result.joinToString(prefix = "RetainNetworkInstanceResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        remain_inst_ids: List<UUID> = this.remain_inst_ids,
        unknownFields: ByteString = this.unknownFields,
    ): RetainNetworkInstanceResponse = RetainNetworkInstanceResponse(remain_inst_ids, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RetainNetworkInstanceResponse> = object :
            ProtoAdapter<RetainNetworkInstanceResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            RetainNetworkInstanceResponse::class, 
            "type.googleapis.com/api.manage.RetainNetworkInstanceResponse", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            override fun encodedSize(value: RetainNetworkInstanceResponse): Int {
                var size = value.unknownFields.size
                // Every element costs its own tag-1 key byte and length prefix on top of the
                // UUID's size, since message-typed repeated fields are not packed.
                size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.remain_inst_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RetainNetworkInstanceResponse) {
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.remain_inst_ids)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so writing unknown bytes first
            // places them last, in the same order the forward encode produces.
            override fun encode(writer: ReverseProtoWriter, value: RetainNetworkInstanceResponse) {
                writer.writeBytes(value.unknownFields)
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.remain_inst_ids)
            }

            override fun decode(reader: ProtoReader): RetainNetworkInstanceResponse {
                val remain_inst_ids = mutableListOf<UUID>()
                // Elements are appended as their tags arrive, so wire order becomes list order.
                // Tags other than 1 are read as unknown and returned as a ByteString by
                // forEachTag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> remain_inst_ids.add(UUID.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RetainNetworkInstanceResponse(
                    remain_inst_ids = remain_inst_ids,
                    unknownFields = unknownFields
                )
            }

            // Ids are redacted one by one through the UUID adapter, and unknown bytes are
            // discarded rather than carried into the redacted copy.
            override fun redact(value: RetainNetworkInstanceResponse): RetainNetworkInstanceResponse = value.copy(
                remain_inst_ids = value.remain_inst_ids.redactElements(UUID.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
