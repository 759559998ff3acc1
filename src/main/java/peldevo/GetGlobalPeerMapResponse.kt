/*
 * Models a proto3 response that pairs a map from uint32 keys to PeerInfoForGlobalMap entries with
 * an optional uint64 digest, and supplies ADAPTER to size, encode, decode and redact it. The map
 * travels as tag 1 through a lazily built map adapter and the digest as tag 2. A null digest means
 * the field was absent, whereas in the request 0 stands for absence. Unrecognised tags are
 * collected while decoding and appended again after the known fields when encoding.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GetGlobalPeerMapResponse(
    global_peer_map: Map<Int, PeerInfoForGlobalMap> = emptyMap(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 1
    )
    val digest: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetGlobalPeerMapResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
        adapter = "peldevo.PeerInfoForGlobalMap#ADAPTER",
        jsonName = "globalPeerMap",
        schemaIndex = 0
    )
    /**
     * The constructor argument of the same name passes through immutableCopyOf before it is
     * stored, and equals, hashCode and the adapter all read this property.
     */
    val global_peer_map: Map<Int, PeerInfoForGlobalMap> = immutableCopyOf("global_peer_map", global_peer_map)

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGlobalPeerMapResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (global_peer_map != other.global_peer_map) return false
        if (digest != other.digest) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + global_peer_map.hashCode()
            // A null digest contributes 0 here, since hashCode on a nullable Kotlin value returns
            // 0 for null.
            result = result * 37 + digest.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty or absent fields are left out, so a response with digest 5 and no entries prints
        // as GetGlobalPeerMapResponse{digest=5}.
        if (global_peer_map.isNotEmpty()) result += """global_peer_map=$global_peer_map"""
        if (digest != null) result += """digest=$digest"""
        return result.joinToString(prefix = "GetGlobalPeerMapResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        global_peer_map: Map<Int, PeerInfoForGlobalMap> = this.global_peer_map,
        digest: Long? = this.digest,
        unknownFields: ByteString = this.unknownFields
    ): GetGlobalPeerMapResponse = GetGlobalPeerMapResponse(global_peer_map, digest, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGlobalPeerMapResponse> = object :
                ProtoAdapter<GetGlobalPeerMapResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetGlobalPeerMapResponse::class, 
                "type.googleapis.com/peldevo.GetGlobalPeerMapResponse", 
                Syntax.PROTO_3, 
                null, 
                "peldevo.proto"
            ) {
            // Built on first use, so PeerInfoForGlobalMap.ADAPTER is only reached once this
            // message is actually sized, written or read.
            private val global_peer_mapAdapter: ProtoAdapter<Map<Int, PeerInfoForGlobalMap>> by
                    lazy { this.createGlobalPeerMapAdapter() }

            private fun createGlobalPeerMapAdapter(): ProtoAdapter<Map<Int, PeerInfoForGlobalMap>> =
                    ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32,
                    PeerInfoForGlobalMap.ADAPTER)


            override fun encodedSize(value: GetGlobalPeerMapResponse): Int {
                var size = value.unknownFields.size
                size += global_peer_mapAdapter.encodedSizeWithTag(1, value.global_peer_map)
                // A non-null digest is counted even when it is 0, because this field has no
                // omit-identity label. A null digest adds no bytes.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.digest)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetGlobalPeerMapResponse) {
                global_peer_mapAdapter.encodeWithTag(writer, 1, value.global_peer_map)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.digest)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetGlobalPeerMapResponse) {
                writer.writeBytes(value.unknownFields)
                // Runs in the reverse order of the forward encoder: unknown fields, then tag 2,
                // then tag 1. The finished buffer therefore still reads map, digest, unknown
                // fields.
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.digest)
                global_peer_mapAdapter.encodeWithTag(writer, 1, value.global_peer_map)
            }

            override fun decode(reader: ProtoReader): GetGlobalPeerMapResponse {
                val global_peer_map = mutableMapOf<Int, PeerInfoForGlobalMap>()
                var digest: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each map entry arrives as its own tag-1 record, so entries are merged
                        // one at a time, and a key seen twice keeps the later value.
                        1 -> global_peer_map.putAll(global_peer_mapAdapter.decode(reader))
                        2 -> digest = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGlobalPeerMapResponse(
                    global_peer_map = global_peer_map,
                    digest = digest,
                    unknownFields = unknownFields
                )
            }

            // Redacts every map value with PeerInfoForGlobalMap's own adapter and drops the
            // unknown fields, while the keys and the digest pass through unchanged.
            override fun redact(value: GetGlobalPeerMapResponse): GetGlobalPeerMapResponse =
                    value.copy(
                global_peer_map = value.global_peer_map.mapValues {
                        PeerInfoForGlobalMap.ADAPTER.redact(it.value) },
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
