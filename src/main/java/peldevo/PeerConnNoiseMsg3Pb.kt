/*
 * Defines an immutable protobuf message with two optional connection UUIDs, a nullable proof byte
 * string (secret_proof_32) and a digest byte string, along with a Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. All encoding goes through the companion ADAPTER. encodedSize
 * and the forward encode walk tags 1 to 4 and then append unknownFields. The reverse encode writes
 * the same parts backwards so the bytes come out in the same order. Decoding collects each tag
 * into a local, keeps unrecognized tags as unknownFields, and builds the message once at the end.
 * equals, hashCode and copy all cover the four fields plus unknownFields.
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

import common.UUID

import okio.ByteString

/**
 * Null UUIDs and an empty secret_digest are left off the wire. secret_proof_32 has no identity
 * label, so a non-null but empty value is still written as tag 3 with length zero and comes back
 * non-null after decoding.
 */
class PeerConnNoiseMsg3Pb(
    @field:WireField(tag = 1, adapter = "common.UUID#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "aConnIdEcho", schemaIndex = 0)
    val a_conn_id_echo: UUID? = null,
    @field:WireField(tag = 2, adapter = "common.UUID#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "bConnIdEcho", schemaIndex = 1)
    val b_conn_id_echo: UUID? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES", jsonName = "secretProof32", schemaIndex = 2)
    val secret_proof_32: ByteString? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, jsonName = "secretDigest", schemaIndex = 3)
    val secret_digest: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PeerConnNoiseMsg3Pb, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is PeerConnNoiseMsg3Pb) return false
        // unknownFields is compared too, so two messages with equal known fields still differ if
        // one carried extra tags the other did not.
        if (unknownFields != other.unknownFields) return false
        if (a_conn_id_echo != other.a_conn_id_echo) return false
        if (b_conn_id_echo != other.b_conn_id_echo) return false
        if (secret_proof_32 != other.secret_proof_32) return false
        if (secret_digest != other.secret_digest) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 recomputes it on every call. It starts from u =
        // unknownFields.hashCode(), and each step multiplies by 37 and adds the next field's hash,
        // or 0 when that field is null, giving (((u*37+a)*37+b)*37+p)*37+d.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (a_conn_id_echo?.hashCode() ?: 0)
            result = result * 37 + (b_conn_id_echo?.hashCode() ?: 0)
            result = result * 37 + (secret_proof_32?.hashCode() ?: 0)
            result = result * 37 + secret_digest.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (a_conn_id_echo != null) result += """a_conn_id_echo=$a_conn_id_echo"""
        if (b_conn_id_echo != null) result += """b_conn_id_echo=$b_conn_id_echo"""
        // Null fields are left out of the text entirely, but secret_digest is always listed, even
        // when empty.
        if (secret_proof_32 != null) result += """secret_proof_32=$secret_proof_32"""
        result += """secret_digest=$secret_digest"""
        return result.joinToString(prefix = "PeerConnNoiseMsg3Pb{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance, with each argument defaulting to this message's value; redact below
     * relies on this to replace only some fields.
     */
    fun copy(
        a_conn_id_echo: UUID? = this.a_conn_id_echo,
        b_conn_id_echo: UUID? = this.b_conn_id_echo,
        secret_proof_32: ByteString? = this.secret_proof_32,
        secret_digest: ByteString = this.secret_digest,
        unknownFields: ByteString = this.unknownFields
    ): PeerConnNoiseMsg3Pb = PeerConnNoiseMsg3Pb(a_conn_id_echo, b_conn_id_echo, secret_proof_32,
            secret_digest, unknownFields)

    @Deprecated(level = DeprecationLevel.HIDDEN, message =
            "Deprecated in Java.")
    /**
     * Kotlin callers cannot see this method, and a Java call to it throws instead of returning a
     * builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<PeerConnNoiseMsg3Pb> = object : ProtoAdapter<PeerConnNoiseMsg3Pb>(
            FieldEncoding.LENGTH_DELIMITED, 
            PeerConnNoiseMsg3Pb::class, 
            "type.googleapis.com/peldevo.PeerConnNoiseMsg3Pb", 
            Syntax.PROTO_3, 
            null, 
            "peldevo.proto"
        ) {
            override fun encodedSize(`value`: PeerConnNoiseMsg3Pb): kotlin.Int {
                var size = value.unknownFields.size
                size += if (value.a_conn_id_echo != null) UUID.ADAPTER.encodedSizeWithTag(1,
                        value.a_conn_id_echo) else 0
                size += if (value.b_conn_id_echo != null) UUID.ADAPTER.encodedSizeWithTag(2,
                        value.b_conn_id_echo) else 0
                // There is no null check here because encodedSizeWithTag counts nothing for a null
                // value; an empty non-null proof still costs its tag and length bytes.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.secret_proof_32)
                size += if (value.secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(4,
                        value.secret_digest) else 0
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PeerConnNoiseMsg3Pb) {
                if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 1,
                        value.a_conn_id_echo)
                if (value.b_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 2,
                        value.b_conn_id_echo)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.secret_proof_32)
                if (value.secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.secret_digest)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PeerConnNoiseMsg3Pb) {
                // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first
                // and tag 1 last gives the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.secret_digest != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.secret_digest)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.secret_proof_32)
                if (value.b_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 2,
                        value.b_conn_id_echo)
                if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 1,
                        value.a_conn_id_echo)
            }

            override fun decode(reader: ProtoReader): PeerConnNoiseMsg3Pb {
                var a_conn_id_echo: UUID? = null
                var b_conn_id_echo: UUID? = null
                var secret_proof_32: ByteString? = null
                var secret_digest: ByteString = ByteString.EMPTY
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // after the loop. The loop ends when nextTag returns -1 at the end of the message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins; a field never seen keeps its default of null or empty.
                        1 -> a_conn_id_echo = UUID.ADAPTER.decode(reader)
                        2 -> b_conn_id_echo = UUID.ADAPTER.decode(reader)
                        3 -> secret_proof_32 = ProtoAdapter.BYTES.decode(reader)
                        4 -> secret_digest = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                val value = PeerConnNoiseMsg3Pb(
                    a_conn_id_echo = a_conn_id_echo, 
                    b_conn_id_echo = b_conn_id_echo, 
                    secret_proof_32 = secret_proof_32, 
                    secret_digest = secret_digest, 
                    unknownFields = unknownFields
                )
                return value
            }

            // Redaction passes each non-null UUID through UUID's own redact and drops
            // unknownFields; both byte-string fields are copied unchanged.
            override fun redact(`value`: PeerConnNoiseMsg3Pb): PeerConnNoiseMsg3Pb =
                    value.copy(
                a_conn_id_echo = value.a_conn_id_echo?.let(UUID.ADAPTER::redact),
                b_conn_id_echo = value.b_conn_id_echo?.let(UUID.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: kotlin.Long = 0L
    }
}
