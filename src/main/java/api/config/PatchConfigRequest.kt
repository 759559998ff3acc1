/*
 * Pairs an optional InstanceConfigPatch (field 1) with an optional InstanceIdentifier (field 2)
 * and converts the pair to and from proto3 bytes through the companion ADAPTER. encodedSize, both
 * encode paths and decode delegate each field to the nested type's own adapter. Tags other than 1
 * and 2 are kept as unknownFields and written back after the known fields. equals, hashCode,
 * toString and copy cover the same three values. redact redacts both nested values and drops
 * unknown fields.
 */
package api.config

import api.instance.InstanceIdentifier
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PatchConfigRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.config.InstanceConfigPatch#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val patch: InstanceConfigPatch? = null,
    @field:WireField(
        tag = 2,
        adapter = "api.instance.InstanceIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PatchConfigRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances are built with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PatchConfigRequest) return false
        // Unknown fields take part in equality, so two requests with equal patch and instance but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (patch != other.patch) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A 0 in super.hashCode marks the cache as empty, so a computed hash of 0 is not kept and
        // is recomputed next time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (patch?.hashCode() ?: 0)
            // The order matters: patch is folded in before instance, and each step multiplies the
            // running value by 37.
            result = result * 37 + (instance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a request with only an instance prints as
        // PatchConfigRequest{instance=...}.
        if (patch != null) result += """patch=$patch"""
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "PatchConfigRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        patch: InstanceConfigPatch? = this.patch,
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields
    ): PatchConfigRequest = PatchConfigRequest(patch, instance, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PatchConfigRequest> = object : ProtoAdapter<PatchConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PatchConfigRequest::class,
            "type.googleapis.com/api.config.PatchConfigRequest",
            Syntax.PROTO_3,
            null,
            "api_config.proto"
        ) {
            override fun encodedSize(value: PatchConfigRequest): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag counts the tag and length prefix along with the nested bytes,
                // and gives 0 for a null value.
                size += InstanceConfigPatch.ADAPTER.encodedSizeWithTag(1, value.patch)
                size += InstanceIdentifier.ADAPTER.encodedSizeWithTag(2, value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PatchConfigRequest) {
                InstanceConfigPatch.ADAPTER.encodeWithTag(writer, 1, value.patch)
                InstanceIdentifier.ADAPTER.encodeWithTag(writer, 2, value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so fields go in descending tag order with unknown
            // fields first. The final bytes then read field 1, field 2, unknown fields, as in the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PatchConfigRequest) {
                writer.writeBytes(value.unknownFields)
                InstanceIdentifier.ADAPTER.encodeWithTag(writer, 2, value.instance)
                InstanceConfigPatch.ADAPTER.encodeWithTag(writer, 1, value.patch)
            }

            override fun decode(reader: ProtoReader): PatchConfigRequest {
                var patch: InstanceConfigPatch? = null
                var instance: InstanceIdentifier? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value rather than merging with it.
                        1 -> patch = InstanceConfigPatch.ADAPTER.decode(reader)
                        2 -> instance = InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PatchConfigRequest(
                    patch = patch,
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // Each non-null nested value passes through its own adapter's redact, and nulls stay
            // null.
            override fun redact(value: PatchConfigRequest): PatchConfigRequest = value.copy(
                patch = value.patch?.let(InstanceConfigPatch.ADAPTER::redact),
                instance = value.instance?.let(InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
