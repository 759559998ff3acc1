/*
 * Carries the reply to the punch-packet request as a proto3 message: a busy flag and an optional
 * mapped socket address, encoded and decoded by the companion ADAPTER. A false flag or a null
 * address is never written and reads back as that default, so on the wire a false busy flag looks
 * the same as an absent one. Unrecognized tags are kept in unknownFields through decode, copy and
 * re-encoding, and they count in both equality and hashing.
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

import common.SocketAddr

import okio.ByteString

class SendPunchPacketBothEasySymResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isBusy",
        schemaIndex = 0,
    )
    val is_busy: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "common.SocketAddr#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "baseMappedAddr",
        schemaIndex = 1,
    )
    val base_mapped_addr: SocketAddr? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendPunchPacketBothEasySymResponse, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendPunchPacketBothEasySymResponse> = object : ProtoAdapter<SendPunchPacketBothEasySymResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendPunchPacketBothEasySymResponse::class, 
            "type.googleapis.com/peldevo.SendPunchPacketBothEasySymResponse", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            // A true flag costs 2 bytes: one tag byte and one value byte. The address adds its
            // tag, a length varint and its own encoded size. These conditions must stay identical
            // to the ones in both encode methods.
            override fun encodedSize(value: SendPunchPacketBothEasySymResponse): Int {
                var size = value.unknownFields.size
                if (value.is_busy) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_busy)
                if (value.base_mapped_addr != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(2, value.base_mapped_addr)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendPunchPacketBothEasySymResponse) {
                if (value.is_busy) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_busy)
                if (value.base_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.base_mapped_addr)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so unknown bytes go first and tag 2 comes
            // before tag 1, which produces the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: SendPunchPacketBothEasySymResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.base_mapped_addr != null) SocketAddr.ADAPTER.encodeWithTag(writer, 2, value.base_mapped_addr)
                if (value.is_busy) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_busy)
            }

            // The defaults false and null stand for absent tags. A repeated tag 2 replaces any
            // earlier address rather than combining with it, and any other tag is kept as an
            // unknown field.
            override fun decode(reader: ProtoReader): SendPunchPacketBothEasySymResponse {
                var is_busy = false
                var base_mapped_addr: SocketAddr? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> is_busy = ProtoAdapter.BOOL.decode(reader)
                        2 -> base_mapped_addr = SocketAddr.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendPunchPacketBothEasySymResponse(is_busy, base_mapped_addr, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps the flag, redacts the address through its adapter and drops the unknown bytes.
            @Throws(java.lang.IllegalAccessException::class)
            override fun redact(value: SendPunchPacketBothEasySymResponse): SendPunchPacketBothEasySymResponse = value.copy(
                base_mapped_addr = value.base_mapped_addr?.let { SocketAddr.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Always throws; build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields are compared first, then both declared fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendPunchPacketBothEasySymResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (is_busy != other.is_busy) return false
        if (base_mapped_addr != other.base_mapped_addr) return false
        return true
    }

    /**
     * Cached like the request's hash, with 0 meaning not yet computed. A Boolean hashes to 1231
     * for true and 1237 for false, so flipping only the flag changes the result.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode()
            hash = hash * 37 + is_busy.hashCode()
            hash = hash * 37 + (base_mapped_addr?.hashCode() ?: 0)
            super.hashCode = hash
        }
        return hash
    }

    /**
     * is_busy always appears; base_mapped_addr appears only when it is present.
     */
    override fun toString(): String {
        val result_elements = mutableListOf<String>()
        result_elements += "is_busy=$is_busy"
        if (base_mapped_addr != null) result_elements += "base_mapped_addr=$base_mapped_addr"
        return result_elements.joinToString(prefix = "SendPunchPacketBothEasySymResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance; any argument left out keeps its current value, unknownFields
     * included.
     */
    fun copy(
        is_busy: Boolean = this.is_busy, 
        base_mapped_addr: SocketAddr? = this.base_mapped_addr, 
        unknownFields: ByteString = this.unknownFields
    ): SendPunchPacketBothEasySymResponse {
        return SendPunchPacketBothEasySymResponse(is_busy, base_mapped_addr, unknownFields)
    }
}
