/*
 * Defines a proto3 message holding one unsigned counter, next_port_index, plus the Wire adapter
 * that sizes, writes, reads and redacts it. Decode collects the tag and any unrecognized bytes,
 * then builds the object once through the constructor. A zero counter is never written, so an
 * all-default message encodes to just its retained unknown bytes, which may be none.
 */
package peldevo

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
 * next_port_index uses UINT32, so an unsigned value above Int.MAX_VALUE is held as a negative Int
 * and written back as the same 32-bit value.
 */
public class SendPunchPacketHardSymResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "nextPortIndex",
        schemaIndex = 0,
    )
    public val next_port_index: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendPunchPacketHardSymResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * With both arguments left at their defaults, this returns an equal but separate instance
     * whose cached hash is not yet computed.
     */
    public fun copy(next_port_index: Int = this.next_port_index, unknownFields: ByteString =
            this.unknownFields): SendPunchPacketHardSymResponse =
            SendPunchPacketHardSymResponse(next_port_index, unknownFields)

    /**
     * Two messages are equal only if both the counter and the retained unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendPunchPacketHardSymResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (next_port_index != other.next_port_index) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not yet computed. The result is
     * h*37 + next_port_index, so a counter of 3 gives h*37+3, where h is the unknown bytes' hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + next_port_index
            hashCode = result
        }
        return result
    }

    /**
     * The counter always prints, zero included, and unknown fields never do.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """next_port_index=$next_port_index"""
        return result.joinToString(prefix = "SendPunchPacketHardSymResponse{", separator = ", ",
            postfix = "}")
    }

    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * [https://square.github.io/wire/wire_compiler/#kotlin](https://square.github.io/wire/wire_compiler/#kotlin)
     */
    @Deprecated(
        message =
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws, and the ERROR deprecation level already blocks Kotlin callers at compile
     * time.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<SendPunchPacketHardSymResponse> = object :
            ProtoAdapter<SendPunchPacketHardSymResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendPunchPacketHardSymResponse::class, 
            "type.googleapis.com/peldevo.SendPunchPacketHardSymResponse", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            // Example: next_port_index = 300 needs one key byte plus a two-byte varint, 3 bytes
            // added to the unknown bytes' length. A zero counter adds nothing, matching encode.
            public override fun encodedSize(`value`: SendPunchPacketHardSymResponse): Int {
                var size = value.unknownFields.size
                size += if (value.next_port_index != 0) UINT32.encodedSizeWithTag(1,
                        value.next_port_index) else 0
                return size
            }

            public override fun encode(writer: ProtoWriter,
                    `value`: SendPunchPacketHardSymResponse) {
                if (value.next_port_index != 0) UINT32.encodeWithTag(writer, 1,
                        value.next_port_index)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because the reverse writer places them last in the output,
            // giving the same bytes as the forward encode.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: SendPunchPacketHardSymResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.next_port_index != 0) UINT32.encodeWithTag(writer, 1,
                        value.next_port_index)
            }

            // A missing tag 1 leaves 0, and a repeated tag 1 keeps its last value. Any other tag
            // is skipped by readUnknownField and kept in unknownFields.
            public override fun decode(reader: ProtoReader): SendPunchPacketHardSymResponse {
                var next_port_index: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> next_port_index = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendPunchPacketHardSymResponse(
                  next_port_index = next_port_index,
                  unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped. The counter carries no redaction mark and is kept as
            // is.
            public override fun redact(`value`: SendPunchPacketHardSymResponse):
                    SendPunchPacketHardSymResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
