/*
 * Defines a proto3 message with four fields and the adapter that reads and writes it in the
 * protobuf wire format. Decoding builds an immutable instance from tags 1, 3, 4 and 5 and keeps
 * any other tag as raw unknown bytes. Encoding writes those fields back, along with the unknown
 * bytes. equals, hashCode and copy all cover the same four fields plus the unknown bytes, so a
 * decode-then-encode round trip keeps tags this type does not read.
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

import common.UUID

import okio.ByteString

/**
 * The field defaults match what decode uses when a tag is absent. a_session_generation is the only
 * field without OMIT_IDENTITY, so it is nullable and a set value of 0 is still written. A version
 * of 0 and an empty algorithm string are left off the wire.
 */
class RelayNoiseMsg1Pb(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val version: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "aSessionGeneration",
        schemaIndex = 1,
    )
    val a_session_generation: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "common.UUID#ADAPTER",
        jsonName = "aConnId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val a_conn_id: UUID? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "clientEncryptionAlgorithm",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val client_encryption_algorithm: kotlin.String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RelayNoiseMsg1Pb, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so callers must use copy or the constructor instead of a builder.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if their unknown bytes also match, so the same known fields
     * decoded from inputs with different extra tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RelayNoiseMsg1Pb) return false
        if (unknownFields != other.unknownFields) return false
        if (version != other.version) return false
        if (a_session_generation != other.a_session_generation) return false
        if (a_conn_id != other.a_conn_id) return false
        if (client_encryption_algorithm != other.client_encryption_algorithm) return false
        return true
    }

    /**
     * The result is cached in the base class, with 0 meaning not yet computed, so a message whose
     * hash works out to 0 is recomputed on every call. A null field contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var _hashCode = super.hashCode
        if (_hashCode == 0) {
            _hashCode = unknownFields.hashCode()
            _hashCode = _hashCode * 37 + version.hashCode()
            _hashCode = _hashCode * 37 + a_session_generation.hashCode()
            _hashCode = _hashCode * 37 + a_conn_id.hashCode()
            _hashCode = _hashCode * 37 + client_encryption_algorithm.hashCode()
            super.hashCode = _hashCode
        }
        return _hashCode
    }

    /**
     * Null optional fields are left out, while version and the algorithm always appear, e.g.
     * RelayNoiseMsg1Pb{version=2, client_encryption_algorithm=...}, and the algorithm string
     * passes through sanitize first.
     */
    override fun toString(): kotlin.String {
        val result = mutableListOf<kotlin.String>()
        result += """version=$version"""
        if (a_session_generation != null) result += """a_session_generation=$a_session_generation"""
        if (a_conn_id != null) result += """a_conn_id=$a_conn_id"""
        result += """client_encryption_algorithm=${sanitize(client_encryption_algorithm)}"""
        return result.joinToString(prefix = "RelayNoiseMsg1Pb{", separator = ", ", postfix = "}")
    }

    fun copy(
        version: Int = this.version,
        a_session_generation: Int? = this.a_session_generation,
        a_conn_id: UUID? = this.a_conn_id,
        client_encryption_algorithm: kotlin.String = this.client_encryption_algorithm,
        unknownFields: ByteString = this.unknownFields,
    ): RelayNoiseMsg1Pb = RelayNoiseMsg1Pb(version, a_session_generation, a_conn_id,
            client_encryption_algorithm, unknownFields)

    companion object {
        private const val serialVersionUID: kotlin.Long = 0L

        // This single adapter is passed to the Message superclass and carries the type URL and
        // proto file name for this message.
        @JvmField
        public val ADAPTER: ProtoAdapter<RelayNoiseMsg1Pb> = object : ProtoAdapter<RelayNoiseMsg1Pb>(
            FieldEncoding.LENGTH_DELIMITED,
            RelayNoiseMsg1Pb::class,
            "type.googleapis.com/peldevo.RelayNoiseMsg1Pb",
            Syntax.PROTO_3,
            null,
            "peldevo.proto"
        ) {
            // Starts from the same defaults as the constructor, so a missing tag yields 0, null or
            // an empty string, and a repeated tag keeps the last value read. Tags other than 1, 3,
            // 4 and 5 are collected by forEachTag and become the unknown bytes.
            override fun decode(reader: ProtoReader): RelayNoiseMsg1Pb {
                var version: Int = 0
                var a_session_generation: Int? = null
                var a_conn_id: UUID? = null
                var client_encryption_algorithm: kotlin.String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> version = ProtoAdapter.UINT32.decode(reader)
                        3 -> a_session_generation = ProtoAdapter.UINT32.decode(reader)
                        4 -> a_conn_id = UUID.ADAPTER.decode(reader)
                        5 -> client_encryption_algorithm = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RelayNoiseMsg1Pb(
                    version = version,
                    a_session_generation = a_session_generation,
                    a_conn_id = a_conn_id,
                    client_encryption_algorithm = client_encryption_algorithm,
                    unknownFields = unknownFields
                )
            }

            // Must agree byte for byte with both encode methods. The null case of
            // a_session_generation is handled by encodedSizeWithTag, which counts 0 bytes for
            // null. For example, version 1 alone adds 2 bytes: one tag byte and one varint byte.
            override fun encodedSize(`value`: RelayNoiseMsg1Pb): Int {
                var size = `value`.unknownFields.size
                if (`value`.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, `value`.version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, `value`.a_session_generation)
                if (`value`.a_conn_id != null) size += UUID.ADAPTER.encodedSizeWithTag(4, `value`.a_conn_id)
                if (`value`.client_encryption_algorithm != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, `value`.client_encryption_algorithm)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes last. A null
            // a_session_generation writes nothing, while 0 writes tag 3 with value 0.
            override fun encode(writer: ProtoWriter, `value`: RelayNoiseMsg1Pb) {
                if (`value`.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, `value`.version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, `value`.a_session_generation)
                if (`value`.a_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 4, `value`.a_conn_id)
                if (`value`.client_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        `value`.client_encryption_algorithm)
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer prepends, so these steps run opposite to the forward encode to
            // produce the same byte layout, with the unknown bytes ending up last.
            override fun encode(writer: ReverseProtoWriter, `value`: RelayNoiseMsg1Pb) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.client_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        `value`.client_encryption_algorithm)
                if (`value`.a_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 4, `value`.a_conn_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, `value`.a_session_generation)
                if (`value`.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, `value`.version)
            }

            // Keeps version, a_session_generation and the algorithm unchanged, passes a_conn_id
            // through its own adapter's redact, and drops all unknown bytes.
            override fun redact(`value`: RelayNoiseMsg1Pb): RelayNoiseMsg1Pb = `value`.copy(
                a_conn_id = `value`.a_conn_id?.let(UUID.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
