/*
 * Represents a proto3 message carrying one error message string, with the companion ADAPTER
 * turning it into protobuf bytes and back. The string goes under tag 1 only when it is non-empty,
 * followed by any unknown field bytes kept from an earlier decode. Decoding fills the string from
 * tag 1 and collects every other tag as raw bytes. The toString, equals and hashCode methods all
 * read the same two pieces of state: the message and those unknown bytes.
 */
package error

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
class MalformatRpcPacket(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "errorMessage",
        schemaIndex = 0
    )
    val error_message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MalformatRpcPacket, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws an AssertionError and is hidden from Kotlin callers; build instances with the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MalformatRpcPacket) return false
        if (unknownFields != other.unknownFields) return false
        if (error_message != other.error_message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + error_message.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The text is passed through sanitize before being wrapped in MalformatRpcPacket{...}, so the
     * output is a single bracketed field list.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """error_message=${sanitize(error_message)}"""
        return result.joinToString(prefix = "MalformatRpcPacket{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including the unknown bytes; redact
     * relies on this to clear only those bytes.
     */
    fun copy(
        error_message: String = this.error_message,
        unknownFields: ByteString = this.unknownFields
    ): MalformatRpcPacket = MalformatRpcPacket(error_message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MalformatRpcPacket> = object : 
                ProtoAdapter<MalformatRpcPacket>(
            FieldEncoding.LENGTH_DELIMITED, 
            MalformatRpcPacket::class, 
            "type.googleapis.com/error.MalformatRpcPacket", 
            Syntax.PROTO_3, 
            null, 
            "error.proto"
        ) {
            override fun encodedSize(value: MalformatRpcPacket): Int {
                var size = value.unknownFields.size
                if (value.error_message != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
                return size
            }

            // Writes the non-empty string first and the preserved unknown bytes after it, matching
            // the size computed by encodedSize.
            override fun encode(writer: ProtoWriter, value: MalformatRpcPacket) {
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MalformatRpcPacket) {
                writer.writeBytes(value.unknownFields)
                if (value.error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.error_message)
            }

            // Starts from the empty default, so a payload without tag 1 yields an empty
            // error_message; if tag 1 repeats, the last value is kept.
            override fun decode(reader: ProtoReader): MalformatRpcPacket {
                var error_message: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> error_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MalformatRpcPacket(
                    error_message = error_message,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: MalformatRpcPacket): MalformatRpcPacket = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Message is serializable, and this fixes the serial version at 0.
        private const val serialVersionUID: Long = 0L
    }
}
