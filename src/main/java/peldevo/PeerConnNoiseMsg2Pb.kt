/*
 * Holds one proto3 message of ten fields, together with the ProtoAdapter that turns it into wire
 * bytes and back. Callers build instances with the constructor or with copy, and the companion
 * ADAPTER sizes, writes (forward or in reverse), reads and redacts them. Most fields are skipped
 * on encode while they hold their default: an empty string, zero, Join or null. Fields 5 and 9 are
 * always handed to the bytes adapter as they are. Tags the reader does not recognise are kept in
 * unknownFields and written back out, and equality, the cached hash and redact all take that field
 * into account.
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
 * Every property is a val, so an instance never changes after construction, and copy is the way to
 * derive a changed one. role_hint, b_session_generation and initial_epoch hold uint32 values in a
 * signed Int, so a wire value of 4294967295 reads back as -1.
 */
class PeerConnNoiseMsg2Pb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bNetworkName",
    schemaIndex = 0,
  )
  val b_network_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roleHint",
    schemaIndex = 1,
  )
  val role_hint: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "peldevo.PeerConnSessionActionPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val action: PeerConnSessionActionPb = PeerConnSessionActionPb.Join,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bSessionGeneration",
    schemaIndex = 3,
  )
  val b_session_generation: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "rootKey32",
    schemaIndex = 4,
  )
  val root_key_32: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "initialEpoch",
    schemaIndex = 5,
  )
  val initial_epoch: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bConnId",
    schemaIndex = 6,
  )
  val b_conn_id: UUID? = null,
  @field:WireField(
    tag = 8,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "aConnIdEcho",
    schemaIndex = 7,
  )
  val a_conn_id_echo: UUID? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "secretProof32",
    schemaIndex = 8,
  )
  val secret_proof_32: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serverEncryptionAlgorithm",
    schemaIndex = 9,
  )
  val server_encryption_algorithm: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeerConnNoiseMsg2Pb, Nothing>(ADAPTER, unknownFields) {
  // The hidden deprecation keeps Kotlin callers from reaching this method at all. The throw only
  // guards a path that still gets here, and copy takes the builder's place.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared before the declared fields, so two messages with equal field values
  // but different retained unknown tags are not equal. Nullable fields count as equal when both
  // are null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeerConnNoiseMsg2Pb) return false
    if (unknownFields != other.unknownFields) return false
    if (b_network_name != other.b_network_name) return false
    if (role_hint != other.role_hint) return false
    if (action != other.action) return false
    if (b_session_generation != other.b_session_generation) return false
    if (root_key_32 != other.root_key_32) return false
    if (initial_epoch != other.initial_epoch) return false
    if (b_conn_id != other.b_conn_id) return false
    if (a_conn_id_echo != other.a_conn_id_echo) return false
    if (secret_proof_32 != other.secret_proof_32) return false
    if (server_encryption_algorithm != other.server_encryption_algorithm) return false
    return true
  }

  // The hash is computed once and cached in the message.
  override fun hashCode(): Int {
    // super.hashCode starts at 0 and doubles as the "not yet computed" marker, so the value is
    // built once and then reused; this stays valid because every field is immutable. If the
    // combined hash happens to be 0, it is simply rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + b_network_name.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0. For example, a running value of 2 with role_hint 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + role_hint.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + b_session_generation.hashCode()
      result = result * 37 + (root_key_32?.hashCode() ?: 0)
      result = result * 37 + initial_epoch.hashCode()
      result = result * 37 + (b_conn_id?.hashCode() ?: 0)
      result = result * 37 + (a_conn_id_echo?.hashCode() ?: 0)
      result = result * 37 + (secret_proof_32?.hashCode() ?: 0)
      result = result * 37 + server_encryption_algorithm.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Nullable fields appear only when set, while non-null fields are always listed, even at their
  // defaults. The two strings pass through sanitize before being embedded.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """b_network_name=${sanitize(b_network_name)}"""
    result += """role_hint=$role_hint"""
    result += """action=$action"""
    result += """b_session_generation=$b_session_generation"""
    if (root_key_32 != null) result += """root_key_32=$root_key_32"""
    result += """initial_epoch=$initial_epoch"""
    if (b_conn_id != null) result += """b_conn_id=$b_conn_id"""
    if (a_conn_id_echo != null) result += """a_conn_id_echo=$a_conn_id_echo"""
    if (secret_proof_32 != null) result += """secret_proof_32=$secret_proof_32"""
    result += """server_encryption_algorithm=${sanitize(server_encryption_algorithm)}"""
    return result.joinToString(prefix = "PeerConnNoiseMsg2Pb{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(role_hint = 2) changes one field and
  // keeps all the others, unknownFields included. redact builds its result this way.
  fun copy(
    b_network_name: String = this.b_network_name,
    role_hint: Int = this.role_hint,
    action: PeerConnSessionActionPb = this.action,
    b_session_generation: Int = this.b_session_generation,
    root_key_32: ByteString? = this.root_key_32,
    initial_epoch: Int = this.initial_epoch,
    b_conn_id: UUID? = this.b_conn_id,
    a_conn_id_echo: UUID? = this.a_conn_id_echo,
    secret_proof_32: ByteString? = this.secret_proof_32,
    server_encryption_algorithm: String = this.server_encryption_algorithm,
    unknownFields: ByteString = this.unknownFields,
  ): PeerConnNoiseMsg2Pb = PeerConnNoiseMsg2Pb(b_network_name, role_hint, action,
      b_session_generation, root_key_32, initial_epoch, b_conn_id, a_conn_id_echo,
      secret_proof_32, server_encryption_algorithm, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a plain static field for Java callers. The class passes this
    // same object to Message, so one adapter serves every instance.
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerConnNoiseMsg2Pb> = object :
        ProtoAdapter<PeerConnNoiseMsg2Pb>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeerConnNoiseMsg2Pb::class, 
      "type.googleapis.com/peldevo.PeerConnNoiseMsg2Pb", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // This must mirror the skip conditions in both encode methods exactly. The size is what a
      // length prefix is built from when this message is embedded in another, so a field counted
      // here but skipped there, or the reverse, would misframe every byte that follows.
      override fun encodedSize(value: PeerConnNoiseMsg2Pb): Int {
        var size = value.unknownFields.size
        if (value.b_network_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.b_network_name)
        // Zero counts as unset, so a role_hint of 0 costs no bytes and still decodes back as 0.
        if (value.role_hint != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.role_hint)
        if (value.action != PeerConnSessionActionPb.Join) size +=
            PeerConnSessionActionPb.ADAPTER.encodedSizeWithTag(3, value.action)
        if (value.b_session_generation != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(4, value.b_session_generation)
        // Fields 5 and 9 get no presence or default check in the size or encode paths. Whatever
        // the BYTES adapter does with their value, null or empty, decides their share.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.root_key_32)
        if (value.initial_epoch != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6,
            value.initial_epoch)
        if (value.b_conn_id != null) size += UUID.ADAPTER.encodedSizeWithTag(7, value.b_conn_id)
        if (value.a_conn_id_echo != null) size += UUID.ADAPTER.encodedSizeWithTag(8,
            value.a_conn_id_echo)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.secret_proof_32)
        if (value.server_encryption_algorithm != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.server_encryption_algorithm)
        return size
      }

      // Fields are written in ascending tag order and unknownFields is appended last. A decode
      // followed by an encode therefore keeps unknown tags, but places them after the known ones.
      override fun encode(writer: ProtoWriter, value: PeerConnNoiseMsg2Pb) {
        if (value.b_network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.b_network_name)
        if (value.role_hint != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.role_hint)
        if (value.action != PeerConnSessionActionPb.Join)
            PeerConnSessionActionPb.ADAPTER.encodeWithTag(writer, 3, value.action)
        if (value.b_session_generation != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.b_session_generation)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.root_key_32)
        if (value.initial_epoch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.initial_epoch)
        if (value.b_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 7, value.b_conn_id)
        if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 8,
            value.a_conn_id_echo)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.secret_proof_32)
        if (value.server_encryption_algorithm != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.server_encryption_algorithm)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards, so every step here runs in the
      // opposite order. It writes unknownFields first and then tags 10 down to 1, which yields the
      // same layout as the forward encode. Keep both methods in step when adding a field.
      override fun encode(writer: ReverseProtoWriter, value: PeerConnNoiseMsg2Pb) {
        writer.writeBytes(value.unknownFields)
        if (value.server_encryption_algorithm != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.server_encryption_algorithm)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.secret_proof_32)
        if (value.a_conn_id_echo != null) UUID.ADAPTER.encodeWithTag(writer, 8,
            value.a_conn_id_echo)
        if (value.b_conn_id != null) UUID.ADAPTER.encodeWithTag(writer, 7, value.b_conn_id)
        if (value.initial_epoch != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6,
            value.initial_epoch)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.root_key_32)
        if (value.b_session_generation != 0)
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.b_session_generation)
        if (value.action != PeerConnSessionActionPb.Join)
            PeerConnSessionActionPb.ADAPTER.encodeWithTag(writer, 3, value.action)
        if (value.role_hint != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.role_hint)
        if (value.b_network_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.b_network_name)
      }

      // The locals start at the same defaults the encoders omit, so a field missing from the input
      // decodes to exactly the value that would not have been written. If a tag appears more than
      // once, the later value replaces the earlier one, and this holds for the UUID fields too.
      override fun decode(reader: ProtoReader): PeerConnNoiseMsg2Pb {
        var b_network_name: String = ""
        var role_hint: Int = 0
        var action: PeerConnSessionActionPb = PeerConnSessionActionPb.Join
        var b_session_generation: Int = 0
        var root_key_32: ByteString? = null
        var initial_epoch: Int = 0
        var b_conn_id: UUID? = null
        var a_conn_id_echo: UUID? = null
        var secret_proof_32: ByteString? = null
        var server_encryption_algorithm: String = ""
        // forEachTag runs the loop over every tag in the input. It returns whatever was stored
        // through readUnknownField or addUnknownField, and that becomes the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> b_network_name = ProtoAdapter.STRING.decode(reader)
            2 -> role_hint = ProtoAdapter.UINT32.decode(reader)
            // A number with no matching PeerConnSessionActionPb constant leaves action at Join and
            // keeps the raw number under tag 3 as a varint. Re-encoding the message then still
            // emits that number among the unknown fields.
            3 -> try {
              action = PeerConnSessionActionPb.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> b_session_generation = ProtoAdapter.UINT32.decode(reader)
            // The BYTES adapter's decode returns a non-null ByteString. Once tag 5 is present,
            // root_key_32 is therefore never null, even when it has zero length.
            5 -> root_key_32 = ProtoAdapter.BYTES.decode(reader)
            6 -> initial_epoch = ProtoAdapter.UINT32.decode(reader)
            7 -> b_conn_id = UUID.ADAPTER.decode(reader)
            8 -> a_conn_id_echo = UUID.ADAPTER.decode(reader)
            9 -> secret_proof_32 = ProtoAdapter.BYTES.decode(reader)
            10 -> server_encryption_algorithm = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments fix the mapping from locals to properties. This keeps same-typed values,
        // such as the three Int counters or the two UUIDs, from being swapped.
        return PeerConnNoiseMsg2Pb(
          b_network_name = b_network_name,
          role_hint = role_hint,
          action = action,
          b_session_generation = b_session_generation,
          root_key_32 = root_key_32,
          initial_epoch = initial_epoch,
          b_conn_id = b_conn_id,
          a_conn_id_echo = a_conn_id_echo,
          secret_proof_32 = secret_proof_32,
          server_encryption_algorithm = server_encryption_algorithm,
          unknownFields = unknownFields
        )
      }

      // The result is a copy in which both UUID fields go through the UUID adapter's own redact
      // and unknownFields is emptied. Every other field keeps its value.
      override fun redact(value: PeerConnNoiseMsg2Pb): PeerConnNoiseMsg2Pb = value.copy(
        b_conn_id = value.b_conn_id?.let(UUID.ADAPTER::redact),
        a_conn_id_echo = value.a_conn_id_echo?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization reads this constant. Changing it stops instances that were serialized
    // earlier from being read back.
    private const val serialVersionUID: Long = 0L
  }
}
