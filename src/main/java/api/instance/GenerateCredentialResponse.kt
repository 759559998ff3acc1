/*
 * Defines the immutable response message carrying a credential's id and secret, together with its
 * protobuf binary codec. The companion ADAPTER sizes, encodes, decodes and redacts instances, and
 * is also handed to the Message base class with any unknown-field bytes. Both fields are plain
 * proto3 strings defaulting to empty, so an empty value is never written and an absent field
 * decodes as empty. As a result, the two cases cannot be told apart after a round trip.
 */
package api.instance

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
 * Both fields are non-null and default to the empty string; unknownFields keeps the bytes of
 * unrecognised tags from a decode.
 */
class GenerateCredentialResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "credentialId",
    schemaIndex = 0,
  )
  val credential_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "credentialSecret",
    schemaIndex = 1,
  )
  val credential_secret: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenerateCredentialResponse, Nothing>(ADAPTER, unknownFields) {
  fun copy(
    credential_id: String = this.credential_id,
    credential_secret: String = this.credential_secret,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateCredentialResponse = GenerateCredentialResponse(credential_id, credential_secret,
      unknownFields)

  /**
   * Equal only when both strings and the retained unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateCredentialResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (credential_id != other.credential_id) return false
    if (credential_secret != other.credential_secret) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class field, where 0 means not yet computed.
   * unknownFields, then credential_id, then credential_secret are folded in with a multiplier of
   * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + credential_id.hashCode()
      result = result * 37 + credential_secret.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are always listed, even when empty, and each passes through sanitize before being
   * joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """credential_id=${sanitize(credential_id)}"""
    result += """credential_secret=${sanitize(credential_secret)}"""
    return result.joinToString(prefix = "GenerateCredentialResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since no builder exists; construct the message directly or use copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenerateCredentialResponse> = object :
        ProtoAdapter<GenerateCredentialResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateCredentialResponse::class, 
      "type.googleapis.com/api.instance.GenerateCredentialResponse", 
      Syntax.PROTO_3, 
      null, 
      "api_instance.proto"
    ) {
      // An empty string adds nothing, matching the guards in both encode methods, because the
      // total must equal the number of bytes encode writes.
      override fun encodedSize(value: GenerateCredentialResponse): Int {
        var size = value.unknownFields.size
        if (value.credential_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.credential_id)
        if (value.credential_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.credential_secret)
        return size
      }

      // Writes tag 1 then tag 2, skipping empty strings, then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, value: GenerateCredentialResponse) {
        if (value.credential_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.credential_id)
        if (value.credential_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.credential_secret)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so these steps run in the opposite order to
      // produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GenerateCredentialResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.credential_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.credential_secret)
        if (value.credential_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.credential_id)
      }

      // The locals start at the empty default, so a missing tag yields an empty string; a tag that
      // repeats keeps the last value read.
      override fun decode(reader: ProtoReader): GenerateCredentialResponse {
        var credential_id: String = ""
        var credential_secret: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> credential_id = ProtoAdapter.STRING.decode(reader)
            2 -> credential_secret = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateCredentialResponse(
          credential_id = credential_id,
          credential_secret = credential_secret,
          unknownFields = unknownFields
        )
      }

      // Discards only the unknown bytes; credential_id and credential_secret are copied unchanged.
      override fun redact(value: GenerateCredentialResponse): GenerateCredentialResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
