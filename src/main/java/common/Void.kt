/*
 * Represents a message with no fields of its own. Every tag it decodes is kept as unknown bytes
 * and written back unchanged on encode, so its encoded size is exactly the length of those bytes,
 * and an instance holding none encodes to zero bytes.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class Void(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Void, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Void) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here and is just the hash of the unknown field bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    // The list stays empty, so this always returns Void{} whatever unknown fields are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Void{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): Void = Void(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Void> = object : ProtoAdapter<Void>(
      FieldEncoding.LENGTH_DELIMITED, 
      Void::class, 
      "type.googleapis.com/common.Void", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      public override fun encodedSize(`value`: Void): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Void) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Void) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Void {
        // With no known tags, each field read goes straight into the unknown field bytes.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return Void(
          unknownFields = unknownFields
        )
      }

      // Redaction drops everything the message holds, leaving an instance equal to Void().
      public override fun redact(`value`: Void): Void = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
