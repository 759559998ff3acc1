/*
 * Pairs a TrustedCredentialPubkey with a credential_hmac byte string as a proto3 message, and
 * provides the Wire adapter that sizes, writes, reads and redacts it. The nested credential is
 * handled by delegating to TrustedCredentialPubkey.ADAPTER, so it travels as a length-delimited
 * field 1 whose length comes from that adapter's encodedSize. The code here neither computes nor
 * checks the HMAC; it only carries the bytes.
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
 * A null credential means field 1 is absent, and an empty credential_hmac is not written at all.
 */
public class TrustedCredentialPubkeyProof(
  @field:WireField(
    tag = 1,
    adapter = "peldevo.TrustedCredentialPubkey#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val credential: TrustedCredentialPubkey? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "credentialHmac",
    schemaIndex = 1,
  )
  val credential_hmac: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrustedCredentialPubkeyProof, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrustedCredentialPubkeyProof) return false
    if (unknownFields != other.unknownFields) return false
    // This comparison recurses into the nested message's own equals, including its unknownFields.
    if (credential != other.credential) return false
    if (credential_hmac != other.credential_hmac) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is valid because no field changes after construction; a 0 result is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + credential.hashCode()
      result = result * 37 + credential_hmac.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null credential is left out of the text, while the HMAC bytes are always printed.
    if (credential != null) result += """credential=$credential"""
    result += """credential_hmac=$credential_hmac"""
    return result.joinToString(prefix = "TrustedCredentialPubkeyProof{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    credential: TrustedCredentialPubkey? = this.credential,
    credential_hmac: ByteString = this.credential_hmac,
    unknownFields: ByteString = this.unknownFields,
  ): TrustedCredentialPubkeyProof = TrustedCredentialPubkeyProof(credential, credential_hmac,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrustedCredentialPubkeyProof> = object :
        ProtoAdapter<TrustedCredentialPubkeyProof>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrustedCredentialPubkeyProof::class, 
      "type.googleapis.com/peldevo.TrustedCredentialPubkeyProof", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // For example, a credential of 34 encoded bytes adds 1 tag byte, 1 length byte and 34 bytes,
      // for 36; a 32-byte HMAC adds 34; the total is 70 plus any unknown bytes.
      override fun encodedSize(`value`: TrustedCredentialPubkeyProof): Int {
        var size = value.unknownFields.size
        if (value.credential != null) size +=
            TrustedCredentialPubkey.ADAPTER.encodedSizeWithTag(1, value.credential)
        if (value.credential_hmac != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.credential_hmac)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrustedCredentialPubkeyProof) {
        if (value.credential != null) TrustedCredentialPubkey.ADAPTER.encodeWithTag(writer, 1,
            value.credential)
        if (value.credential_hmac != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.credential_hmac)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse tag order because the reverse writer builds the output back to
      // front.
      override fun encode(writer: ReverseProtoWriter, `value`: TrustedCredentialPubkeyProof) {
        writer.writeBytes(value.unknownFields)
        if (value.credential_hmac != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.credential_hmac)
        if (value.credential != null) TrustedCredentialPubkey.ADAPTER.encodeWithTag(writer, 1,
            value.credential)
      }

      override fun decode(reader: ProtoReader): TrustedCredentialPubkeyProof {
        var credential: TrustedCredentialPubkey? = null
        var credential_hmac: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If field 1 occurs more than once, the later decoded credential replaces the earlier
            // one whole.
            1 -> credential = TrustedCredentialPubkey.ADAPTER.decode(reader)
            2 -> credential_hmac = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrustedCredentialPubkeyProof(
          credential = credential,
          credential_hmac = credential_hmac,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the credential through its adapter, which strips only that
      // message's unknown bytes. credential_hmac is kept unchanged.
      override fun redact(`value`: TrustedCredentialPubkeyProof): TrustedCredentialPubkeyProof =
          value.copy(
        credential = value.credential?.let(TrustedCredentialPubkey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
