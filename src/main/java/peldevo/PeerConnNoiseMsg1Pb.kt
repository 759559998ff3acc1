/*
 * Defines an immutable five-field proto3 message and the Wire adapter that turns it to and from
 * bytes. Callers build instances with the constructor or copy. The companion ADAPTER measures,
 * encodes, decodes and redacts them. encodedSize and both encode methods must skip exactly the
 * same fields, or the size and the written bytes disagree. Fields 1, 2, 4 and 5 are left off the
 * wire when they hold their default, while field 3 is written whenever it is non-null, and tags
 * the decoder does not recognise are kept in unknownFields and written back out.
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
import com.squareup.wire.`internal`.sanitize

import common.UUID

import okio.ByteString

/**
 * The defaults match what decode yields for absent tags, so a message with every field at its
 * default encodes to just its unknown fields.
 */
public class PeerConnNoiseMsg1Pb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val version: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aNetworkName",
    schemaIndex = 1,
  )
  public val a_network_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "aSessionGeneration",
    schemaIndex = 2,
  )
  public val a_session_generation: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aConnId",
    schemaIndex = 3,
  )
  public val a_conn_id: UUID? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientEncryptionAlgorithm",
    schemaIndex = 4,
  )
  public val client_encryption_algorithm: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerConnNoiseMsg1Pb, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so the only way to change an instance is to make a new one with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part too, so two messages with equal known fields but different preserved
   * unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerConnNoiseMsg1Pb) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (a_network_name != other.a_network_name) return false
    if (a_session_generation != other.a_session_generation) return false
    if (a_conn_id != other.a_conn_id) return false
    if (client_encryption_algorithm != other.client_encryption_algorithm) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash is really 0 is recomputed on each call, giving the same answer because
    // every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash: with an unknownFields hash of 1
      // and version 2, result becomes 1*37+2 = 39 before the network name is mixed in.
      result = result * 37 + version.hashCode()
      result = result * 37 + a_network_name.hashCode()
      // A null optional field adds 0, the same as a field whose own hash is 0.
      result = result * 37 + (a_session_generation?.hashCode() ?: 0)
      result = result * 37 + (a_conn_id?.hashCode() ?: 0)
      result = result * 37 + client_encryption_algorithm.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """version=$version"""
    // Strings pass through sanitize, and null optional fields are left out entirely rather than
    // shown as null.
    result += """a_network_name=${sanitize(a_network_name)}"""
    if (a_session_generation != null) result += """a_session_generation=$a_session_generation"""
    if (a_conn_id != null) result += """a_conn_id=$a_conn_id"""
    result += """client_encryption_algorithm=${sanitize(client_encryption_algorithm)}"""
    return result.joinToString(prefix = "PeerConnNoiseMsg1Pb{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(version = 2) changes only the version;
   * redact relies on this to replace just two fields.
   */
  public fun copy(
    version: Int = this.version,
    a_network_name: String = this.a_network_name,
    a_session_generation: Int? = this.a_session_generation,
    a_conn_id: UUID? = this.a_conn_id,
    client_encryption_algorithm: String = this.client_encryption_algorithm,
    unknownFields: ByteString = this.unknownFields,
  ): PeerConnNoiseMsg1Pb = PeerConnNoiseMsg1Pb(version, a_network_name, a_session_generation,
      a_conn_id, client_encryption_algorithm, unknownFields)

  public companion object {
    // The adapter is handed to the Message constructor, so every instance shares this one object.
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerConnNoiseMsg1Pb> = object :
        ProtoAdapter<PeerConnNoiseMsg1Pb>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerConnNoiseMsg1Pb::class, 
      "type.googleapis.com/peldevo.PeerConnNoiseMsg1Pb", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // This must apply the same skip conditions as encode. For example, version 5 alone adds 2
      // bytes: one for tag 1's key and one for the varint 5.
      override fun encodedSize(`value`: PeerConnNoiseMsg1Pb): Int {
        var size = value.unknownFields.size
        if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
        if (value.a_network_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.a_network_name)
        // Field 3 has no default check, so a non-null 0 is still counted and written, and decode
        // then returns 0 for it rather than null.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.a_session_generation)
        if (value.a_conn_id != null) size += UUID.ADAPTER.encodedSizeWithTag(4, value.a_conn_id)
        if (value.client_encryption_algorithm != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_encryption_algorithm)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PeerConnNoiseMsg1Pb): Unit {
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
        if (value.a_network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.a_network_name)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.a_session_generation)
        if (value.a_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 4, value.a_conn_id)
        if (value.client_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.client_encryption_algorithm)
        // Unknown fields go after all known ones, so a decoded message re-encodes with its
        // unrecognised tags at the end.
        writer.writeBytes(value.unknownFields)
      }

      // This writes the same fields as the forward encode but last to first, because a
      // ReverseProtoWriter fills its output from the back; the bytes come out in the forward
      // order.
      override fun encode(writer: ReverseProtoWriter, `value`: PeerConnNoiseMsg1Pb): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.client_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.client_encryption_algorithm)
        if (value.a_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 4, value.a_conn_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.a_session_generation)
        if (value.a_network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.a_network_name)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
      }

      override fun decode(reader: ProtoReader): PeerConnNoiseMsg1Pb {
        var version: Int = 0
        var a_network_name: String = ""
        var a_session_generation: Int? = null
        var a_conn_id: UUID? = null
        var client_encryption_algorithm: String = ""
        // Tags not matched below are collected into the returned unknownFields. Any tag missing
        // from the input keeps its starting default, and a repeated tag keeps the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.UINT32.decode(reader)
            2 -> a_network_name = ProtoAdapter.STRING.decode(reader)
            3 -> a_session_generation = ProtoAdapter.UINT32.decode(reader)
            4 -> a_conn_id = UUID.ADAPTER.decode(reader)
            5 -> client_encryption_algorithm = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PeerConnNoiseMsg1Pb(
          version = version,
          a_network_name = a_network_name,
          a_session_generation = a_session_generation,
          a_conn_id = a_conn_id,
          client_encryption_algorithm = client_encryption_algorithm,
          unknownFields = unknownFields
        )
      }

      // Only a_conn_id goes through its own adapter's redact, and unknown fields are dropped;
      // version, network name, generation and algorithm pass through unchanged.
      override fun redact(`value`: PeerConnNoiseMsg1Pb): PeerConnNoiseMsg1Pb = value.copy(
        a_conn_id = value.a_conn_id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed id keeps the Java-serialized form's id from shifting when members of this class
    // change.
    private const val serialVersionUID: Long = 0L
  }
}
