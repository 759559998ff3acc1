/*
 * Holds a proto3 request message with an optional listener mapped socket address, a repeated list
 * of IPv4 addresses, three unsigned 32-bit counters and a boolean flag, plus the ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Decoding collects each tag into locals and then builds
 * one immutable instance. Encoding writes the same fields and skips zero and false scalars.
 * encodedSize must follow exactly the same skip rules as both encode paths. The hash is computed
 * once and cached in the inherited hashCode field, and fields never change after construction.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import common.Ipv4Addr
import common.SocketAddr

import okio.ByteString

/**
 * public_ips is a plain constructor parameter rather than a property, so the stored list is always
 * the copy made in the body and never the caller's list.
 */
class SendPunchPacketEasySymRequest(
  @field:WireField(
    tag = 1,
    adapter = "common.SocketAddr#ADAPTER",
    jsonName = "listenerMappedAddr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val listener_mapped_addr: SocketAddr? = null,
  public_ips: List<Ipv4Addr> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "transactionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val transaction_id: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "basePortNum",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val base_port_num: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "maxPortNum",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val max_port_num: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isIncremental",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val is_incremental: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendPunchPacketEasySymRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "common.Ipv4Addr#ADAPTER",
    jsonName = "publicIps",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Storing an unmodifiable copy means the mutable list built in decode, or a caller's list,
   * cannot change this message after construction.
   */
  val public_ips: List<Ipv4Addr> = immutableCopyOf("public_ips", public_ips)

  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(max_port_num = 100) changes only that
   * field and keeps unknownFields.
   */
  fun copy(
    listener_mapped_addr: SocketAddr? = this.listener_mapped_addr,
    public_ips: List<Ipv4Addr> = this.public_ips,
    transaction_id: Int = this.transaction_id,
    base_port_num: Int = this.base_port_num,
    max_port_num: Int = this.max_port_num,
    is_incremental: Boolean = this.is_incremental,
    unknownFields: ByteString = this.unknownFields
  ): SendPunchPacketEasySymRequest =
      SendPunchPacketEasySymRequest(listener_mapped_addr, public_ips,
      transaction_id, base_port_num, max_port_num, is_incremental, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendPunchPacketEasySymRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (listener_mapped_addr != other.listener_mapped_addr) return false
    if (public_ips != other.public_ips) return false
    if (transaction_id != other.transaction_id) return false
    if (base_port_num != other.base_port_num) return false
    if (max_port_num != other.max_port_num) return false
    if (is_incremental != other.is_incremental) return false
    return true
  }

  /**
   * A cached value of 0 counts as not yet computed, so a message whose hash really comes out as 0
   * is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (listener_mapped_addr?.hashCode() ?: 0)
      result = result * 37 + public_ips.hashCode()
      result = result * 37 + transaction_id.hashCode()
      result = result * 37 + base_port_num.hashCode()
      result = result * 37 + max_port_num.hashCode()
      result = result * 37 + is_incremental.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The null address and an empty list are left out, but the four scalars are always printed, even
   * when they are 0 or false.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (listener_mapped_addr != null) result += """listener_mapped_addr=$listener_mapped_addr"""
    if (public_ips.isNotEmpty()) result += """public_ips=$public_ips"""
    result += """transaction_id=$transaction_id"""
    result += """base_port_num=$base_port_num"""
    result += """max_port_num=$max_port_num"""
    result += """is_incremental=$is_incremental"""
    return result.joinToString(prefix = "SendPunchPacketEasySymRequest{", separator = ", ", postfix
        = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendPunchPacketEasySymRequest> = object :
        ProtoAdapter<SendPunchPacketEasySymRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendPunchPacketEasySymRequest::class, 
      "type.googleapis.com/peldevo.SendPunchPacketEasySymRequest", 
      Syntax.PROTO_3, 
      null, 
      "peldevo.proto"
    ) {
      // Zero uint32 values and false are neither counted nor written, so a message with only
      // defaults sizes to its unknown bytes alone. For example, max_port_num = 65535 adds one tag
      // byte and three varint bytes, which is 4 in total.
      override fun encodedSize(value: SendPunchPacketEasySymRequest): Int {
        var size = value.unknownFields.size
        size += SocketAddr.ADAPTER.encodedSizeWithTag(1, value.listener_mapped_addr)
        size += Ipv4Addr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.public_ips)
        // UINT32 treats the Int as unsigned, so a negative value such as -1 takes five varint
        // bytes and is not skipped.
        if (value.transaction_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.transaction_id)
        if (value.base_port_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.base_port_num)
        if (value.max_port_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.max_port_num)
        if (value.is_incremental != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.is_incremental)
        return size
      }

      // Fields go out in ascending tag order, and any preserved unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: SendPunchPacketEasySymRequest) {
        SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.listener_mapped_addr)
        Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.public_ips)
        if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.transaction_id)
        if (value.base_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.base_port_num)
        if (value.max_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.max_port_num)
        if (value.is_incremental != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_incremental)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SendPunchPacketEasySymRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.is_incremental != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_incremental)
        if (value.max_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.max_port_num)
        if (value.base_port_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.base_port_num)
        if (value.transaction_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.transaction_id)
        Ipv4Addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.public_ips)
        SocketAddr.ADAPTER.encodeWithTag(writer, 1, value.listener_mapped_addr)
      }

      // Locals start at the proto3 defaults, so a field absent from the input keeps 0, false, null
      // or an empty list.
      override fun decode(reader: ProtoReader): SendPunchPacketEasySymRequest {
        var listener_mapped_addr: SocketAddr? = null
        val public_ips = mutableListOf<Ipv4Addr>()
        var transaction_id: Int = 0
        var base_port_num: Int = 0
        var max_port_num: Int = 0
        var is_incremental: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last occurrence replaces the earlier ones; tags
            // 3 to 6 behave the same way.
            1 -> listener_mapped_addr = SocketAddr.ADAPTER.decode(reader)
            // Each occurrence of tag 2 appends one element, so the input order of the list is
            // kept.
            2 -> public_ips.add(Ipv4Addr.ADAPTER.decode(reader))
            3 -> transaction_id = ProtoAdapter.UINT32.decode(reader)
            4 -> base_port_num = ProtoAdapter.UINT32.decode(reader)
            5 -> max_port_num = ProtoAdapter.UINT32.decode(reader)
            6 -> is_incremental = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // forEachTag returns the bytes of unrecognised tags gathered by readUnknownField, so they
        // survive a re-encode.
        return SendPunchPacketEasySymRequest(
          listener_mapped_addr = listener_mapped_addr,
          public_ips = public_ips,
          transaction_id = transaction_id,
          base_port_num = base_port_num,
          max_port_num = max_port_num,
          is_incremental = is_incremental,
          unknownFields = unknownFields
        )
      }

      // Scalars are kept as they are, the nested address and each list element go through their
      // own adapters' redact, and unknownFields are dropped.
      override fun redact(value: SendPunchPacketEasySymRequest): SendPunchPacketEasySymRequest =
          value.copy(
        listener_mapped_addr = value.listener_mapped_addr?.let(SocketAddr.ADAPTER::redact),
        public_ips = value.public_ips.redactElements(Ipv4Addr.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
