/*
 * Models one reply that holds an initiator flag, a session number and an optional error, and turns
 * it into protobuf bytes and back. The companion ADAPTER does all the conversion. encodedSize,
 * both encode methods and decode must agree on tags 1 to 3 and on skipping false, 0 and null,
 * because the size is written ahead of the bytes whenever this value is nested. The fields are
 * vals, so copy is how changed instances are made, and unknown tags kept by decode survive until
 * redact drops them.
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

/**
 * session_id is a protobuf uint64 held in a signed Long, so values above Long.MAX_VALUE appear
 * negative; for example, 2^64−1 arrives as -1L. error has no OMIT_IDENTITY label, so any non-null
 * value is written.
 */
public class SyncRouteInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isInitiator",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val is_initiator: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "sessionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val session_id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "peldevo.SyncRouteInfoError#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val error: SyncRouteInfoError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SyncRouteInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SyncRouteInfoResponse) return false
    // Preserved unknown bytes count toward equality, so two replies with equal fields but
    // different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (is_initiator != other.is_initiator) return false
    if (session_id != other.session_id) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // equals 0 is recomputed on each call; the cache works because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_initiator.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_initiator=${is_initiator}"""
    result += """session_id=${session_id}"""
    // Default values still print, but a null error is left out, as in
    // SyncRouteInfoResponse{is_initiator=false, session_id=0}.
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "SyncRouteInfoResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    is_initiator: Boolean = this.is_initiator,
    session_id: Long = this.session_id,
    error: SyncRouteInfoError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): SyncRouteInfoResponse = SyncRouteInfoResponse(is_initiator, session_id, error, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SyncRouteInfoResponse> = object :
        ProtoAdapter<SyncRouteInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SyncRouteInfoResponse::class, 
      "type.googleapis.com/peldevo.SyncRouteInfoResponse", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      public override fun encodedSize(`value`: SyncRouteInfoResponse): Int {
        // Example: is_initiator=true, session_id=300, a null error and no unknown bytes give 2
        // bytes for tag 1 plus 3 for tag 2 (one key byte, and varint 300 takes two), for a total
        // of 5.
        var size = value.unknownFields.size
        if (value.is_initiator != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.is_initiator)
        if (value.session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.session_id)
        // No null check is needed, since encodedSizeWithTag counts 0 for null, matching
        // encodeWithTag, which writes nothing for it.
        size += SyncRouteInfoError.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SyncRouteInfoResponse): Unit {
        if (value.is_initiator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.is_initiator)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.session_id)
        SyncRouteInfoError.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SyncRouteInfoResponse): Unit {
        // The reverse writer fills from the end, so the steps run opposite to the forward encode;
        // the bytes come out the same, with tags 1, 2 and 3 followed by unknown bytes.
        writer.writeBytes(value.unknownFields)
        SyncRouteInfoError.ADAPTER.encodeWithTag(writer, 3, value.error)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.session_id)
        if (value.is_initiator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.is_initiator)
      }

      public override fun decode(reader: ProtoReader): SyncRouteInfoResponse {
        // Locals start at the proto3 defaults, so a missing tag leaves false, 0 or null; a
        // repeated tag keeps its last value.
        var is_initiator: Boolean = false
        var session_id: Long = 0L
        var error: SyncRouteInfoError? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_initiator = ProtoAdapter.BOOL.decode(reader)
            2 -> session_id = ProtoAdapter.UINT64.decode(reader)
            3 -> try {
              error = SyncRouteInfoError.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An error number with no matching constant is kept as a varint unknown field on tag
              // 3, so re-encoding still emits it, while error stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SyncRouteInfoResponse(
          is_initiator = is_initiator,
          session_id = session_id,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; the flag, session and error pass through unchanged.
      public override fun redact(`value`: SyncRouteInfoResponse): SyncRouteInfoResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
