/*
 * Defines a proto3 request message holding a credential_id string and an optional
 * InstanceIdentifier, together with the Wire adapter that sizes, serializes, parses and redacts
 * it. Default values (empty string, null) are omitted on encode and restored on decode. Bytes for
 * tags other than 1 and 2 are kept in unknownFields, so re-encoding passes them through.
 * encodedSize and both encode overloads skip the same fields, which keeps the predicted length
 * equal to the bytes written.
 */
package api.instance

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

class RevokeCredentialRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "credentialId", schemaIndex = 0)
    val credential_id: String = "",
    @field:WireField(tag = 2, adapter = "api.instance.InstanceIdentifier#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RevokeCredentialRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; copy is the way to change fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality requires a matching credential_id, instance and retained unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RevokeCredentialRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (credential_id != other.credential_id) return false
        if (instance != other.instance) return false
        return true
    }

    /**
     * Caches the hash in the inherited field and recomputes it while it is 0. The value is the
     * unknown bytes' hash, then * 37 + credential_id's hash, then * 37 + instance's hash, or 0
     * when instance is null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + credential_id.hashCode()
            result = result * 37 + (instance?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * credential_id is always listed after passing through sanitize; instance is listed only when
     * non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """credential_id=${sanitize(credential_id)}"""
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "RevokeCredentialRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments not passed, unknownFields included, default to this instance's current values.
     */
    fun copy(
        credential_id: String = this.credential_id,
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields,
    ): RevokeCredentialRequest = RevokeCredentialRequest(credential_id, instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RevokeCredentialRequest> = object : ProtoAdapter<RevokeCredentialRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RevokeCredentialRequest::class,
            "type.googleapis.com/api.instance.RevokeCredentialRequest",
            Syntax.PROTO_3,
            null,
            "api_instance.proto"
        ) {
            // For example, credential_id "ab" with no instance and no unknown bytes sizes to 4
            // bytes: one key byte, one length byte and two content bytes.
            override fun encodedSize(value: RevokeCredentialRequest): Int {
                var size = value.unknownFields.size
                if (value.credential_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.credential_id)
                if (value.instance != null) size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(2, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RevokeCredentialRequest) {
                if (value.credential_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.credential_id)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 2, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the unknown bytes go first and
            // tag 1 last to give the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RevokeCredentialRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) InstanceIdentifier.ADAPTER.encodeWithTag(writer, 2, value.instance)
                if (value.credential_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.credential_id)
            }

            // Absent tags leave the defaults in place, and a repeated tag 2 keeps only the last
            // InstanceIdentifier read. All other tags are collected into unknownFields.
            override fun decode(reader: ProtoReader): RevokeCredentialRequest {
                var credential_id: String = ""
                var instance: InstanceIdentifier? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> credential_id = ProtoAdapter.STRING.decode(reader)
                        2 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RevokeCredentialRequest(
                    credential_id = credential_id,
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes and redacts instance through its own adapter; credential_id
            // is copied unchanged.
            override fun redact(value: RevokeCredentialRequest): RevokeCredentialRequest = value.copy(
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
