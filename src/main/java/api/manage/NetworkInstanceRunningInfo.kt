/*
 * Holds one snapshot of a running network instance and converts it to and from the protobuf wire
 * format. The snapshot has a device name, node info, event strings, routes, peers, peer/route
 * pairs, a running flag, an optional error text and a foreign-network summary. Instances are built
 * through the constructor or copy. They are compared and hashed over every field plus the
 * unknown-field bytes, and printed with only the populated fields. The companion ADAPTER sizes,
 * encodes in either writer direction, decodes and redacts instances, handing each nested message
 * to that type's own ADAPTER.
 */
package api.manage

import api.instance.PeerInfo
import api.instance.PeerRoutePair
import api.instance.Route

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

import peldevo.RouteForeignNetworkSummary

/**
 * Fields labelled OMIT_IDENTITY follow proto3 default handling: an empty dev_name, a false running
 * or a null nested message is left off the wire and reads back as that same default. error_msg has
 * no such label, so null means absent while an empty string is still written and decoded as a
 * present value. unknownFields keeps the bytes of tags this schema does not know, so they are
 * written again on encode.
 */
class NetworkInstanceRunningInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "devName",
    schemaIndex = 0,
  )
  val dev_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "api.manage.MyNodeInfo#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "myNodeInfo",
    schemaIndex = 1,
  )
  val my_node_info: MyNodeInfo? = null,
  events: kotlin.collections.List<kotlin.String> = emptyList(),
  routes: kotlin.collections.List<Route> = emptyList(),
  peers: kotlin.collections.List<PeerInfo> = emptyList(),
  peer_route_pairs: kotlin.collections.List<PeerRoutePair> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val running: kotlin.Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "errorMsg",
    schemaIndex = 7,
  )
  val error_msg: kotlin.String? = null,
  @field:WireField(
    tag = 9,
    adapter = "peldevo.RouteForeignNetworkSummary#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "foreignNetworkSummary",
    schemaIndex = 8,
  )
  val foreign_network_summary: RouteForeignNetworkSummary? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkInstanceRunningInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    schemaIndex = 2,
  )
  /**
   * Each repeated property holds immutableCopyOf applied to the constructor argument, with the
   * field name passed alongside; routes, peers and peer_route_pairs below follow the same pattern.
   */
  val events: kotlin.collections.List<kotlin.String> = immutableCopyOf("events", events)

  @field:WireField(
    tag = 4,
    adapter = "api.instance.Route#ADAPTER",
    label = REPEATED,
    schemaIndex = 3,
  )
  val routes: kotlin.collections.List<Route> = immutableCopyOf("routes", routes)

  @field:WireField(
    tag = 5,
    adapter = "api.instance.PeerInfo#ADAPTER",
    label = REPEATED,
    schemaIndex = 4,
  )
  val peers: kotlin.collections.List<PeerInfo> = immutableCopyOf("peers", peers)

  @field:WireField(
    tag = 6,
    adapter = "api.instance.PeerRoutePair#ADAPTER",
    label = REPEATED,
    jsonName = "peerRoutePairs",
    schemaIndex = 5,
  )
  /**
   * Among the repeated fields only this one declares a jsonName; events, routes and peers leave it
   * out.
   */
  val peer_route_pairs: kotlin.collections.List<PeerRoutePair> =
      immutableCopyOf("peer_route_pairs", peer_route_pairs)

  @Deprecated(
    message = "Shouldn't be used",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation keeps Kotlin callers from reaching
   * it; changed values come from copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances match only when their unknownFields bytes and all nine declared fields are
   * equal. List fields compare element by element in order, so the same peers in a different order
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkInstanceRunningInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (dev_name != other.dev_name) return false
    if (my_node_info != other.my_node_info) return false
    if (events != other.events) return false
    if (routes != other.routes) return false
    if (peers != other.peers) return false
    if (peer_route_pairs != other.peer_route_pairs) return false
    if (running != other.running) return false
    if (error_msg != other.error_msg) return false
    if (foreign_network_summary != other.foreign_network_summary) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode slot, with 0 meaning "not
   * yet computed". A message whose combined hash happens to be 0 is therefore recomputed on every
   * call. Each step multiplies the running value by 37 and adds the next field's hash, with nulls
   * counting as 0; a running value of 2 and a next hash of 5 give 2*37+5 = 79.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dev_name.hashCode()
      result = result * 37 + (my_node_info?.hashCode() ?: 0)
      result = result * 37 + events.hashCode()
      result = result * 37 + routes.hashCode()
      result = result * 37 + peers.hashCode()
      result = result * 37 + peer_route_pairs.hashCode()
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the flag always shifts
      // the result.
      result = result * 37 + running.hashCode()
      result = result * 37 + (error_msg?.hashCode() ?: 0)
      result = result * 37 + (foreign_network_summary?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Builds a list of name=value parts and joins them. dev_name and running always appear, other
   * fields only when non-null or non-empty, and string values pass through sanitize. With dev_name
   * "eth0", running true and nothing else set, the result is
   * NetworkInstanceRunningInfo{dev_name=eth0, running=true}. Unknown fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """dev_name=${sanitize(dev_name)}"""
    if (my_node_info != null) result += """my_node_info=$my_node_info"""
    if (events.isNotEmpty()) result += """events=${sanitize(events)}"""
    if (routes.isNotEmpty()) result += """routes=$routes"""
    if (peers.isNotEmpty()) result += """peers=$peers"""
    if (peer_route_pairs.isNotEmpty()) result += """peer_route_pairs=$peer_route_pairs"""
    result += """running=$running"""
    if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
    if (foreign_network_summary != null) result += """foreign_network_summary=$foreign_network_summary"""
    return result.joinToString(prefix = "NetworkInstanceRunningInfo{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new instance with the named arguments replaced and every omitted one taken from this
   * instance, lists included. All values pass back through the constructor, so the repeated fields
   * go through immutableCopyOf again.
   */
  fun copy(
    dev_name: kotlin.String = this.dev_name,
    my_node_info: MyNodeInfo? = this.my_node_info,
    events: kotlin.collections.List<kotlin.String> = this.events,
    routes: kotlin.collections.List<Route> = this.routes,
    peers: kotlin.collections.List<PeerInfo> = this.peers,
    peer_route_pairs: kotlin.collections.List<PeerRoutePair> = this.peer_route_pairs,
    running: kotlin.Boolean = this.running,
    error_msg: kotlin.String? = this.error_msg,
    foreign_network_summary: RouteForeignNetworkSummary? = this.foreign_network_summary,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkInstanceRunningInfo = NetworkInstanceRunningInfo(dev_name, my_node_info, events, routes,
      peers, peer_route_pairs, running, error_msg, foreign_network_summary, unknownFields)

  companion object {
    // One adapter serves as the Message base's adapter for every instance. It is declared
    // LENGTH_DELIMITED and tied to this type URL, proto3 syntax and api_manage.proto. @JvmField
    // exposes it to Java as a plain static field.
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkInstanceRunningInfo> = object :
        ProtoAdapter<NetworkInstanceRunningInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkInstanceRunningInfo::class, 
      "type.googleapis.com/api.manage.NetworkInstanceRunningInfo", 
      PROTO_3, 
      null, 
      "api_manage.proto"
    ) {
      // Must count exactly the bytes that both encode methods write, because it feeds the length
      // prefixes of enclosing messages. The default checks on dev_name and running mirror those in
      // encode. The nullable messages and error_msg rely on the adapter adding nothing for null,
      // and an empty list adds nothing for its tag. Unknown-field bytes count at their raw length.
      override fun encodedSize(value: NetworkInstanceRunningInfo): Int {
        var size = value.unknownFields.size
        if (value.dev_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dev_name)
        size += MyNodeInfo.ADAPTER.encodedSizeWithTag(2, value.my_node_info)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.events)
        size += Route.ADAPTER.asRepeated().encodedSizeWithTag(4, value.routes)
        size += PeerInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.peers)
        size += PeerRoutePair.ADAPTER.asRepeated().encodedSizeWithTag(6, value.peer_route_pairs)
        // A true running costs 2 bytes: the key for tag 7 as a varint, (7<<3)|0 = 56, fits in one
        // byte, and the value 1 takes one more.
        if (value.running != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.running)
        // Unlike dev_name there is no empty check here: null adds nothing, but an empty string
        // still costs 2 bytes, a one-byte key (8<<3)|2 = 66 plus a zero length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.error_msg)
        size += RouteForeignNetworkSummary.ADAPTER.encodedSizeWithTag(9, value.foreign_network_summary)
        return size
      }

      // Writes tags 1 to 9 in order and then the preserved unknown bytes. The skip rules must stay
      // identical to encodedSize, or the declared and written lengths disagree.
      override fun encode(writer: ProtoWriter, value: NetworkInstanceRunningInfo) {
        if (value.dev_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dev_name)
        MyNodeInfo.ADAPTER.encodeWithTag(writer, 2, value.my_node_info)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.events)
        Route.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.routes)
        PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.peers)
        PeerRoutePair.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.peer_route_pairs)
        if (value.running != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.running)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error_msg)
        RouteForeignNetworkSummary.ADAPTER.encodeWithTag(writer, 9, value.foreign_network_summary)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end toward the front, so calls run in the
      // opposite order: unknown bytes first, then tags 9 down to 1. The finished bytes read tags 1
      // to 9 followed by unknown fields, matching the forward encode. A new field must be placed
      // in mirrored positions in both methods.
      override fun encode(writer: ReverseProtoWriter, value: NetworkInstanceRunningInfo) {
        writer.writeBytes(value.unknownFields)
        RouteForeignNetworkSummary.ADAPTER.encodeWithTag(writer, 9, value.foreign_network_summary)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error_msg)
        if (value.running != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.running)
        PeerRoutePair.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.peer_route_pairs)
        PeerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.peers)
        Route.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.routes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.events)
        MyNodeInfo.ADAPTER.encodeWithTag(writer, 2, value.my_node_info)
        if (value.dev_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dev_name)
      }

      // Each local starts at its proto3 default, so a tag absent from the input leaves dev_name
      // empty, running false, the nullable fields null and the lists empty.
      override fun decode(reader: ProtoReader): NetworkInstanceRunningInfo {
        var dev_name: kotlin.String = ""
        var my_node_info: MyNodeInfo? = null
        val events = mutableListOf<kotlin.String>()
        val routes = mutableListOf<Route>()
        val peers = mutableListOf<PeerInfo>()
        val peer_route_pairs = mutableListOf<PeerRoutePair>()
        var running: kotlin.Boolean = false
        var error_msg: kotlin.String? = null
        var foreign_network_summary: RouteForeignNetworkSummary? = null
        // forEachTag runs the block once per field read and returns the bytes of every tag passed
        // to readUnknownField, which become unknownFields. Tags 3 to 6 append one element per
        // occurrence in input order. For the singular tags a later occurrence replaces the earlier
        // value, so two tag 1 entries leave the second name.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dev_name = ProtoAdapter.STRING.decode(reader)
            2 -> my_node_info = MyNodeInfo.ADAPTER.decode(reader)
            3 -> events.add(ProtoAdapter.STRING.decode(reader))
            4 -> routes.add(Route.ADAPTER.decode(reader))
            5 -> peers.add(PeerInfo.ADAPTER.decode(reader))
            6 -> peer_route_pairs.add(PeerRoutePair.ADAPTER.decode(reader))
            7 -> running = ProtoAdapter.BOOL.decode(reader)
            8 -> error_msg = ProtoAdapter.STRING.decode(reader)
            9 -> foreign_network_summary = RouteForeignNetworkSummary.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkInstanceRunningInfo(
          dev_name = dev_name,
          my_node_info = my_node_info,
          events = events,
          routes = routes,
          peers = peers,
          peer_route_pairs = peer_route_pairs,
          running = running,
          error_msg = error_msg,
          foreign_network_summary = foreign_network_summary,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message, single or inside a list, is replaced by its
      // own adapter's redacted form, and unknown fields are cleared. dev_name, events, running and
      // error_msg pass through unchanged.
      override fun redact(value: NetworkInstanceRunningInfo): NetworkInstanceRunningInfo = value.copy(
        my_node_info = value.my_node_info?.let(MyNodeInfo.ADAPTER::redact),
        routes = value.routes.redactElements(Route.ADAPTER),
        peers = value.peers.redactElements(PeerInfo.ADAPTER),
        peer_route_pairs = value.peer_route_pairs.redactElements(PeerRoutePair.ADAPTER),
        foreign_network_summary = value.foreign_network_summary?.let(RouteForeignNetworkSummary.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pinned to 0 so Java serialization does not derive a version from the class structure.
    private const val serialVersionUID: Long = 0L
  }
}
