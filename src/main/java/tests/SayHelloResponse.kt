/*
 * Represents a proto3 message from tests.proto with one string field, greeting at tag 1, plus any
 * unknown fields kept as raw bytes. The companion ADAPTER does all wire work: encodedSize and
 * either encode overload write the message, decode rebuilds it from a ProtoReader, and redact
 * strips unknown fields. The class passes ADAPTER to Message and adds value equality, a cached
 * hash and copy.
 */
package tests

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
import java.util.ArrayList

class SayHelloResponse(
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  public val greeting: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SayHelloResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so instances are changed with
   * copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when both greeting and the preserved unknown bytes match, so a
   * decoded message carrying an extra field differs from one built in code.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SayHelloResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (greeting != other.greeting) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really is 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + greeting.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = ArrayList<String>()
    result += """greeting=${sanitize(greeting)}"""
    return result.joinToString(prefix = "SayHelloResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(greeting: String = this.greeting, unknownFields: ByteString = this.unknownFields):
      SayHelloResponse = SayHelloResponse(greeting, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SayHelloResponse> = object :
        ProtoAdapter<SayHelloResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SayHelloResponse::class,
      "type.googleapis.com/tests.SayHelloResponse", 
      Syntax.PROTO_3, 
      null, 
      "tests.proto"
    ) {
      // An empty greeting is skipped under OMIT_IDENTITY, so a default message sizes to just its
      // unknown bytes; for greeting "hi" the field adds one tag byte, one length byte and two data
      // bytes, 4 in all.
      public override fun encodedSize(`value`: SayHelloResponse): Int {
        var size = value.unknownFields.size
        if (value.greeting != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.greeting)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SayHelloResponse) {
        if (value.greeting != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.greeting)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first here to land
      // after greeting, giving the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SayHelloResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.greeting != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.greeting)
      }

      public override fun decode(reader: ProtoReader): SayHelloResponse {
        val beginMessage = reader.beginMessage()
        var greeting: String = ""
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once the last value wins; any other tag is kept via
            // readUnknownField and returned by endMessageAndGetUnknownFields.
            1 -> greeting = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return SayHelloResponse(
          greeting = greeting,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; greeting carries no redaction marker, so it is kept.
      public override fun redact(`value`: SayHelloResponse): SayHelloResponse = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
