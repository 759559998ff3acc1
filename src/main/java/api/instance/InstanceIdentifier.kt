/*
 * Holds one optional UUID as a protobuf message and moves it to and from bytes through the
 * companion ADAPTER, which the constructor hands to Message together with the unknown field bytes.
 * Both encoders emit the id field, when present, plus the preserved unknown bytes, and decode
 * gathers the same two pieces back, so unknown fields survive a round trip.
 */
package api.instance

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import common.UUID
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Names the network instance a request is about by its id (tag 1). Null means absent.
 */
public class InstanceIdentifier(
  @field:WireField(
    tag = 1,
    adapter = "common.UUID#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: UUID? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstanceIdentifier, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; derive changed values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstanceIdentifier) return false
    // Unknown bytes count toward equality, so two values with the same id but different unknown
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a hash that really is 0 is rebuilt on every call;
    // otherwise the hash is the unknown bytes' hash times 37 plus the id hash, or plus 0 for a
    // null id, with Int overflow wrapping.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    return result.joinToString(prefix = "InstanceIdentifier{", separator = ", ", postfix = "}")
  }

  public fun copy(id: UUID? = this.id, unknownFields: ByteString = this.unknownFields):
      InstanceIdentifier = InstanceIdentifier(id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InstanceIdentifier> = object : ProtoAdapter<InstanceIdentifier>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstanceIdentifier::class, 
      "type.googleapis.com/api.instance.InstanceIdentifier", 
      PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      override fun encodedSize(`value`: InstanceIdentifier): Int {
        // Has to agree byte for byte with encode: an id whose own encoding takes n bytes, with n
        // below 128, adds one key byte, one length byte and n.
        var size = value.unknownFields.size
        if (value.id != null) size += UUID.ADAPTER.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InstanceIdentifier) {
        if (value.id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InstanceIdentifier) {
        // The reverse writer fills from the back, so writing the unknown bytes first makes them
        // land after the id in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): InstanceIdentifier {
        var id: UUID? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier id, so the last occurrence wins.
            1 -> id = UUID.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstanceIdentifier(
          id = id,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: InstanceIdentifier): InstanceIdentifier = value.copy(
        id = value.id?.let(UUID.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
