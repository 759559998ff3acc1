/*
 * Defines an immutable protobuf message carrying a group name string and a proof byte string, with
 * a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Both fields follow proto3
 * identity rules. An empty name or empty proof is never written, and an absent tag decodes to that
 * same empty value, so empty and missing cannot be told apart after a round trip. Tags the adapter
 * does not recognize are kept in unknownFields, written back after the known fields, and counted
 * in equals and hashCode.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class PeerGroupInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "groupName", schemaIndex = 0)
    val group_name: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, jsonName = "groupProof", schemaIndex = 1)
    val group_proof: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PeerGroupInfo, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is PeerGroupInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (group_name != other.group_name) return false
        if (group_proof != other.group_proof) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // The hash is computed once and stored in the inherited hashCode field, where 0 means not
        // yet cached. With unknownFields hash u, name hash n and proof hash p, the result is (u*37
        // + n)*37 + p.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_name.hashCode()
            result = result * 37 + group_proof.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The name passes through Wire's sanitize before it is embedded, while the proof is
        // printed through ByteString's own toString; both fields appear even when empty.
        result += """group_name=${sanitize(group_name)}"""
        result += """group_proof=$group_proof"""
        return result.joinToString(prefix = "PeerGroupInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        group_name: String = this.group_name,
        group_proof: ByteString = this.group_proof,
        unknownFields: ByteString = this.unknownFields
    ): PeerGroupInfo = PeerGroupInfo(group_name, group_proof, unknownFields)

    @Deprecated(level = DeprecationLevel.HIDDEN, message =
            "Deprecated in Java.")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<PeerGroupInfo> = object : ProtoAdapter<PeerGroupInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            PeerGroupInfo::class, 
            "type.googleapis.com/peldevo.PeerGroupInfo", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            override fun encodedSize(`value`: PeerGroupInfo): kotlin.Int {
                var size = value.unknownFields.size
                // Each field adds its tag, length and payload size only when non-empty. These
                // conditions match those in both encode methods, so the computed size agrees with
                // the bytes actually written.
                size += if (value.group_name != "") ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.group_name) else 0
                size += if (value.group_proof != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(2,
                        value.group_proof) else 0
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PeerGroupInfo) {
                if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.group_name)
                if (value.group_proof != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                        value.group_proof)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PeerGroupInfo) {
                // Reverse writing starts from the end, so writing unknownFields, then tag 2, then
                // tag 1 produces the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.group_proof != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                        value.group_proof)
                if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.group_name)
            }

            override fun decode(reader: ProtoReader): PeerGroupInfo {
                var group_name: String = ""
                var group_proof: ByteString = ByteString.EMPTY
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 when the message's bytes are used up. Any other unmatched
                    // tag is read by readUnknownField and later returned by
                    // endMessageAndGetUnknownFields, and a repeated tag overwrites the earlier
                    // value.
                    when (tag) {
                        -1 -> break
                        1 -> group_name = ProtoAdapter.STRING.decode(reader)
                        2 -> group_proof = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                val value = PeerGroupInfo(
                    group_name = group_name, 
                    group_proof = group_proof, 
                    unknownFields = unknownFields
                )
                return value
            }

            // Only unknownFields are dropped; the name and proof are kept as they are.
            override fun redact(`value`: PeerGroupInfo): PeerGroupInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: kotlin.Long = 0L
    }
}
