/*
 * Carries a network's settings as a protobuf message: nine scalar or enum fields with explicit
 * presence, seven repeated fields (two of messages, five of strings) and two nested messages,
 * converted to and from bytes by the companion ADAPTER. The nine scalars are written whenever they
 * are non-null, even when false or 0, so a decoded null means the tag was absent on the wire or,
 * for the enum, held a number it does not know. Repeated fields are held as read-only lists and
 * travel as one tag entry per element. Unknown tags and unknown enum numbers end up in the unknown
 * field bytes, which encoding writes back after the known fields.
 */
package api.manage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import common.FlagsInConfig
import common.SecureModeConfig
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.collections.List
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A network configuration as the manage API runs, validates and returns it. Optional fields stay
 * null when unset, so an unset value is told apart from an explicit one.
 */
public class NetworkConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "instanceId",
    schemaIndex = 0,
  )
  public val instance_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  public val dhcp: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "virtualIpv4",
    schemaIndex = 2,
  )
  public val virtual_ipv4: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "networkLength",
    schemaIndex = 3,
  )
  public val network_length: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val hostname: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "networkName",
    schemaIndex = 5,
  )
  public val network_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "networkSecret",
    schemaIndex = 6,
  )
  public val network_secret: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "api.manage.NetworkingMethod#ADAPTER",
    jsonName = "networkingMethod",
    schemaIndex = 7,
  )
  public val networking_method: NetworkingMethod? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "publicServerUrl",
    schemaIndex = 8,
  )
  public val public_server_url: String? = null,
  peers: List<NetworkPeerConfig> = emptyList(),
  listener_urls: List<String> = emptyList(),
  proxy_cidrs: List<String> = emptyList(),
  exit_nodes: List<String> = emptyList(),
  routes: List<String> = emptyList(),
  mapped_listeners: List<String> = emptyList(),
  port_forwards: List<PortForwardConfig> = emptyList(),
  @field:WireField(
    tag = 17,
    adapter = "common.SecureModeConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "secureMode",
    schemaIndex = 16,
  )
  public val secure_mode: SecureModeConfig? = null,
  @field:WireField(
    tag = 18,
    adapter = "common.FlagsInConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17,
  )
  public val flags: FlagsInConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkConfig, Nothing>(ADAPTER, unknownFields) {
  // Tag 10 is a repeated message field; each NetworkPeerConfig goes on the wire as its own
  // length-prefixed tag-10 entry.
  @field:WireField(
    tag = 10,
    adapter = "api.manage.NetworkPeerConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Held as a read-only list from Wire's immutableCopyOf; decode passes the mutable list it
  // filled, and copy passes whatever list the caller gives.
  public val peers: List<NetworkPeerConfig> = immutableCopyOf("peers", peers)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "listenerUrls",
    schemaIndex = 10,
  )
  // Repeated strings are never packed in protobuf, so each listener URL string is its own tag-11
  // entry; proxy_cidrs, exit_nodes, routes and mapped_listeners below follow the same scheme under
  // tags 12 to 15.
  public val listener_urls: List<String> = immutableCopyOf("listener_urls", listener_urls)

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "proxyCidrs",
    schemaIndex = 11,
  )
  public val proxy_cidrs: List<String> = immutableCopyOf("proxy_cidrs", proxy_cidrs)

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "exitNodes",
    schemaIndex = 12,
  )
  public val exit_nodes: List<String> = immutableCopyOf("exit_nodes", exit_nodes)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  public val routes: List<String> = immutableCopyOf("routes", routes)

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "mappedListeners",
    schemaIndex = 14,
  )
  public val mapped_listeners: List<String> = immutableCopyOf("mapped_listeners", mapped_listeners)

  @field:WireField(
    tag = 16,
    adapter = "api.manage.PortForwardConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "portForwards",
    schemaIndex = 15,
  )
  // Field numbers 16 and above need a two-byte key, so each port forward costs one byte more
  // framing than a tag-10 peer of the same size.
  public val port_forwards: List<PortForwardConfig> = immutableCopyOf("port_forwards", port_forwards)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin and always throws; new configurations come from the constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkConfig) return false
    // Unknown bytes are compared first, then all eighteen fields; a field left null differs from
    // one set to its default, so a null dhcp does not equal dhcp = false.
    if (unknownFields != other.unknownFields) return false
    if (instance_id != other.instance_id) return false
    if (dhcp != other.dhcp) return false
    if (virtual_ipv4 != other.virtual_ipv4) return false
    if (network_length != other.network_length) return false
    if (hostname != other.hostname) return false
    if (network_name != other.network_name) return false
    if (network_secret != other.network_secret) return false
    if (networking_method != other.networking_method) return false
    if (public_server_url != other.public_server_url) return false
    // Lists compare element by element in order, so reordering routes or peers makes two
    // configurations unequal.
    if (peers != other.peers) return false
    if (listener_urls != other.listener_urls) return false
    if (proxy_cidrs != other.proxy_cidrs) return false
    if (exit_nodes != other.exit_nodes) return false
    if (routes != other.routes) return false
    if (mapped_listeners != other.mapped_listeners) return false
    if (port_forwards != other.port_forwards) return false
    if (secure_mode != other.secure_mode) return false
    if (flags != other.flags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Nineteen terms fold in with the multiply-by-37 pattern, starting from the unknown bytes'
    // hash; each null scalar or nested message adds 0, and the result is cached on Message unless
    // it is 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (instance_id?.hashCode() ?: 0)
      result = result * 37 + (dhcp?.hashCode() ?: 0)
      result = result * 37 + (virtual_ipv4?.hashCode() ?: 0)
      result = result * 37 + (network_length?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (network_name?.hashCode() ?: 0)
      result = result * 37 + (network_secret?.hashCode() ?: 0)
      result = result * 37 + (networking_method?.hashCode() ?: 0)
      result = result * 37 + (public_server_url?.hashCode() ?: 0)
      result = result * 37 + peers.hashCode()
      result = result * 37 + listener_urls.hashCode()
      result = result * 37 + proxy_cidrs.hashCode()
      result = result * 37 + exit_nodes.hashCode()
      result = result * 37 + routes.hashCode()
      result = result * 37 + mapped_listeners.hashCode()
      result = result * 37 + port_forwards.hashCode()
      result = result * 37 + (secure_mode?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null scalars and non-empty lists are listed, so a configuration with nothing set
    // prints as NetworkConfig{}.
    if (instance_id != null) result += """instance_id=${sanitize(instance_id)}"""
    if (dhcp != null) result += """dhcp=$dhcp"""
    if (virtual_ipv4 != null) result += """virtual_ipv4=${sanitize(virtual_ipv4)}"""
    if (network_length != null) result += """network_length=$network_length"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (network_name != null) result += """network_name=${sanitize(network_name)}"""
    if (network_secret != null) result += """network_secret=${sanitize(network_secret)}"""
    if (networking_method != null) result += """networking_method=$networking_method"""
    if (public_server_url != null) result += """public_server_url=${sanitize(public_server_url)}"""
    // Message lists print through their elements' own toString, while strings and string lists
    // pass through Wire's sanitize.
    if (peers.isNotEmpty()) result += """peers=$peers"""
    if (listener_urls.isNotEmpty()) result += """listener_urls=${sanitize(listener_urls)}"""
    if (proxy_cidrs.isNotEmpty()) result += """proxy_cidrs=${sanitize(proxy_cidrs)}"""
    if (exit_nodes.isNotEmpty()) result += """exit_nodes=${sanitize(exit_nodes)}"""
    if (routes.isNotEmpty()) result += """routes=${sanitize(routes)}"""
    if (mapped_listeners.isNotEmpty()) result += """mapped_listeners=${sanitize(mapped_listeners)}"""
    if (port_forwards.isNotEmpty()) result += """port_forwards=$port_forwards"""
    if (secure_mode != null) result += """secure_mode=$secure_mode"""
    if (flags != null) result += """flags=$flags"""
    return result.joinToString(prefix = "NetworkConfig{", separator = ", ", postfix = "}")
  }

  // Parameters left out keep the current values; passing null for a scalar clears it back to
  // absent, which drops it from the encoding.
  public fun copy(
    instance_id: String? = this.instance_id,
    dhcp: Boolean? = this.dhcp,
    virtual_ipv4: String? = this.virtual_ipv4,
    network_length: Int? = this.network_length,
    hostname: String? = this.hostname,
    network_name: String? = this.network_name,
    network_secret: String? = this.network_secret,
    networking_method: NetworkingMethod? = this.networking_method,
    public_server_url: String? = this.public_server_url,
    peers: List<NetworkPeerConfig> = this.peers,
    listener_urls: List<String> = this.listener_urls,
    proxy_cidrs: List<String> = this.proxy_cidrs,
    exit_nodes: List<String> = this.exit_nodes,
    routes: List<String> = this.routes,
    mapped_listeners: List<String> = this.mapped_listeners,
    port_forwards: List<PortForwardConfig> = this.port_forwards,
    secure_mode: SecureModeConfig? = this.secure_mode,
    flags: FlagsInConfig? = this.flags,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkConfig = NetworkConfig(
      instance_id, dhcp, virtual_ipv4, network_length, hostname, network_name, network_secret,
      networking_method, public_server_url, peers, listener_urls, proxy_cidrs, exit_nodes, routes,
      mapped_listeners, port_forwards, secure_mode, flags, unknownFields
  )

  public companion object {
    // Length-delimited encoding lets a NetworkConfig sit inside another message as a
    // length-prefixed block; the type URL identifies it when packed into Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkConfig> = object : ProtoAdapter<NetworkConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkConfig::class, 
      "type.googleapis.com/api.manage.NetworkConfig", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      // Every non-null scalar counts, even false or 0: dhcp = false adds a one-byte key and a
      // one-byte value, 2 in all, and network_length = -1 adds one key byte plus the ten bytes a
      // negative int32 varint always takes, 11 in all.
      override fun encodedSize(`value`: NetworkConfig): Int {
        var size = value.unknownFields.size
        if (value.instance_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.instance_id)
        if (value.dhcp != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.dhcp)
        if (value.virtual_ipv4 != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.virtual_ipv4)
        if (value.network_length != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.network_length)
        if (value.hostname != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.hostname)
        // A network_name of home adds one key byte, one length byte and four data bytes, 6 in all.
        if (value.network_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.network_name)
        if (value.network_secret != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.network_secret)
        // The enum is written as its varint number under tag 8, even when that number is 0,
        // because presence here is tracked only by null.
        if (value.networking_method != null) size += NetworkingMethod.ADAPTER.encodedSizeWithTag(8, value.networking_method)
        if (value.public_server_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.public_server_url)
        // Repeated sizes sum per element, each with its own key; an empty list adds 0, so no null
        // guard is needed.
        size += NetworkPeerConfig.ADAPTER.asRepeated().encodedSizeWithTag(10, value.peers)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.listener_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.proxy_cidrs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.exit_nodes)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.routes)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.mapped_listeners)
        size += PortForwardConfig.ADAPTER.asRepeated().encodedSizeWithTag(16, value.port_forwards)
        // secure_mode and flags are identity-omitted, and for a message the identity is null, so
        // the check is the same null test as for the scalars.
        if (value.secure_mode != null) size += SecureModeConfig.ADAPTER.encodedSizeWithTag(17, value.secure_mode)
        if (value.flags != null) size += FlagsInConfig.ADAPTER.encodedSizeWithTag(18, value.flags)
        return size
      }

      // Writes tags 1 to 18 in ascending order and then the unknown bytes, under the same null
      // checks encodedSize used, so the two agree.
      override fun encode(writer: ProtoWriter, `value`: NetworkConfig) {
        if (value.instance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instance_id)
        if (value.dhcp != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.dhcp)
        if (value.virtual_ipv4 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.virtual_ipv4)
        if (value.network_length != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.network_length)
        if (value.hostname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hostname)
        if (value.network_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
        if (value.network_secret != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.network_secret)
        if (value.networking_method != null) NetworkingMethod.ADAPTER.encodeWithTag(writer, 8, value.networking_method)
        if (value.public_server_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.public_server_url)
        // Each element of a repeated list is written under its tag in list order, so decode
        // rebuilds the same lists.
        NetworkPeerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.peers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.listener_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.proxy_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.exit_nodes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.routes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.mapped_listeners)
        PortForwardConfig.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.port_forwards)
        if (value.secure_mode != null) SecureModeConfig.ADAPTER.encodeWithTag(writer, 17, value.secure_mode)
        if (value.flags != null) FlagsInConfig.ADAPTER.encodeWithTag(writer, 18, value.flags)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NetworkConfig) {
        // The reverse writer builds the output from its end, so this writes the unknown bytes
        // first and then tags 18 down to 1, yielding the forward order.
        writer.writeBytes(value.unknownFields)
        if (value.flags != null) FlagsInConfig.ADAPTER.encodeWithTag(writer, 18, value.flags)
        if (value.secure_mode != null) SecureModeConfig.ADAPTER.encodeWithTag(writer, 17, value.secure_mode)
        PortForwardConfig.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.port_forwards)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.mapped_listeners)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.routes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.exit_nodes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.proxy_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.listener_urls)
        NetworkPeerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.peers)
        if (value.public_server_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.public_server_url)
        if (value.networking_method != null) NetworkingMethod.ADAPTER.encodeWithTag(writer, 8, value.networking_method)
        if (value.network_secret != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.network_secret)
        if (value.network_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.network_name)
        if (value.hostname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hostname)
        if (value.network_length != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.network_length)
        if (value.virtual_ipv4 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.virtual_ipv4)
        if (value.dhcp != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.dhcp)
        if (value.instance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instance_id)
      }

      // Every local starts null or empty, so a tag missing from the input leaves the field absent
      // instead of at a default.
      override fun decode(reader: ProtoReader): NetworkConfig {
        var instance_id: String? = null
        var dhcp: Boolean? = null
        var virtual_ipv4: String? = null
        var network_length: Int? = null
        var hostname: String? = null
        var network_name: String? = null
        var network_secret: String? = null
        var networking_method: NetworkingMethod? = null
        var public_server_url: String? = null
        val peers = mutableListOf<NetworkPeerConfig>()
        val listener_urls = mutableListOf<String>()
        val proxy_cidrs = mutableListOf<String>()
        val exit_nodes = mutableListOf<String>()
        val routes = mutableListOf<String>()
        val mapped_listeners = mutableListOf<String>()
        val port_forwards = mutableListOf<PortForwardConfig>()
        var secure_mode: SecureModeConfig? = null
        var flags: FlagsInConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> instance_id = ProtoAdapter.STRING.decode(reader)
            // A 0 on the wire decodes as false and still makes dhcp non-null, so presence survives
            // the round trip.
            2 -> dhcp = ProtoAdapter.BOOL.decode(reader)
            3 -> virtual_ipv4 = ProtoAdapter.STRING.decode(reader)
            // INT32 reads a varint into an Int; the ten-byte form of a negative number decodes
            // back to the same negative value.
            4 -> network_length = ProtoAdapter.INT32.decode(reader)
            5 -> hostname = ProtoAdapter.STRING.decode(reader)
            6 -> network_name = ProtoAdapter.STRING.decode(reader)
            7 -> network_secret = ProtoAdapter.STRING.decode(reader)
            // An enum number NetworkingMethod does not know throws EnumConstantNotFoundException;
            // the raw number is kept as a varint unknown field so re-encoding writes it again, and
            // networking_method keeps whatever an earlier tag-8 entry set, or null.
            8 -> try {
              networking_method = NetworkingMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> public_server_url = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append in the order met, keeping duplicates and tolerating other tags
            // between entries.
            10 -> peers.add(NetworkPeerConfig.ADAPTER.decode(reader))
            11 -> listener_urls.add(ProtoAdapter.STRING.decode(reader))
            12 -> proxy_cidrs.add(ProtoAdapter.STRING.decode(reader))
            13 -> exit_nodes.add(ProtoAdapter.STRING.decode(reader))
            14 -> routes.add(ProtoAdapter.STRING.decode(reader))
            15 -> mapped_listeners.add(ProtoAdapter.STRING.decode(reader))
            16 -> port_forwards.add(PortForwardConfig.ADAPTER.decode(reader))
            // A second tag-17 entry replaces the first SecureModeConfig rather than merging with
            // it, and likewise for tag 18.
            17 -> secure_mode = SecureModeConfig.ADAPTER.decode(reader)
            18 -> flags = FlagsInConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The lists pass to the constructor, which turns each into its read-only field.
        return NetworkConfig(
          instance_id = instance_id,
          dhcp = dhcp,
          virtual_ipv4 = virtual_ipv4,
          network_length = network_length,
          hostname = hostname,
          network_name = network_name,
          network_secret = network_secret,
          networking_method = networking_method,
          public_server_url = public_server_url,
          peers = peers,
          listener_urls = listener_urls,
          proxy_cidrs = proxy_cidrs,
          exit_nodes = exit_nodes,
          routes = routes,
          mapped_listeners = mapped_listeners,
          port_forwards = port_forwards,
          secure_mode = secure_mode,
          flags = flags,
          unknownFields = unknownFields
        )
      }

      // Peers, port forwards and the two nested messages go through their own adapters' redact and
      // unknown bytes are cleared; every other field keeps its value through copy's defaults.
      override fun redact(`value`: NetworkConfig): NetworkConfig = value.copy(
        peers = value.peers.redactElements(NetworkPeerConfig.ADAPTER),
        port_forwards = value.port_forwards.redactElements(PortForwardConfig.ADAPTER),
        secure_mode = value.secure_mode?.let(SecureModeConfig.ADAPTER::redact),
        flags = value.flags?.let(FlagsInConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version for the Serializable message type.
    private const val serialVersionUID: Long = 0L
  }
}
