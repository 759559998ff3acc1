/*
 * Holds a protobuf message with one repeated UUID field on tag 1, plus a companion ProtoAdapter
 * that sizes, writes, reads and redacts it. Decoding collects every tag-1 entry into a list and
 * keeps all other tags as raw unknown-field bytes. Encoding writes those bytes back after the
 * known field, so unrecognised data survives a round trip. Instances are immutable, and changed
 * values are built through copy.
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

class RetainNetworkInstanceRequest(
    inst_ids: List<UUID> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RetainNetworkInstanceRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        jsonName = "instIds",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Order and duplicates are kept as given. An empty list is the proto3 default and adds no
     * bytes on the wire.
     */
    val inst_ids: List<UUID> = immutableCopyOf("inst_ids", inst_ids)

    /**
     * Builders are unavailable, so any call ends in an AssertionError. New values come from the
     * constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RetainNetworkInstanceRequest) return false
        // Unknown bytes count toward equality, so two requests with the same inst_ids but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (inst_ids != other.inst_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // real hash of 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inst_ids.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default request prints as
        // RetainNetworkInstanceRequest{}.
        if (inst_ids.isNotEmpty()) result += """inst_ids=$inst_ids"""
        return result.joinToString(prefix = "RetainNetworkInstanceRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        inst_ids: List<UUID> = this.inst_ids,
        unknownFields: ByteString = this.unknownFields,
    ): RetainNetworkInstanceRequest = RetainNetworkInstanceRequest(inst_ids, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RetainNetworkInstanceRequest> = object : ProtoAdapter<RetainNetworkInstanceRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RetainNetworkInstanceRequest::class, 
            "type.googleapis.com/api.manage.RetainNetworkInstanceRequest", 
            Syntax.PROTO_3, 
            null, 
            "api_manage.proto"
        ) {
            override fun encodedSize(value: RetainNetworkInstanceRequest): Int {
                var size = value.unknownFields.size
                // Each UUID is its own length-delimited tag-1 entry: one key byte, a length prefix
                // and the UUID's encoded size. Three UUIDs therefore add three such entries, and
                // an empty list adds 0.
                size += UUID.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inst_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RetainNetworkInstanceRequest) {
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the unknown bytes are written
            // first here to land after the tag-1 entries, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RetainNetworkInstanceRequest) {
                writer.writeBytes(value.unknownFields)
                UUID.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inst_ids)
            }

            override fun decode(reader: ProtoReader): RetainNetworkInstanceRequest {
                val inst_ids = mutableListOf<UUID>()
                // Each tag-1 occurrence appends one UUID in wire order. forEachTag returns the
                // bytes of every other tag, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> inst_ids.add(UUID.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RetainNetworkInstanceRequest(
                    inst_ids = inst_ids,
                    unknownFields = unknownFields
                )
            }

            // Each UUID goes through the UUID adapter's redaction, and all unknown bytes are
            // dropped.
            override fun redact(value: RetainNetworkInstanceRequest): RetainNetworkInstanceRequest = value.copy(
                inst_ids = value.inst_ids.redactElements(UUID.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
