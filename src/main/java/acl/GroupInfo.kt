/*
 * Holds a proto3 message made of a list of GroupIdentity values under tag 1 and a list of strings
 * under tag 2, plus the raw bytes of any fields the schema does not define. The companion ADAPTER
 * does all the wire work. Decode gathers each occurrence of a tag into a mutable list and then
 * builds the object. Both encode paths produce the same bytes: tag 1, then tag 2, then the
 * leftover bytes. Instances never change after construction, copy builds a changed one, and that
 * fixed state is what lets hashCode cache its value.
 */
package acl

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

class GroupInfo(
  declares: List<GroupIdentity> = emptyList(),
  members: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GroupInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "acl.GroupIdentity#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The incoming list is copied into an unmodifiable one, so neither the mutable lists built in
   * decode nor any list a caller keeps can change this message afterwards.
   */
  val declares: List<GroupIdentity> = immutableCopyOf("declares", declares)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val members: List<String> = immutableCopyOf("members", members)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupInfo) return false
    // Preserved unknown bytes count toward equality, so two messages with identical lists but
    // different extra fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (declares != other.declares) return false
    if (members != other.members) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class stores the hash and 0 means not yet computed, so a hash that truly sums to 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + declares.hashCode()
      result = result * 37 + members.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with no entries prints as GroupInfo{}.
    if (declares.isNotEmpty()) result += """declares=$declares"""
    if (members.isNotEmpty()) result += """members=${members}"""
    return result.joinToString(prefix = "GroupInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    declares: List<GroupIdentity> = this.declares,
    members: List<String> = this.members,
    unknownFields: ByteString = this.unknownFields,
  ): GroupInfo = GroupInfo(declares, members, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GroupInfo> = object : ProtoAdapter<GroupInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      GroupInfo::class,
      "type.googleapis.com/acl.GroupInfo",
      Syntax.PROTO_3,
      null,
      "acl.proto"
    ) {
      override fun encodedSize(value: GroupInfo): Int {
        var size = value.unknownFields.size
        size += GroupIdentity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.declares)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.members)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GroupInfo) {
        GroupIdentity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.declares)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.members)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GroupInfo) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
        // opposite order to give the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.members)
        GroupIdentity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.declares)
      }

      override fun decode(reader: ProtoReader): GroupInfo {
        val declares = mutableListOf<GroupIdentity>()
        val members = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> declares.add(GroupIdentity.ADAPTER.decode(reader))
            2 -> members.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupInfo(
          declares = declares,
          members = members,
          unknownFields = unknownFields
        )
      }

      // Each GroupIdentity goes through its own redaction, the strings stay as they are, and the
      // unknown bytes are dropped.
      override fun redact(value: GroupInfo): GroupInfo = value.copy(
        declares = value.declares.redactElements(GroupIdentity.ADAPTER),
        members = value.members,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
