/*
 * Holds a list of UUID ids as repeated proto3 field 1 and converts it to and from protobuf bytes
 * through the ADAPTER in its companion. Instances are never changed after construction; copy
 * builds a new one. equals, hashCode and toString all read the ids, and the first two also read
 * unknownFields. ADAPTER.decode collects every field it does not recognise into unknownFields, and
 * both encode methods write those bytes back, so a decode followed by an encode keeps them.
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

public class ListNetworkInstanceMetaRequest(
    inst_ids: List<UUID> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListNetworkInstanceMetaRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "instIds",
        schemaIndex = 0,
    )
    /**
     * Decode appends one element each time tag 1 appears on the wire, so order and duplicates are
     * kept as read; an empty list writes nothing at all.
     */
    public val inst_ids: List<UUID> = immutableCopyOf("inst_ids", inst_ids)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListNetworkInstanceMetaRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (inst_ids != other.inst_ids) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on each call with the same result. Example:
        // an unknownFields hash of 1 and a list hash of 5 give 1 * 37 + 5 = 42.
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
        if (inst_ids.isNotEmpty()) result += """inst_ids=$inst_ids"""
        return result.joinToString(prefix = "ListNetworkInstanceMetaRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        inst_ids: List<UUID> = this.inst_ids,
        unknownFields: ByteString = this.unknownFields,
    ): ListNetworkInstanceMetaRequest = ListNetworkInstanceMetaRequest(inst_ids, unknownFields)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * DeprecationLevel.ERROR makes a Kotlin call to this a compile error, and any other call ends
     * in AssertionError, so derive changed messages with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListNetworkInstanceMetaRequest> = object : ProtoAdapter<ListNetworkInstanceMetaRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListNetworkInstanceMetaRequest::class, 
            "type.googleapis.com/api.manage.ListNetworkInstanceMetaRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            public override fun encodedSize(value: ListNetworkInstanceMetaRequest): Int {
                var size = value.unknownFields.size
                size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inst_ids)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListNetworkInstanceMetaRequest) {
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
            // order to the forward encode; both produce field 1 first and the unknown bytes last.
            public override fun encode(writer: ReverseProtoWriter, value: ListNetworkInstanceMetaRequest) {
                writer.writeBytes(value.unknownFields)
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
            }

            public override fun decode(reader: ProtoReader): ListNetworkInstanceMetaRequest {
                val inst_ids = mutableListOf<UUID>()
                // forEachTag reads fields until the message ends and returns the bytes that
                // readUnknownField gathered for every tag other than 1.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> inst_ids.add(UUID.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListNetworkInstanceMetaRequest(
                    inst_ids = inst_ids,
                    unknownFields = unknownFields
                )
            }

            // Each id goes through UUID.ADAPTER's own redaction, and all unknown bytes are
            // dropped.
            public override fun redact(value: ListNetworkInstanceMetaRequest): ListNetworkInstanceMetaRequest = value.copy(
                inst_ids = value.inst_ids.redactElements(UUID.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
