/*
 * Holds an optional instance identifier as a proto3 message and converts it to and from protobuf
 * wire format. Each instance keeps the decoded field plus the raw bytes of any tags it does not
 * read. The companion ADAPTER sizes, writes, reads and redacts instances, and passes the
 * identifier itself to UUID.ADAPTER under tag 1. Instances are immutable, so any change goes
 * through copy, which builds a new object.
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

import common.UUID

import okio.ByteString

/**
 * inst_id stays null when tag 1 is absent; unknownFields keeps the bytes of unread tags so they
 * survive a decode-then-encode round trip.
 */
class RunNetworkInstanceResponse(
    @field:WireField(
        tag = 1,
        adapter = "common.UUID#ADAPTER",
        jsonName = "instId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val inst_id: UUID? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RunNetworkInstanceResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Every call throws AssertionError; create instances with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RunNetworkInstanceResponse) return false
        // Unread bytes count toward equality, so two responses with the same inst_id but different
        // unknown tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (inst_id != other.inst_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a real
        // hash of 0 is recomputed on each call with the same outcome.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inst_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        // Only a set inst_id is listed, so an empty response prints as
        // RunNetworkInstanceResponse{}.
        if (inst_id != null) add("inst_id=$inst_id")
    }.joinToString(
        separator = ", ",
        prefix = "RunNetworkInstanceResponse{",
        postfix = "}",
    )

    fun copy(inst_id: UUID? = this.inst_id, unknownFields: ByteString = this.unknownFields):
            RunNetworkInstanceResponse = RunNetworkInstanceResponse(
        inst_id = inst_id,
        unknownFields = unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RunNetworkInstanceResponse> = object :
            ProtoAdapter<RunNetworkInstanceResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            RunNetworkInstanceResponse::class,
            "type.googleapis.com/api.manage.RunNetworkInstanceResponse",
            Syntax.PROTO_3,
            null,
            "api_manage.proto"
        ) {
            override fun encodedSize(`value`: RunNetworkInstanceResponse): Int {
                var size = value.unknownFields.size
                // A null inst_id adds nothing, so a response with no id and no unknown bytes has
                // size 0.
                if (value.inst_id != null) size += UUID.ADAPTER.encodedSizeWithTag(1, value.inst_id)
                return size
            }

            override fun encode(writer: ProtoWriter,
                    `value`: RunNetworkInstanceResponse) {
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter,
                    `value`: RunNetworkInstanceResponse) {
                // The reverse writer builds output back to front, so writing unknownFields first
                // places it after tag 1, the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.inst_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.inst_id)
            }

            override fun decode(reader: ProtoReader):
                    RunNetworkInstanceResponse {
                var inst_id: UUID? = null
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField captured for tags other than 1; if tag 1 appears twice, the
                // later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> inst_id = UUID.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RunNetworkInstanceResponse(
                    inst_id = inst_id,
                    unknownFields = unknownFields
                )
            }

            // The id is passed through UUID.ADAPTER.redact and all unread bytes are dropped.
            override fun redact(`value`:
                    RunNetworkInstanceResponse):
                    RunNetworkInstanceResponse = value.copy(
                inst_id = value.inst_id?.let(UUID.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
