/*
 * Wraps an optional InstanceIdentifier as field 1 of a proto3 request message, serialised through
 * the companion ADAPTER. decode reads tag 1 into instance and keeps every other tag in
 * unknownFields. Both encode paths write those bytes back after the identifier, and equals,
 * hashCode and redact treat them as part of the message state. New values come from the
 * constructor or copy, since newBuilder is hidden and throws.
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

import okio.ByteString

class GetPrometheusStatsRequest(
    @field:WireField(
        tag = 1,
        adapter = "api.instance.InstanceIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val instance: InstanceIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPrometheusStatsRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kept only to satisfy the Message contract; it is hidden from Kotlin and throws
     * AssertionError whenever it runs.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetPrometheusStatsRequest) return false
        // Comparing unknownFields first means requests that differ only in unrecognised tags are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (instance != other.instance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is memoised in super.hashCode with 0 as the empty marker. Because of this, a
        // message whose hash is genuinely 0 simply recomputes it each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null instance adds 0, so the hash then reduces to unknownFields.hashCode() * 37.
            result = result * 37 + instance.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The instance entry appears only when set, so an empty request renders as
        // GetPrometheusStatsRequest{}.
        if (instance != null) result += """instance=$instance"""
        return result.joinToString(prefix = "GetPrometheusStatsRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values; for example, copy(instance = null) keeps
     * unknownFields but drops the identifier.
     */
    fun copy(
        instance: InstanceIdentifier? = this.instance,
        unknownFields: ByteString = this.unknownFields,
    ): GetPrometheusStatsRequest = GetPrometheusStatsRequest(instance, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetPrometheusStatsRequest> = object :
            ProtoAdapter<GetPrometheusStatsRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetPrometheusStatsRequest::class, 
                "type.googleapis.com/api.instance.GetPrometheusStatsRequest", 
                Syntax.PROTO_3, 
                null, 
                "api_instance.proto"
            ) {
            override fun encodedSize(value: GetPrometheusStatsRequest): Int {
                var size = value.unknownFields.size
                // Adds tag 1, the length prefix and the identifier's bytes only when instance is
                // non-null. An absent identifier costs nothing beyond the unknownFields bytes.
                if (value.instance != null) size += api.instance.InstanceIdentifier.ADAPTER.encodedSizeWithTag(1,
                    value.instance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetPrometheusStatsRequest) {
                if (value.instance != null) api.instance.InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
                    value.instance)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknownFields go in first to end up after field 1 in
            // the finished output.
            override fun encode(writer: ReverseProtoWriter, value: GetPrometheusStatsRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.instance != null) api.instance.InstanceIdentifier.ADAPTER.encodeWithTag(writer, 1,
                    value.instance)
            }

            override fun decode(reader: ProtoReader): GetPrometheusStatsRequest {
                var instance: api.instance.InstanceIdentifier? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded identifier wins;
                        // earlier ones are discarded, not merged.
                        1 -> instance = api.instance.InstanceIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetPrometheusStatsRequest(
                    instance = instance,
                    unknownFields = unknownFields
                )
            }

            // The identifier goes through InstanceIdentifier's own redact, and all unknownFields
            // are removed from the copy.
            override fun redact(value: GetPrometheusStatsRequest): GetPrometheusStatsRequest = value.copy(
                instance = value.instance?.let(api.instance.InstanceIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
