/*
 * Holds two unsigned 32-bit numbers, a peer id and a version, as an immutable proto3 message, and
 * its companion ADAPTER converts it to and from protobuf bytes. Encoding skips any field equal to
 * zero, and decoding starts both fields at zero, so an absent tag and a zero value cannot be told
 * apart. Tags the adapter does not recognise are gathered into unknownFields and written back on
 * encode, so a decode and re-encode keeps them. equals and hashCode take unknownFields into
 * account, but toString leaves them out.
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
import okio.ByteString

public class PeerIdVersion(
  peer_id: Int = 0,
  version: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerIdVersion, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerId",
    schemaIndex = 0,
  )
  /**
   * Carried on the wire as UINT32 but held in a signed Int, so values above Int.MAX_VALUE show up
   * as negative numbers, for example 4294967295 decodes to -1.
   */
  public val peer_id: Int = peer_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val version: Int = version

  /**
   * Always throws, so callers must use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerIdVersion) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_id != other.peer_id) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so a hash that really
    // is zero is recomputed on every call. For example, with empty unknownFields of hash h,
    // peer_id 5 and version 2, the result is (h*37+5)*37+2.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_id.hashCode()
      result = result * 37 + version.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_id=$peer_id"""
    result += """version=$version"""
    return result.joinToString(prefix = "PeerIdVersion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    peer_id: Int = this.peer_id,
    version: Int = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): PeerIdVersion = PeerIdVersion(peer_id, version, unknownFields)

  public companion object {
    @JvmField
  public val ADAPTER: ProtoAdapter<PeerIdVersion> = object :
        ProtoAdapter<PeerIdVersion>(
          FieldEncoding.LENGTH_DELIMITED, 
          PeerIdVersion::class, 
          "type.googleapis.com/peldevo.PeerIdVersion", 
          Syntax.PROTO_3, 
          null, 
          "peldevo.proto"
        ) {
      public override fun encodedSize(`value`: PeerIdVersion): Int {
        // Must agree byte for byte with encode, so it uses the same zero checks. For example,
        // peer_id 1 and version 0 give one tag byte plus one varint byte, which is 2.
        var size = value.unknownFields.size
        if (value.peer_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.peer_id)
        if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PeerIdVersion) {
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PeerIdVersion) {
        // The reverse writer fills the buffer from the end backwards, so the steps run in the
        // opposite order to the forward encode, and both produce the same byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version)
        if (value.peer_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.peer_id)
      }

      public override fun decode(reader: ProtoReader): PeerIdVersion {
        var peer_id: Int = 0
        var version: Int = 0
        // If a tag occurs more than once in the input, the last value wins, because each
        // occurrence overwrites the local variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> peer_id = ProtoAdapter.UINT32.decode(reader)
            2 -> version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PeerIdVersion(
          peer_id = peer_id,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Both numeric fields are kept as they are, and only unknownFields is cleared.
      public override fun redact(`value`: PeerIdVersion): PeerIdVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
