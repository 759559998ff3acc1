/*
 * Holds a group name and a group secret as a proto3 message with two string fields, plus any
 * unrecognised wire bytes. Its ADAPTER skips either string when it equals its default and writes
 * the unknown bytes after them, and decode restores the defaults for absent tags. toString masks
 * the secret and redact clears it, while equals and hashCode still compare it and mix it in.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so a value equal to its default is not sent and comes back as
 * that default after decoding.
 */
class GroupIdentity(
   @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "groupName",
      schemaIndex = 0
   )
   val group_name: String = "",
   @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "groupSecret",
      schemaIndex = 1
   )
   val group_secret: String = "",
   unknownFields: ByteString = ByteString.EMPTY
) : Message<GroupIdentity, Nothing>(ADAPTER, unknownFields) {
   /**
    * Always throws AssertionError; use copy to derive changed instances.
    */
   @Deprecated("Builders are only available in a javaInterop build")
   override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

   /**
    * The secret and the unknown bytes both take part, so two instances that differ only in their
    * secret are unequal.
    */
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GroupIdentity) return false
      if (unknownFields != other.unknownFields) return false
      if (group_name != other.group_name) return false
      if (group_secret != other.group_secret) return false
      return true
   }

   /**
    * Cached in the inherited hashCode field, with 0 meaning not yet computed. The secret's string
    * hash is mixed in, so the result changes with the secret.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + group_name.hashCode()
         result = result * 37 + group_secret.hashCode()
         hashCode = result
      }
      return result
   }

   override fun toString(): String {
      val result = mutableListOf<String>()
      // The name passes through sanitize, so characters inside it are escaped rather than read as
      // the surrounding delimiters. The secret is masked.
      result += """group_name=${sanitize(group_name)}"""
      result += """group_secret=██"""
      return result.joinToString(prefix = "GroupIdentity{", separator = ", ", postfix = "}")
   }

   /**
    * Arguments that are not given keep the current values, including the unknown bytes.
    */
   fun copy(
      group_name: String = this.group_name,
      group_secret: String = this.group_secret,
      unknownFields: ByteString = this.unknownFields
   ): GroupIdentity = GroupIdentity(group_name, group_secret, unknownFields)

   companion object {
      // Declares length-delimited encoding, the acl.GroupIdentity type URL, proto3 syntax and
      // acl.proto as the source file.
      @JvmField
      val ADAPTER: ProtoAdapter<GroupIdentity> = object : ProtoAdapter<GroupIdentity>(
         FieldEncoding.LENGTH_DELIMITED, 
         GroupIdentity::class, 
         "type.googleapis.com/acl.GroupIdentity", 
         Syntax.PROTO_3, 
         null, 
         "acl.proto"
      ) {
         // Must match encode byte for byte. For example, group_name "ops" on its own costs 5
         // bytes: one tag byte, one length byte and three UTF-8 bytes.
         override fun encodedSize(value: GroupIdentity): Int {
            var size = value.unknownFields.size
            size += if (value.group_name != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_name) else 0
            size += if (value.group_secret != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_secret) else 0
            return size
         }

         // Writes tag 1, then tag 2, then the unknown bytes at the end.
         override fun encode(writer: ProtoWriter, `value`: GroupIdentity) {
            if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name)
            if (value.group_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_secret)
            writer.writeBytes(value.unknownFields)
         }

         // Writes back to front, so the result equals the forward layout.
         override fun encode(writer: ReverseProtoWriter, `value`: GroupIdentity) {
            writer.writeBytes(value.unknownFields)
            if (value.group_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_secret)
            if (value.group_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name)
         }

         // A repeated tag keeps the last string read; any other tag is kept as unknown bytes.
         override fun decode(reader: ProtoReader): GroupIdentity {
            var group_name: String = ""
            var group_secret: String = ""
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  1 -> group_name = ProtoAdapter.STRING.decode(reader)
                  2 -> group_secret = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            return GroupIdentity(
               group_name = group_name,
               group_secret = group_secret,
               unknownFields = unknownFields
            )
         }

         // Unknown fields and group_secret are cleared; group_name is kept as it is.
         override fun redact(`value`: GroupIdentity): GroupIdentity = value.copy(
            group_secret = "",
            unknownFields = ByteString.EMPTY
         )
      }

      private const val serialVersionUID: Long = 0L
   }
}
