/*
 * Carries a list of port-forward configurations under tag 1 and converts it to and from protocol
 * buffer bytes through the companion ADAPTER. Decoding appends one configuration per tag-1 entry
 * in arrival order. Other tags are kept as raw unknown bytes, which encoding writes after the
 * list. The object is immutable: copy makes a changed instance, and redact redacts each
 * configuration and discards the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import common.PortForwardConfigPb
import okio.ByteString

class ListPortForwardResponse(
    cfgs: List<PortForwardConfigPb> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListPortForwardResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "common.PortForwardConfigPb#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The constructor argument is stored via immutableCopyOf, labelled cfgs, and every other
     * member reads only this property.
     */
    val cfgs: List<PortForwardConfigPb> = immutableCopyOf("cfgs", cfgs)

    /**
     * Always throws, so instances must be made with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListPortForwardResponse) return false
        // List equality is element by element in order, so the same configurations in a different
        // order, or different unknown bytes, compare unequal.
        return unknownFields == other.unknownFields && cfgs == other.cfgs
    }

    override fun hashCode(): Int {
        // This is a lazily cached hash, with 0 meaning not yet computed. For hashes u and c it is
        // u*37 + c, and a real result of 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cfgs.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, giving ListPortForwardResponse{}.
        if (cfgs.isNotEmpty()) result += """cfgs=$cfgs"""
        return result.joinToString(prefix = "ListPortForwardResponse{", separator = ", ", postfix =
                "}")
    }

    fun copy(
        cfgs: List<PortForwardConfigPb> = this.cfgs,
        unknownFields: ByteString = this.unknownFields,
    ): ListPortForwardResponse = ListPortForwardResponse(cfgs, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListPortForwardResponse> = object :
                ProtoAdapter<ListPortForwardResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListPortForwardResponse::class,
            "type.googleapis.com/api.instance.ListPortForwardResponse",
            Syntax.PROTO_3,
            null,
            "api_instance.proto",
        ) {
            override fun encodedSize(value: ListPortForwardResponse): Int {
                var size = value.unknownFields.size
                // An empty list adds no bytes, so a response with no configurations and no unknown
                // bytes encodes to zero bytes.
                size += PortForwardConfigPb.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cfgs)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListPortForwardResponse) {
                PortForwardConfigPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cfgs)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknown bytes first places them
            // after the list, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListPortForwardResponse) {
                writer.writeBytes(value.unknownFields)
                PortForwardConfigPb.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cfgs)
            }

            override fun decode(reader: ProtoReader): ListPortForwardResponse {
                val cfgs = mutableListOf<PortForwardConfigPb>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Configurations are appended in the order their tags arrive, and that
                        // order is kept in the resulting list.
                        1 -> cfgs.add(PortForwardConfigPb.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListPortForwardResponse(
                    cfgs = cfgs,
                    unknownFields = unknownFields
                )
            }

            // Passes each configuration through its adapter's redact and drops all unknown bytes.
            override fun redact(value: ListPortForwardResponse): ListPortForwardResponse =
                    value.copy(
                cfgs = value.cfgs.redactElements(PortForwardConfigPb.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
