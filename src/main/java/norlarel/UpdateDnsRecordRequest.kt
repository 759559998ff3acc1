package norlarel

import api.instance.Route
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UpdateDnsRecordRequest(
    zone: String = "",
    routes: List<Route> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateDnsRecordRequest, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val zone: String = zone

    @WireField(
        tag = 2,
        adapter = "api.instance.Route#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The list is copied, so later changes to the caller's list do not reach this message.
     */
    val routes: List<Route> = immutableCopyOf("routes", routes)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateDnsRecordRequest) return false
        // Unknown fields count toward equality, so two requests can differ only by unknown bytes
        // and still be unequal.
        if (unknownFields != other.unknownFields) return false
        if (zone != other.zone) return false
        if (routes != other.routes) return false
        return true
    }

    public override fun hashCode(): Int {
        // A stored value of 0 means the hash is not cached yet. A message whose real hash is 0 is
        // simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + zone.hashCode()
            result = result * 37 + routes.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The zone is always printed, even when empty, and passes through sanitize first. Routes
        // are printed only when present.
        result += """zone=${sanitize(zone)}"""
        if (routes.isNotEmpty()) result += """routes=$routes"""
        return result.joinToString(prefix = "UpdateDnsRecordRequest{", separator = ", ", postfix =
            "}")
    }

    public fun copy(
        zone: String = this.zone,
        routes: List<Route> = this.routes,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateDnsRecordRequest = UpdateDnsRecordRequest(zone, routes, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UpdateDnsRecordRequest> = object :
            ProtoAdapter<UpdateDnsRecordRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            UpdateDnsRecordRequest::class, 
            "type.googleapis.com/norlarel.UpdateDnsRecordRequest", 
            Syntax.PROTO_3, 
            null, 
            "norlarel.proto"
        ) {
            override fun encodedSize(value: UpdateDnsRecordRequest): Int {
                var size = value.unknownFields.size
                // An empty zone is left out, as proto3 does for default values. For example, zone
                // "a" costs 3 bytes: one tag byte, one length byte and one byte of text. This
                // check must stay in step with both encode methods.
                if (value.zone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.zone)
                size += Route.ADAPTER.asRepeated().encodedSizeWithTag(2, value.routes)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UpdateDnsRecordRequest) {
                if (value.zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.zone)
                Route.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.routes)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in reverse order because this writer fills from the end, which
            // yields the same bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: UpdateDnsRecordRequest) {
                writer.writeBytes(value.unknownFields)
                Route.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.routes)
                if (value.zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.zone)
            }

            override fun decode(reader: ProtoReader): UpdateDnsRecordRequest {
                var zone: String = ""
                val routes = mutableListOf<Route>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An empty zone and an absent zone both decode to "". If the tag appears
                        // more than once, the last value wins.
                        1 -> zone = ProtoAdapter.STRING.decode(reader)
                        // Routes arrive as separate tag-2 records and are appended in the order
                        // they appear on the wire.
                        2 -> routes.add(Route.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateDnsRecordRequest(
                    zone = zone,
                    routes = routes,
                    unknownFields = unknownFields
                )
            }

            // The zone survives redaction unchanged. Only each route is redacted, and the unknown
            // fields are dropped.
            override fun redact(value: UpdateDnsRecordRequest): UpdateDnsRecordRequest =
                value.copy(
                routes = value.routes.redactElements(Route.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
