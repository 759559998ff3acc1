/*
 * Carries the vpn_type and client_config strings and a connected_clients list as an immutable
 * proto3 message, converted to and from protobuf bytes by the companion ADAPTER. Empty strings are
 * left off the wire, each list entry becomes its own tag 3 record, and decode appends entries in
 * stream order, so list order survives a round trip. Unrecognised tags are kept in unknownFields,
 * written after the known fields and counted by equals and hashCode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class VpnPortalInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "vpnType",
        schemaIndex = 0,
    )
    public val vpn_type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientConfig",
        schemaIndex = 1,
    )
    public val client_config: String = "",
    connected_clients: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VpnPortalInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor so that the incoming list can be replaced
     * by the copy below before anything reads it.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "connectedClients",
        schemaIndex = 2,
    )
    /**
     * Wire's immutableCopyOf yields an unmodifiable list, so neither the mutable list built in
     * decode nor a list a caller edits later can change this message.
     */
    public val connected_clients: List<String> = immutableCopyOf("connected_clients", connected_clients)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VpnPortalInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (vpn_type != other.vpn_type) return false
        if (client_config != other.client_config) return false
        // List equality goes element by element in order, so the same clients in another order
        // make the messages unequal.
        if (connected_clients != other.connected_clients) return false
        return true
    }

    // The result is cached in Message.hashCode; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + vpn_type.hashCode()
            result = result * 37 + client_config.hashCode()
            result = result * 37 + connected_clients.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """vpn_type=${sanitize(vpn_type)}"""
      result += """client_config=${sanitize(client_config)}"""
      // An empty client list is left out of the text, while empty strings are still printed.
      if (connected_clients.isNotEmpty()) result += """connected_clients=${sanitize(connected_clients)}"""
      return result.joinToString(prefix = "VpnPortalInfo{", separator = ", ", postfix = "}")
    }

    /**
     * A list passed here goes through the constructor again and is made unmodifiable like any
     * other input.
     */
    public fun copy(
        vpn_type: String = this.vpn_type,
        client_config: String = this.client_config,
        connected_clients: List<String> = this.connected_clients,
        unknownFields: ByteString = this.unknownFields,
    ): VpnPortalInfo = VpnPortalInfo(vpn_type, client_config, connected_clients, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VpnPortalInfo> = object : ProtoAdapter<VpnPortalInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            VpnPortalInfo::class, 
            "type.googleapis.com/api.instance.VpnPortalInfo", 
            Syntax.PROTO_3, 
            null, 
            "api_instance.proto"
        ) {
            // Must stay in line with encode. Example: vpn_type "" adds 0; client_config "abc" adds
            // 1 tag + 1 length + 3 = 5; connected_clients ["a", "bc"] adds (1+1+1) + (1+1+2) = 7.
            // That totals 12 plus the unknown bytes, and an empty list adds 0.
            public override fun encodedSize(`value`: VpnPortalInfo): Int {
                var size = `value`.unknownFields.size
                if (`value`.vpn_type != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.vpn_type)
                if (`value`.client_config != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.client_config)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        `value`.connected_clients)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: VpnPortalInfo): Unit {
                if (`value`.vpn_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        `value`.vpn_type)
                if (`value`.client_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        `value`.client_config)
                // Strings cannot be packed, so each client is written as its own tag 3 record; an
                // empty list writes nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, `value`.connected_clients)
                writer.writeBytes(`value`.unknownFields)
            }

            // Written in reverse: unknown bytes, then the list, then fields 2 and 1. The finished
            // buffer therefore reads field 1, field 2, the list and then the unknown bytes, the
            // same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: VpnPortalInfo): Unit {
                writer.writeBytes(`value`.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, `value`.connected_clients)
                if (`value`.client_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        `value`.client_config)
                if (`value`.vpn_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        `value`.vpn_type)
            }

            public override fun decode(reader: ProtoReader): VpnPortalInfo {
                var vpn_type: String = ""
                var client_config: String = ""
                val connected_clients = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> vpn_type = ProtoAdapter.STRING.decode(reader)
                    2 -> client_config = ProtoAdapter.STRING.decode(reader)
                    // Tag 3 may appear many times, even between other tags; every occurrence is
                    // appended, while tags 1 and 2 keep only the last value seen.
                    3 -> connected_clients.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                  }
                }
                return VpnPortalInfo(
                  vpn_type = vpn_type,
                  client_config = client_config,
                  connected_clients = connected_clients,
                  unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only unknownFields is cleared and the strings and
            // client list are kept.
            public override fun redact(`value`: VpnPortalInfo): VpnPortalInfo = `value`.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization identifier of the class.
        private const val serialVersionUID: Long = 0L
    }
}
