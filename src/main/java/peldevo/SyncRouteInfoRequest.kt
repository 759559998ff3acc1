/*
 * Carries one route-sync request between peers as an immutable proto3 message: a peer id, a
 * session id, an initiator flag, optional peer and foreign-network infos, and a connection
 * description given as a bitmap or a peer list, never both. The companion ADAPTER turns instances
 * into bytes and back. Every path that builds an instance, including decode, copy and redact, goes
 * through the constructor, so the one-of check in init runs each time. Scalars at their default
 * values and null fields are left out of the encoded bytes.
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
import com.squareup.wire.internal.countNonNull

import okio.ByteString

/**
 * The scalars use OMIT_IDENTITY, so 0, 0L and false are never written and a missing tag decodes to
 * those same defaults; a sender cannot tell "unset" from "zero" for them.
 */
public class SyncRouteInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "myPeerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val my_peer_id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "mySessionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val my_session_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isInitiator",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val is_initiator: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "peldevo.RoutePeerInfos#ADAPTER",
    jsonName = "peerInfos",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val peer_infos: RoutePeerInfos? = null,
  @field:WireField(
    tag = 5,
    adapter = "peldevo.RouteConnBitmap#ADAPTER",
    jsonName = "connBitmap",
    oneofName = "conn_info",
    schemaIndex = 4,
  )
  public val conn_bitmap: RouteConnBitmap? = null,
  @field:WireField(
    tag = 7,
    adapter = "peldevo.RouteConnPeerList#ADAPTER",
    jsonName = "connPeerList",
    oneofName = "conn_info",
    schemaIndex = 5,
  )
  public val conn_peer_list: RouteConnPeerList? = null,
  @field:WireField(
    tag = 6,
    adapter = "peldevo.RouteForeignNetworkInfos#ADAPTER",
    jsonName = "foreignNetworkInfos",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val foreign_network_infos: RouteForeignNetworkInfos? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SyncRouteInfoRequest, Nothing>(ADAPTER, unknownFields) {
  init {
    // Enforces the conn_info one-of: passing both conn_bitmap and conn_peer_list throws
    // IllegalArgumentException, and so does decoding bytes that carry both tag 5 and tag 7.
    require(countNonNull(conn_bitmap, conn_peer_list) <= 1) {
      "At most one of conn_bitmap, conn_peer_list may be non-null"
    }
  }

  // Returns a new instance rather than mutating this one; switching the one-of needs the other
  // member set to null in the same call, or init rejects it.
  public fun copy(
    my_peer_id: Int = this.my_peer_id,
    my_session_id: Long = this.my_session_id,
    is_initiator: Boolean = this.is_initiator,
    peer_infos: RoutePeerInfos? = this.peer_infos,
    conn_bitmap: RouteConnBitmap? = this.conn_bitmap,
    conn_peer_list: RouteConnPeerList? = this.conn_peer_list,
    foreign_network_infos: RouteForeignNetworkInfos? = this.foreign_network_infos,
    unknownFields: ByteString = this.unknownFields,
  ): SyncRouteInfoRequest = SyncRouteInfoRequest(my_peer_id, my_session_id, is_initiator,
      peer_infos, conn_bitmap, conn_peer_list, foreign_network_infos, unknownFields)

  // Field-by-field value equality; unknownFields is compared too, so two messages that differ only
  // in unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SyncRouteInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (my_peer_id != other.my_peer_id) return false
    if (my_session_id != other.my_session_id) return false
    if (is_initiator != other.is_initiator) return false
    if (peer_infos != other.peer_infos) return false
    if (conn_bitmap != other.conn_bitmap) return false
    if (conn_peer_list != other.conn_peer_list) return false
    if (foreign_network_infos != other.foreign_network_infos) return false
    return true
  }

  override fun hashCode(): Int {
    // Memoizes the result in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with a factor of 37: starting from h, one step gives h*37 +
      // my_peer_id.hashCode(), and the other fields follow in declaration order.
      result = result * 37 + my_peer_id.hashCode()
      result = result * 37 + my_session_id.hashCode()
      result = result * 37 + is_initiator.hashCode()
      result = result * 37 + peer_infos.hashCode()
      result = result * 37 + conn_bitmap.hashCode()
      result = result * 37 + conn_peer_list.hashCode()
      result = result * 37 + foreign_network_infos.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Scalars always appear, even at their defaults, while null message fields are dropped, e.g.
    // SyncRouteInfoRequest{my_peer_id=0, my_session_id=0, is_initiator=false}.
    val result = mutableListOf<String>()
    result += """my_peer_id=$my_peer_id"""
    result += """my_session_id=$my_session_id"""
    result += """is_initiator=$is_initiator"""
    if (peer_infos != null) result += """peer_infos=$peer_infos"""
    if (conn_bitmap != null) result += """conn_bitmap=$conn_bitmap"""
    if (conn_peer_list != null) result += """conn_peer_list=$conn_peer_list"""
    if (foreign_network_infos != null) result += """foreign_network_infos=$foreign_network_infos"""
    return result.joinToString(prefix = "SyncRouteInfoRequest{", separator = ", ", postfix = "}")
  }

  // This message has no builder; calling this always throws AssertionError, so use the constructor
  // or copy instead.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    // Length-delimited proto3 adapter under the type URL shown; the other types' ADAPTERs use it
    // when this message is nested, and callers use it to encode and decode directly.
    @JvmField
    public val ADAPTER: ProtoAdapter<SyncRouteInfoRequest> = object :
        ProtoAdapter<SyncRouteInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SyncRouteInfoRequest::class, 
      "type.googleapis.com/peldevo.SyncRouteInfoRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      override fun encodedSize(`value`: SyncRouteInfoRequest): Int {
        // Starts from the raw unknown bytes, then adds tag plus payload for each field that encode
        // will write, so the total matches the forward writer exactly.
        var size = value.unknownFields.size
        if (value.my_peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.my_peer_id)
        if (value.my_session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.my_session_id)
        if (value.is_initiator != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_initiator)
        if (value.peer_infos != null) size += RoutePeerInfos.ADAPTER.encodedSizeWithTag(4, value.peer_infos)
        // The one-of members are passed without a null check; a null value adds no size here and
        // writes nothing in encode.
        size += RouteConnBitmap.ADAPTER.encodedSizeWithTag(5, value.conn_bitmap)
        size += RouteConnPeerList.ADAPTER.encodedSizeWithTag(7, value.conn_peer_list)
        if (value.foreign_network_infos != null) size += RouteForeignNetworkInfos.ADAPTER.encodedSizeWithTag(6, value.foreign_network_infos)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SyncRouteInfoRequest) {
        // Writes fields in schema order, which puts tag 6 before tags 5 and 7; decode accepts tags
        // in any order.
        if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_peer_id)
        if (value.my_session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.my_session_id)
        if (value.is_initiator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_initiator)
        if (value.peer_infos != null) RoutePeerInfos.ADAPTER.encodeWithTag(writer, 4, value.peer_infos)
        if (value.foreign_network_infos != null) RouteForeignNetworkInfos.ADAPTER.encodeWithTag(writer, 6, value.foreign_network_infos)
        RouteConnBitmap.ADAPTER.encodeWithTag(writer, 5, value.conn_bitmap)
        RouteConnPeerList.ADAPTER.encodeWithTag(writer, 7, value.conn_peer_list)
        // Unknown fields are appended last, so tags this version does not recognize survive a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SyncRouteInfoRequest) {
        // The reverse writer fills its buffer from the end, so each step here mirrors the forward
        // encode in reverse order and the final bytes come out identical.
        writer.writeBytes(value.unknownFields)
        RouteConnPeerList.ADAPTER.encodeWithTag(writer, 7, value.conn_peer_list)
        RouteConnBitmap.ADAPTER.encodeWithTag(writer, 5, value.conn_bitmap)
        if (value.foreign_network_infos != null) RouteForeignNetworkInfos.ADAPTER.encodeWithTag(writer, 6, value.foreign_network_infos)
        if (value.peer_infos != null) RoutePeerInfos.ADAPTER.encodeWithTag(writer, 4, value.peer_infos)
        if (value.is_initiator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_initiator)
        if (value.my_session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.my_session_id)
        if (value.my_peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_peer_id)
      }

      override fun decode(reader: ProtoReader): SyncRouteInfoRequest {
        // Locals start at the proto3 defaults, so any tag absent from the input leaves its field
        // at 0, false or null.
        var my_peer_id: Int = 0
        var my_session_id: Long = 0L
        var is_initiator: Boolean = false
        var peer_infos: RoutePeerInfos? = null
        var conn_bitmap: RouteConnBitmap? = null
        var conn_peer_list: RouteConnPeerList? = null
        var foreign_network_infos: RouteForeignNetworkInfos? = null
        // forEachTag loops over every tag in the input and returns the bytes of the unrecognized
        // ones; a repeated known tag overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> my_peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> my_session_id = ProtoAdapter.UINT64.decode(reader)
            3 -> is_initiator = ProtoAdapter.BOOL.decode(reader)
            4 -> peer_infos = RoutePeerInfos.ADAPTER.decode(reader)
            5 -> conn_bitmap = RouteConnBitmap.ADAPTER.decode(reader)
            6 -> foreign_network_infos = RouteForeignNetworkInfos.ADAPTER.decode(reader)
            7 -> conn_peer_list = RouteConnPeerList.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the one-of check, so input carrying both tag 5
        // and tag 7 fails here.
        return SyncRouteInfoRequest(
          my_peer_id = my_peer_id,
          my_session_id = my_session_id,
          is_initiator = is_initiator,
          peer_infos = peer_infos,
          conn_bitmap = conn_bitmap,
          conn_peer_list = conn_peer_list,
          foreign_network_infos = foreign_network_infos,
          unknownFields = unknownFields,
        )
      }

      // Keeps the scalars as they are, redacts each nested message through its own adapter, and
      // discards the unknown bytes, whose contents cannot be inspected.
      override fun redact(`value`: SyncRouteInfoRequest): SyncRouteInfoRequest = value.copy(
        peer_infos = value.peer_infos?.let(RoutePeerInfos.ADAPTER::redact),
        conn_bitmap = value.conn_bitmap?.let(RouteConnBitmap.ADAPTER::redact),
        conn_peer_list = value.conn_peer_list?.let(RouteConnPeerList.ADAPTER::redact),
        foreign_network_infos = value.foreign_network_infos?.let(RouteForeignNetworkInfos.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
