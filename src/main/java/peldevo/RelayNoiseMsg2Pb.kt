/*
 * Holds one immutable proto3 message with a session action, two unsigned counters, an optional
 * byte string, two optional UUIDs and an algorithm name, plus any wire bytes whose tags it does
 * not recognise. The companion ADAPTER does all serialization: encodedSize and both encode
 * overloads skip fields that hold their default, and decode rebuilds an instance tag by tag.
 * equals, hashCode and toString cover every declared field, and equals and hashCode also cover
 * unknownFields. A changed message is built only through copy or the constructor.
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
import com.squareup.wire.internal.sanitize

import common.UUID

import okio.ByteString

/**
 * Each field labelled OMIT_IDENTITY is left off the wire when it equals its default (Join, 0, null
 * or ""). root_key_32 has no such label, so any non-null value is written, even an empty one.
 */
class RelayNoiseMsg2Pb(
  @field:WireField(
    tag = 3,
    adapter = "peldevo.PeerConnSessionActionPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val action: PeerConnSessionActionPb = PeerConnSessionActionPb.Join,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bSessionGeneration",
    schemaIndex = 1,
  )
  @JvmField
  val b_session_generation: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "rootKey32",
    schemaIndex = 2,
  )
  @JvmField
  val root_key_32: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "initialEpoch",
    schemaIndex = 3,
  )
  @JvmField
  val initial_epoch: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bConnId",
    schemaIndex = 4,
  )
  @JvmField
  val b_conn_id: UUID? = null,
  @field:WireField(
    tag = 8,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aConnIdEcho",
    schemaIndex = 5,
  )
  @JvmField
  val a_conn_id_echo: UUID? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serverEncryptionAlgorithm",
    schemaIndex = 6,
  )
  @JvmField
  val server_encryption_algorithm: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RelayNoiseMsg2Pb, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so callers derive a changed message with copy instead of a builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelayNoiseMsg2Pb) return false
    // unknownFields is compared first. A message decoded with extra tags is therefore unequal to
    // one built from the same declared values.
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (b_session_generation != other.b_session_generation) return false
    if (root_key_32 != other.root_key_32) return false
    if (initial_epoch != other.initial_epoch) return false
    if (b_conn_id != other.b_conn_id) return false
    if (a_conn_id_echo != other.a_conn_id_echo) return false
    if (server_encryption_algorithm != other.server_encryption_algorithm) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode property, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0.
      result = result * 37 + action.hashCode()
      result = result * 37 + b_session_generation.hashCode()
      result = result * 37 + (root_key_32?.hashCode() ?: 0)
      result = result * 37 + initial_epoch.hashCode()
      result = result * 37 + (b_conn_id?.hashCode() ?: 0)
      result = result * 37 + (a_conn_id_echo?.hashCode() ?: 0)
      result = result * 37 + server_encryption_algorithm.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null optional fields are left out, while numbers, the action and the string always appear;
    // the string passes through sanitize first.
    val result = mutableListOf<String>()
    result += """action=$action"""
    result += """b_session_generation=$b_session_generation"""
    if (root_key_32 != null) result += """root_key_32=$root_key_32"""
    result += """initial_epoch=$initial_epoch"""
    if (b_conn_id != null) result += """b_conn_id=$b_conn_id"""
    if (a_conn_id_echo != null) result += """a_conn_id_echo=$a_conn_id_echo"""
    result += """server_encryption_algorithm=${sanitize(server_encryption_algorithm)}"""
    return result.joinToString(prefix = "RelayNoiseMsg2Pb{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(initial_epoch = 5) changes only that
  // field and keeps unknownFields.
  fun copy(
    action: PeerConnSessionActionPb = this.action,
    b_session_generation: Int = this.b_session_generation,
    root_key_32: ByteString? = this.root_key_32,
    initial_epoch: Int = this.initial_epoch,
    b_conn_id: UUID? = this.b_conn_id,
    a_conn_id_echo: UUID? = this.a_conn_id_echo,
    server_encryption_algorithm: String = this.server_encryption_algorithm,
    unknownFields: ByteString = this.unknownFields
  ): RelayNoiseMsg2Pb = RelayNoiseMsg2Pb(action, b_session_generation, root_key_32, initial_epoch,
      b_conn_id, a_conn_id_echo, server_encryption_algorithm, unknownFields)

  companion object {
    // The message is LENGTH_DELIMITED, so it nests inside other messages as a length-prefixed
    // field. The constructor passes this adapter to Message.
    @JvmField
    val ADAPTER: ProtoAdapter<RelayNoiseMsg2Pb> = object : ProtoAdapter<RelayNoiseMsg2Pb>(
      FieldEncoding.LENGTH_DELIMITED, 
      RelayNoiseMsg2Pb::class, 
      "type.googleapis.com/peldevo.RelayNoiseMsg2Pb", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // The size is summed in the same order that encode writes. Example: b_session_generation =
      // 300 adds 1 key byte plus 2 varint bytes, which is 3. initial_epoch = 0 adds nothing, and
      // server_encryption_algorithm = "abc" adds 1 + 1 + 3, which is 5.
      override fun encodedSize(value: RelayNoiseMsg2Pb): Int {
        var size = value.unknownFields.size
        if (value.action != PeerConnSessionActionPb.Join) size += PeerConnSessionActionPb.ADAPTER.encodedSizeWithTag(3, value.action)
        if (value.b_session_generation != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.b_session_generation)
        // No default check here, so a null root_key_32 adds 0 and an empty one adds its key and
        // zero-length prefix.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.root_key_32)
        if (value.initial_epoch != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.initial_epoch)
        if (value.b_conn_id != null) size += UUID.ADAPTER.encodedSizeWithTag(7, value.b_conn_id)
        if (value.a_conn_id_echo != null) size += UUID.ADAPTER.encodedSizeWithTag(8, value.a_conn_id_echo)
        if (value.server_encryption_algorithm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.server_encryption_algorithm)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // after them.
      override fun encode(writer: ProtoWriter, value: RelayNoiseMsg2Pb) {
        if (value.action != PeerConnSessionActionPb.Join) PeerConnSessionActionPb.ADAPTER.encodeWithTag(writer, 3, value.action)
        if (value.b_session_generation != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.b_session_generation)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.root_key_32)
        if (value.initial_epoch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.initial_epoch)
        if (value.b_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 7, value.b_conn_id)
        if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 8, value.a_conn_id_echo)
        if (value.server_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.server_encryption_algorithm)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and the tags
      // in descending order therefore gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RelayNoiseMsg2Pb) {
        writer.writeBytes(value.unknownFields)
        if (value.server_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.server_encryption_algorithm)
        if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 8, value.a_conn_id_echo)
        if (value.b_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 7, value.b_conn_id)
        if (value.initial_epoch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.initial_epoch)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.root_key_32)
        if (value.b_session_generation != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.b_session_generation)
        if (value.action != PeerConnSessionActionPb.Join) PeerConnSessionActionPb.ADAPTER.encodeWithTag(writer, 3, value.action)
      }

      override fun decode(reader: ProtoReader): RelayNoiseMsg2Pb {
        // Locals start at the same defaults as the constructor, so absent tags decode to default
        // values.
        var action: PeerConnSessionActionPb = PeerConnSessionActionPb.Join
        var b_session_generation: Int = 0
        var root_key_32: ByteString? = null
        var initial_epoch: Int = 0
        var b_conn_id: UUID? = null
        var a_conn_id_echo: UUID? = null
        var server_encryption_algorithm: String = ""
        // forEachTag reads each field in the message and returns the bytes that readUnknownField
        // and addUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching enum constant is kept as a VARINT unknown field so that
            // re-encoding keeps it. action then keeps its earlier value.
            3 -> try {
              action = PeerConnSessionActionPb.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT32 fills a signed Int, so values above 2^31 - 1 arrive negative. If a tag
            // repeats, the last occurrence wins.
            4 -> b_session_generation = ProtoAdapter.UINT32.decode(reader)
            5 -> root_key_32 = ProtoAdapter.BYTES.decode(reader)
            6 -> initial_epoch = ProtoAdapter.UINT32.decode(reader)
            7 -> b_conn_id = UUID.ADAPTER.decode(reader)
            8 -> a_conn_id_echo = UUID.ADAPTER.decode(reader)
            // Tags 1, 2 and 9, like any other tag not listed, fall to readUnknownField and survive
            // a decode-and-encode round trip.
            10 -> server_encryption_algorithm = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each local matched to its field whatever the parameter order.
        return RelayNoiseMsg2Pb(
          action = action,
          b_session_generation = b_session_generation,
          root_key_32 = root_key_32,
          initial_epoch = initial_epoch,
          b_conn_id = b_conn_id,
          a_conn_id_echo = a_conn_id_echo,
          server_encryption_algorithm = server_encryption_algorithm,
          unknownFields = unknownFields
        )
      }

      // Only the two UUIDs are passed through their own adapter's redact, and unknownFields are
      // dropped. The other fields are copied unchanged.
      override fun redact(value: RelayNoiseMsg2Pb): RelayNoiseMsg2Pb = value.copy(
        b_conn_id = value.b_conn_id?.let(UUID.ADAPTER::redact),
        a_conn_id_echo = value.a_conn_id_echo?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value keeps the serialized form steady as long as the class shape stays compatible.
    private const val serialVersionUID: Long = 0L
  }
}
