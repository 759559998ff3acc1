/*
 * Carries a source and destination socket address pair and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding fills the constructor, while encodedSize and both encode
 * paths read the same two fields under the same null checks. Unrecognized tags travel along in
 * unknownFields. The tags are 1 and 4 rather than consecutive, so any change to them must be made
 * in every adapter method at once.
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
import common.SocketAddr
import okio.ByteString

class KcpConnData(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val src: SocketAddr? = null,
  @field:WireField(
    tag = 4,
    adapter = "common.SocketAddr#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val dst: SocketAddr? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<KcpConnData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when src, dst and the retained unknown bytes all match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KcpConnData) return false
    if (unknownFields != other.unknownFields) return false
    if (src != other.src) return false
    if (dst != other.dst) return false
    return true
  }

  /**
   * Caches lazily into the inherited hashCode, where 0 means unset; with both addresses null, the
   * result is the unknownFields hash folded twice as result * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (src?.hashCode() ?: 0)
      result = result * 37 + (dst?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Skips null addresses, so a default instance prints as KcpConnData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (src != null) result += """src=$src"""
    if (dst != null) result += """dst=$dst"""
    return result.joinToString(prefix = "KcpConnData{", separator = ", ", postfix = "}")
  }

  fun copy(
    src: SocketAddr? = this.src,
    dst: SocketAddr? = this.dst,
    unknownFields: ByteString = this.unknownFields,
  ): KcpConnData = KcpConnData(src, dst, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KcpConnData> = object : ProtoAdapter<KcpConnData>(
      FieldEncoding.LENGTH_DELIMITED, 
      KcpConnData::class, 
      "type.googleapis.com/peldevo.KcpConnData",
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Counts each address only when non-null, under the same checks as encode; with both null
      // and no unknown bytes the size is 0.
      override fun encodedSize(value: KcpConnData): Int {
        var size = value.unknownFields.size
        if (value.src != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(1, value.src)
        if (value.dst != null) size += SocketAddr.ADAPTER.encodedSizeWithTag(4, value.dst)
        return size
      }

      override fun encode(writer: ProtoWriter, value: KcpConnData) {
        if (value.src != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src)
        if (value.dst != null) SocketAddr.ADAPTER.encodeWithTag(writer, 4, value.dst)
        writer.writeBytes(value.unknownFields)
      }

      // Writes backwards for the reverse writer, unknown bytes, then tag 4, then tag 1, giving the
      // same final order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: KcpConnData) {
        writer.writeBytes(value.unknownFields)
        if (value.dst != null) SocketAddr.ADAPTER.encodeWithTag(writer, 4, value.dst)
        if (value.src != null) SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.src)
      }

      // A missing tag leaves its address null, and a repeated tag lets the later value replace the
      // earlier one. Any other tag, including 2 or 3, goes to readUnknownField and is kept.
      override fun decode(reader: ProtoReader): KcpConnData {
        var src: SocketAddr? = null
        var dst: SocketAddr? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> src = SocketAddr.ADAPTER.decode(reader)
            4 -> dst = SocketAddr.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KcpConnData(
          src = src,
          dst = dst,
          unknownFields = unknownFields
        )
      }

      // Redacts both addresses through SocketAddr's own adapter and clears unknownFields, so no
      // unrecognized bytes carry into the redacted copy.
      override fun redact(value: KcpConnData): KcpConnData = value.copy(
        src = value.src?.let(SocketAddr.ADAPTER::redact),
        dst = value.dst?.let(SocketAddr.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
