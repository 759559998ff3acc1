/*
 * Defines a proto3 message whose fields are all optional: scalar and nested-message fields stay
 * null when absent, and repeated fields default to empty lists. The companion ADAPTER is the only
 * path to and from bytes. decode gathers each tag into locals and then calls the constructor,
 * which copies every list into a read-only one. encodedSize and the two encode methods walk the
 * same fourteen tags. equals, hashCode and toString cover those fields too, and unknownFields
 * keeps tags this type does not model, so a decoded value re-encodes them. redact returns a copy
 * with nested messages redacted and unknown bytes dropped.
 */
package api.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

import common.Ipv4Inet
import common.Ipv6Inet

import okio.ByteString

/**
 * Each parameter is tied to one protobuf tag through its WireField annotation. The tag number
 * decides the wire layout, not the parameter order, so renumbering a tag stops bytes already
 * written from decoding into the same field. The list parameters are not properties here; the body
 * copies them into properties. unknownFields holds raw bytes for unmodelled tags and is passed to
 * Message.
 */
public class InstanceConfigPatch(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val hostname: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Inet#ADAPTER",
    schemaIndex = 1,
  )
  public val ipv4: Ipv4Inet? = null,
  @field:WireField(
    tag = 3,
    adapter = "common.Ipv6Inet#ADAPTER",
    schemaIndex = 2,
  )
  public val ipv6: Ipv6Inet? = null,
  port_forwards: List<PortForwardPatch> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "api.config.AclPatch#ADAPTER",
    schemaIndex = 4,
  )
  public val acl: AclPatch? = null,
  proxy_networks: List<ProxyNetworkPatch> = emptyList(),
  routes: List<RoutePatch> = emptyList(),
  exit_nodes: List<ExitNodePatch> = emptyList(),
  mapped_listeners: List<UrlPatch> = emptyList(),
  connectors: List<UrlPatch> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "ipv6PublicAddrProvider",
    schemaIndex = 10,
  )
  public val ipv6_public_addr_provider: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "ipv6PublicAddrAuto",
    schemaIndex = 11,
  )
  public val ipv6_public_addr_auto: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ipv6PublicAddrPrefix",
    schemaIndex = 12,
  )
  public val ipv6_public_addr_prefix: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "disableRelayData",
    schemaIndex = 13,
  )
  public val disable_relay_data: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstanceConfigPatch, Nothing>(ADAPTER, unknownFields) {
  // jsonName appears only where the lowerCamel JSON name differs from the snake_case property
  // name, which is why routes and connectors carry none.
  @field:WireField(
    tag = 4,
    adapter = "api.config.PortForwardPatch#ADAPTER",
    jsonName = "portForwards",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  // immutableCopyOf stores a read-only copy, so later changes to the list passed in, such as the
  // mutable list decode builds, do not change this message. The other five repeated properties
  // below follow the same rule.
  public val port_forwards: List<PortForwardPatch> = immutableCopyOf("port_forwards", port_forwards)

  @field:WireField(
    tag = 6,
    adapter = "api.config.ProxyNetworkPatch#ADAPTER",
    jsonName = "proxyNetworks",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val proxy_networks: List<ProxyNetworkPatch> = immutableCopyOf("proxy_networks",
      proxy_networks)

  @field:WireField(
    tag = 7,
    adapter = "api.config.RoutePatch#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val routes: List<RoutePatch> = immutableCopyOf("routes", routes)

  @field:WireField(
    tag = 8,
    adapter = "api.config.ExitNodePatch#ADAPTER",
    jsonName = "exitNodes",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  public val exit_nodes: List<ExitNodePatch> = immutableCopyOf("exit_nodes", exit_nodes)

  @field:WireField(
    tag = 9,
    adapter = "api.config.UrlPatch#ADAPTER",
    jsonName = "mappedListeners",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  public val mapped_listeners: List<UrlPatch> = immutableCopyOf("mapped_listeners",
      mapped_listeners)

  // The same UrlPatch adapter serves tags 9 and 10, so on the wire only the tag number separates
  // connectors from mapped_listeners.
  @field:WireField(
    tag = 10,
    adapter = "api.config.UrlPatch#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  public val connectors: List<UrlPatch> = immutableCopyOf("connectors", connectors)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws. The HIDDEN deprecation keeps Kotlin callers from seeing it; copy is the way to
  // derive a changed value.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each argument defaults to the current value, so copy(hostname = "x") changes only hostname.
  // The result goes back through the constructor, so the lists are copied again, and unknownFields
  // carries over unless it is replaced.
  public fun copy(
    hostname: String? = this.hostname,
    ipv4: Ipv4Inet? = this.ipv4,
    ipv6: Ipv6Inet? = this.ipv6,
    port_forwards: List<PortForwardPatch> = this.port_forwards,
    acl: AclPatch? = this.acl,
    proxy_networks: List<ProxyNetworkPatch> = this.proxy_networks,
    routes: List<RoutePatch> = this.routes,
    exit_nodes: List<ExitNodePatch> = this.exit_nodes,
    mapped_listeners: List<UrlPatch> = this.mapped_listeners,
    connectors: List<UrlPatch> = this.connectors,
    ipv6_public_addr_provider: Boolean? = this.ipv6_public_addr_provider,
    ipv6_public_addr_auto: Boolean? = this.ipv6_public_addr_auto,
    ipv6_public_addr_prefix: String? = this.ipv6_public_addr_prefix,
    disable_relay_data: Boolean? = this.disable_relay_data,
    unknownFields: ByteString = this.unknownFields,
  ): InstanceConfigPatch = InstanceConfigPatch(hostname, ipv4, ipv6, port_forwards, acl,
      proxy_networks, routes, exit_nodes, mapped_listeners, connectors, ipv6_public_addr_provider,
      ipv6_public_addr_auto, ipv6_public_addr_prefix, disable_relay_data, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstanceConfigPatch) return false
    // Compares unknownFields before the named fields, so two messages with the same known fields
    // but different preserved unknown bytes are not equal. Lists compare element by element in
    // order, so the same routes in another order count as different.
    if (unknownFields != other.unknownFields) return false
    if (hostname != other.hostname) return false
    if (ipv4 != other.ipv4) return false
    if (ipv6 != other.ipv6) return false
    if (port_forwards != other.port_forwards) return false
    if (acl != other.acl) return false
    if (proxy_networks != other.proxy_networks) return false
    if (routes != other.routes) return false
    if (exit_nodes != other.exit_nodes) return false
    if (mapped_listeners != other.mapped_listeners) return false
    if (connectors != other.connectors) return false
    if (ipv6_public_addr_provider != other.ipv6_public_addr_provider) return false
    if (ipv6_public_addr_auto != other.ipv6_public_addr_auto) return false
    if (ipv6_public_addr_prefix != other.ipv6_public_addr_prefix) return false
    if (disable_relay_data != other.disable_relay_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call. The cache relies on every property
    // being a val and every list being a read-only copy.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, a running value of 5 and a hostname hash of 2 give 5*37+2 = 187. The step order
      // feeds into the result, so reordering steps changes hash values but not equality.
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (ipv4?.hashCode() ?: 0)
      result = result * 37 + (ipv6?.hashCode() ?: 0)
      result = result * 37 + port_forwards.hashCode()
      result = result * 37 + (acl?.hashCode() ?: 0)
      result = result * 37 + proxy_networks.hashCode()
      result = result * 37 + routes.hashCode()
      result = result * 37 + exit_nodes.hashCode()
      result = result * 37 + mapped_listeners.hashCode()
      result = result * 37 + connectors.hashCode()
      result = result * 37 + (ipv6_public_addr_provider?.hashCode() ?: 0)
      result = result * 37 + (ipv6_public_addr_auto?.hashCode() ?: 0)
      result = result * 37 + (ipv6_public_addr_prefix?.hashCode() ?: 0)
      result = result * 37 + (disable_relay_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Leaves out null fields and empty lists, so with only hostname set the output is
  // InstanceConfigPatch{hostname=...}. The two String fields go through sanitize; every other
  // value uses its own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (ipv4 != null) result += """ipv4=$ipv4"""
    if (ipv6 != null) result += """ipv6=$ipv6"""
    if (port_forwards.isNotEmpty()) result += """port_forwards=$port_forwards"""
    if (acl != null) result += """acl=$acl"""
    if (proxy_networks.isNotEmpty()) result += """proxy_networks=$proxy_networks"""
    if (routes.isNotEmpty()) result += """routes=$routes"""
    if (exit_nodes.isNotEmpty()) result += """exit_nodes=$exit_nodes"""
    if (mapped_listeners.isNotEmpty()) result += """mapped_listeners=$mapped_listeners"""
    if (connectors.isNotEmpty()) result += """connectors=$connectors"""
    if (ipv6_public_addr_provider != null) result +=
        """ipv6_public_addr_provider=$ipv6_public_addr_provider"""
    if (ipv6_public_addr_auto != null) result += """ipv6_public_addr_auto=$ipv6_public_addr_auto"""
    if (ipv6_public_addr_prefix != null) result +=
        """ipv6_public_addr_prefix=${sanitize(ipv6_public_addr_prefix)}"""
    if (disable_relay_data != null) result += """disable_relay_data=$disable_relay_data"""
    return result.joinToString(prefix = "InstanceConfigPatch{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER as a plain static field to Java callers. LENGTH_DELIMITED means a
     * parent message embeds this one as length-prefixed bytes. PROTO_3 and the type URL identify
     * the schema the adapter follows.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InstanceConfigPatch> = object :
        ProtoAdapter<InstanceConfigPatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstanceConfigPatch::class, 
      "type.googleapis.com/api.config.InstanceConfigPatch", 
      Syntax.PROTO_3, 
      null, 
      "api_config.proto"
    ) {
      // Adds up each field's tagged size plus the raw unknown bytes. encodedSizeWithTag returns 0
      // for null, so absent fields cost nothing, and a repeated adapter adds one tagged entry per
      // element, so an empty list adds 0. A parent that embeds this message writes its length
      // prefix from this value, so it must match what encode writes.
      override fun encodedSize(value: InstanceConfigPatch): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname)
        size += Ipv4Inet.ADAPTER.encodedSizeWithTag(2, value.ipv4)
        size += Ipv6Inet.ADAPTER.encodedSizeWithTag(3, value.ipv6)
        size += PortForwardPatch.ADAPTER.asRepeated().encodedSizeWithTag(4, value.port_forwards)
        size += AclPatch.ADAPTER.encodedSizeWithTag(5, value.acl)
        size += ProxyNetworkPatch.ADAPTER.asRepeated().encodedSizeWithTag(6, value.proxy_networks)
        size += RoutePatch.ADAPTER.asRepeated().encodedSizeWithTag(7, value.routes)
        size += ExitNodePatch.ADAPTER.asRepeated().encodedSizeWithTag(8, value.exit_nodes)
        size += UrlPatch.ADAPTER.asRepeated().encodedSizeWithTag(9, value.mapped_listeners)
        size += UrlPatch.ADAPTER.asRepeated().encodedSizeWithTag(10, value.connectors)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ipv6_public_addr_provider)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.ipv6_public_addr_auto)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.ipv6_public_addr_prefix)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.disable_relay_data)
        return size
      }

      // Writes the tags in ascending order and then appends unknownFields. Unknown tags therefore
      // follow all known ones, wherever they appeared in the decoded input.
      override fun encode(writer: ProtoWriter, value: InstanceConfigPatch) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.ipv6)
        PortForwardPatch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.port_forwards)
        AclPatch.ADAPTER.encodeWithTag(writer, 5, value.acl)
        ProxyNetworkPatch.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.proxy_networks)
        RoutePatch.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.routes)
        ExitNodePatch.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.exit_nodes)
        UrlPatch.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.mapped_listeners)
        UrlPatch.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.connectors)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ipv6_public_addr_provider)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.ipv6_public_addr_auto)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ipv6_public_addr_prefix)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.disable_relay_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in exact reverse of the
      // forward encode: unknownFields first, then tag 14 down to tag 1. The finished bytes come
      // out in the same order as the forward encode. A field added to one encode method must be
      // added to the other at the mirrored position.
      override fun encode(writer: ReverseProtoWriter, value: InstanceConfigPatch) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.disable_relay_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ipv6_public_addr_prefix)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.ipv6_public_addr_auto)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ipv6_public_addr_provider)
        UrlPatch.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.connectors)
        UrlPatch.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.mapped_listeners)
        ExitNodePatch.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.exit_nodes)
        RoutePatch.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.routes)
        ProxyNetworkPatch.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.proxy_networks)
        AclPatch.ADAPTER.encodeWithTag(writer, 5, value.acl)
        PortForwardPatch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.port_forwards)
        Ipv6Inet.ADAPTER.encodeWithTag(writer, 3, value.ipv6)
        Ipv4Inet.ADAPTER.encodeWithTag(writer, 2, value.ipv4)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
      }

      // The locals start as null or empty, so a tag missing from the input leaves its field
      // absent. forEachTag loops until the message ends and returns the bytes of every field
      // handed to readUnknownField.
      override fun decode(reader: ProtoReader): InstanceConfigPatch {
        var hostname: String? = null
        var ipv4: Ipv4Inet? = null
        var ipv6: Ipv6Inet? = null
        val port_forwards = mutableListOf<PortForwardPatch>()
        var acl: AclPatch? = null
        val proxy_networks = mutableListOf<ProxyNetworkPatch>()
        val routes = mutableListOf<RoutePatch>()
        val exit_nodes = mutableListOf<ExitNodePatch>()
        val mapped_listeners = mutableListOf<UrlPatch>()
        val connectors = mutableListOf<UrlPatch>()
        var ipv6_public_addr_provider: Boolean? = null
        var ipv6_public_addr_auto: Boolean? = null
        var ipv6_public_addr_prefix: String? = null
        var disable_relay_data: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a non-repeated tag appears twice, the later value replaces the earlier one;
            // hostname "a" followed by "b" yields "b". Repeated tags append each occurrence in
            // input order.
            1 -> hostname = ProtoAdapter.STRING.decode(reader)
            2 -> ipv4 = Ipv4Inet.ADAPTER.decode(reader)
            3 -> ipv6 = Ipv6Inet.ADAPTER.decode(reader)
            4 -> port_forwards.add(PortForwardPatch.ADAPTER.decode(reader))
            5 -> acl = AclPatch.ADAPTER.decode(reader)
            6 -> proxy_networks.add(ProxyNetworkPatch.ADAPTER.decode(reader))
            7 -> routes.add(RoutePatch.ADAPTER.decode(reader))
            8 -> exit_nodes.add(ExitNodePatch.ADAPTER.decode(reader))
            9 -> mapped_listeners.add(UrlPatch.ADAPTER.decode(reader))
            // Tags 9 and 10 decode with the same adapter, so only the tag routes an element into
            // mapped_listeners or connectors.
            10 -> connectors.add(UrlPatch.ADAPTER.decode(reader))
            11 -> ipv6_public_addr_provider = ProtoAdapter.BOOL.decode(reader)
            12 -> ipv6_public_addr_auto = ProtoAdapter.BOOL.decode(reader)
            13 -> ipv6_public_addr_prefix = ProtoAdapter.STRING.decode(reader)
            14 -> disable_relay_data = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable locals is fine because the constructor copies every list, so the
        // message shares no list with this decode call.
        return InstanceConfigPatch(
          hostname = hostname,
          ipv4 = ipv4,
          ipv6 = ipv6,
          port_forwards = port_forwards,
          acl = acl,
          proxy_networks = proxy_networks,
          routes = routes,
          exit_nodes = exit_nodes,
          mapped_listeners = mapped_listeners,
          connectors = connectors,
          ipv6_public_addr_provider = ipv6_public_addr_provider,
          ipv6_public_addr_auto = ipv6_public_addr_auto,
          ipv6_public_addr_prefix = ipv6_public_addr_prefix,
          disable_relay_data = disable_relay_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message with its own adapter, list by list element by element, and
      // clears unknownFields. hostname, ipv6_public_addr_prefix and the three Boolean fields are
      // copied unchanged, so their values remain in the redacted result.
      override fun redact(value: InstanceConfigPatch): InstanceConfigPatch = value.copy(
        ipv4 = value.ipv4?.let(Ipv4Inet.ADAPTER::redact),
        ipv6 = value.ipv6?.let(Ipv6Inet.ADAPTER::redact),
        port_forwards = value.port_forwards.redactElements(PortForwardPatch.ADAPTER),
        acl = value.acl?.let(AclPatch.ADAPTER::redact),
        proxy_networks = value.proxy_networks.redactElements(ProxyNetworkPatch.ADAPTER),
        routes = value.routes.redactElements(RoutePatch.ADAPTER),
        exit_nodes = value.exit_nodes.redactElements(ExitNodePatch.ADAPTER),
        mapped_listeners = value.mapped_listeners.redactElements(UrlPatch.ADAPTER),
        connectors = value.connectors.redactElements(UrlPatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
