/*
 * Holds a proto3 message that carries a map from string keys to ForeignNetworkEntryPb values, plus
 * any unknown field bytes, and converts it to and from the protobuf wire format. The companion
 * ADAPTER does all conversion. Decode reads tags until the end of the message, merges every tag-1
 * entry into one map, and keeps all other tags as unknown bytes. The two encode methods write the
 * map under tag 1 and put the unknown bytes after it. copy and redact build new instances rather
 * than changing fields.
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

import okio.ByteString

class ListForeignNetworkResponse(
    foreign_networks: Map<String, ForeignNetworkEntryPb> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListForeignNetworkResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "api.instance.ForeignNetworkEntryPb#ADAPTER",
        jsonName = "foreignNetworks",
        schemaIndex = 0
    )
    /**
     * The constructor's map is copied into an immutable map, so later changes to the caller's map
     * do not show through, and this field cannot be altered after construction.
     */
    val foreign_networks: Map<String, ForeignNetworkEntryPb> =
        immutableCopyOf("foreign_networks", foreign_networks)

    /**
     * Always throws, so instances are built only through the constructor or copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListForeignNetworkResponse) return false
        // Unknown bytes take part in equality, so two messages with the same map but different
        // retained unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (foreign_networks != other.foreign_networks) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and zero means not yet computed. A message whose
        // computed hash is exactly zero is recomputed on every call. The result is h*37+m, where h
        // is the unknown-bytes hash and m is the map hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + foreign_networks.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so a message with no entries prints as
        // ListForeignNetworkResponse{}.
        if (foreign_networks.isNotEmpty()) result += "foreign_networks=$foreign_networks"
        return result.joinToString(prefix = "ListForeignNetworkResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        foreign_networks: Map<String, ForeignNetworkEntryPb> = this.foreign_networks,
        unknownFields: ByteString = this.unknownFields
    ): ListForeignNetworkResponse = ListForeignNetworkResponse(foreign_networks, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListForeignNetworkResponse> = object :
            ProtoAdapter<ListForeignNetworkResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ListForeignNetworkResponse::class,
                "type.googleapis.com/api.instance.ListForeignNetworkResponse",
                Syntax.PROTO_3,
                null,
                "api_instance.proto"
            ) {
            // Built lazily on first use. It treats the map as a series of key/value entries with
            // string keys and ForeignNetworkEntryPb values.
            private val foreign_networksAdapter: ProtoAdapter<Map<String, ForeignNetworkEntryPb>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ForeignNetworkEntryPb.ADAPTER)
            }

            override fun encodedSize(value: ListForeignNetworkResponse): Int {
                var size = value.unknownFields.size
                // Adds the tagged size of every map entry to the size of the unknown bytes.
                size += foreign_networksAdapter.encodedSizeWithTag(1, value.foreign_networks)
                return size
            }

            override fun encode(
                writer: ProtoWriter,
                value: ListForeignNetworkResponse
            ) {
                // Known fields are written first and the retained unknown bytes last.
                foreign_networksAdapter.encodeWithTag(writer, 1, value.foreign_networks)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: ListForeignNetworkResponse
            ) {
                // The reverse writer fills its output back to front, so writing the unknown bytes
                // first places them last, the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                foreign_networksAdapter.encodeWithTag(writer, 1, value.foreign_networks)
            }

            override fun decode(reader: ProtoReader): ListForeignNetworkResponse {
                val foreign_networks = mutableMapOf<String, ForeignNetworkEntryPb>()
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // Each tag-1 record holds one entry. putAll merges it in, so if a key
                        // repeats, the value read last is kept.
                        1 -> foreign_networks.putAll(foreign_networksAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage and returns the bytes of every tag
                // that went to readUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return ListForeignNetworkResponse(
                    foreign_networks = foreign_networks,
                    unknownFields = unknownFields
                )
            }

            // Runs every map value through the entry adapter's redact, keeps the keys unchanged,
            // and drops the unknown bytes.
            override fun redact(value: ListForeignNetworkResponse): ListForeignNetworkResponse =
                value.copy(
                    foreign_networks = value.foreign_networks.redactElements(ForeignNetworkEntryPb.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
