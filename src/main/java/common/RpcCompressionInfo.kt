/*
 * Carries two compression algorithm choices, algo and accepted_algo, as an immutable proto3
 * message and converts it to and from bytes through the companion ADAPTER. Both fields default to
 * CompressionAlgoPb.Invalid, which is never written and is what decode returns when a tag is
 * absent. Enum numbers that decode cannot map are kept as unknown varint fields rather than
 * dropped, so they survive a round trip. Modified values are derived with copy, since newBuilder
 * always throws.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class RpcCompressionInfo(
    @field:WireField(
        tag = 1,
        adapter = "common.CompressionAlgoPb#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val algo: CompressionAlgoPb = CompressionAlgoPb.Invalid,
    @field:WireField(
        tag = 2,
        adapter = "common.CompressionAlgoPb#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "acceptedAlgo",
    )
    val accepted_algo: CompressionAlgoPb = CompressionAlgoPb.Invalid,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcCompressionInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RpcCompressionInfo) return false
        // Unknown bytes are compared first, so a message carrying an unmapped algorithm number
        // differs from one that has the same Invalid fields but no leftover bytes.
        if (unknownFields != other.unknownFields) return false
        if (algo != other.algo) return false
        if (accepted_algo != other.accepted_algo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // The hash is computed once and cached in the inherited hashCode field, with 0 meaning
            // not yet set. With hashes u, x and y it is (u*37 + x)*37 + y, wrapping on Int
            // overflow.
            result = unknownFields.hashCode()
            result = result * 37 + algo.hashCode()
            result = result * 37 + accepted_algo.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, including when they hold Invalid.
        result += """algo=$algo"""
        result += """accepted_algo=$accepted_algo"""
        return result.joinToString(prefix = "RpcCompressionInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        algo: CompressionAlgoPb = this.algo,
        accepted_algo: CompressionAlgoPb = this.accepted_algo,
        unknownFields: ByteString = this.unknownFields,
    ): RpcCompressionInfo = RpcCompressionInfo(algo, accepted_algo, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RpcCompressionInfo> = object : ProtoAdapter<RpcCompressionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            RpcCompressionInfo::class,
            "type.googleapis.com/common.RpcCompressionInfo",
            Syntax.PROTO_3,
            null,
            "common.proto"
        ) {
            override fun encodedSize(value: RpcCompressionInfo): Int {
                var size = value.unknownFields.size
                // Each field costs nothing while it is Invalid, so setting only accepted_algo adds
                // just its tag-2 size to the unknown byte count, matching what encode writes.
                if (value.algo != CompressionAlgoPb.Invalid) size += CompressionAlgoPb.ADAPTER.encodedSizeWithTag(1, value.algo)
                if (value.accepted_algo != CompressionAlgoPb.Invalid) size += CompressionAlgoPb.ADAPTER.encodedSizeWithTag(2, value.accepted_algo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RpcCompressionInfo) {
                if (value.algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 1, value.algo)
                if (value.accepted_algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 2, value.accepted_algo)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RpcCompressionInfo) {
                // The order is unknown bytes, then tag 2, then tag 1, because the reverse writer
                // prepends and the final layout must be tag 1, tag 2, unknown data, as in the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.accepted_algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 2, value.accepted_algo)
                if (value.algo != CompressionAlgoPb.Invalid) CompressionAlgoPb.ADAPTER.encodeWithTag(writer, 1, value.algo)
            }

            override fun decode(reader: ProtoReader): RpcCompressionInfo {
                var algo: CompressionAlgoPb = CompressionAlgoPb.Invalid
                var accepted_algo: CompressionAlgoPb = CompressionAlgoPb.Invalid
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            algo = CompressionAlgoPb.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // The field stays Invalid and the raw number is stored under tag 1, so
                            // encode writes it back through unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            accepted_algo = CompressionAlgoPb.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Tag 2 is handled the same way: accepted_algo keeps Invalid and the
                            // number is stored under tag 2.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RpcCompressionInfo(
                    algo = algo,
                    accepted_algo = accepted_algo,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are removed and both algorithm fields are kept, which also drops
            // any preserved unmapped enum numbers.
            override fun redact(value: RpcCompressionInfo): RpcCompressionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
