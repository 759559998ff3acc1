/*
 * Defines a proto3 message with four fields (a packed list of uint32 days, uint32 start and end
 * times, and an int32 timezone offset) and the Wire adapter that sizes, encodes, decodes and
 * redacts it. Zero scalars are never written, so zero and absent read back the same way. Tags the
 * adapter does not know are kept as raw bytes in unknownFields. Those bytes are written out again
 * after the known fields, and they count in equals and hashCode. Instances are immutable, and
 * changed values are made through copy.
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

import okio.ByteString

/**
 * days_of_week is a plain constructor parameter rather than a property so the body can store a
 * wrapped copy of it, while the three scalars are stored as given.
 */
class TimeWindow(
  days_of_week: List<Int> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "startTime",
    schemaIndex = 1,
  )
  val start_time: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "endTime",
    schemaIndex = 2,
  )
  val end_time: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timezoneOffset",
    schemaIndex = 3,
  )
  val timezone_offset: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TimeWindow, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.PACKED,
    jsonName = "daysOfWeek",
    schemaIndex = 0,
  )
  /**
   * The list stored here is whatever Wire's immutableCopyOf returns for the caller's list, tagged
   * with the field name, so equals, hashCode and encoding all read this property and never the raw
   * argument.
   */
  val days_of_week: List<Int> = immutableCopyOf("days_of_week", days_of_week)

  /**
   * Always throws, so code that needs a changed instance must call copy instead.
   */
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(end_time = 900) keeps the days, start
   * time, offset and unknown bytes, and redact relies on this to replace only unknownFields.
   */
  fun copy(
    days_of_week: List<Int> = this.days_of_week,
    start_time: Int = this.start_time,
    end_time: Int = this.end_time,
    timezone_offset: Int = this.timezone_offset,
    unknownFields: ByteString = this.unknownFields,
  ): TimeWindow = TimeWindow(days_of_week, start_time, end_time, timezone_offset, unknownFields)

  /**
   * Unknown bytes are compared first, so two windows with identical known fields but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimeWindow) return false
    if (unknownFields != other.unknownFields) return false
    return days_of_week == other.days_of_week &&
        start_time == other.start_time &&
        end_time == other.end_time &&
        timezone_offset == other.timezone_offset
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a hash
   * that really equals 0 is recomputed on every call; each field is folded in as result * 37 +
   * fieldHash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + days_of_week.hashCode()
      result = result * 37 + start_time.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + timezone_offset.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty day list is left out while scalars always print, so a default instance gives
    // TimeWindow{start_time=0, end_time=0, timezone_offset=0}.
    if (days_of_week.isNotEmpty()) result += """days_of_week=$days_of_week"""
    result += """start_time=$start_time"""
    result += """end_time=$end_time"""
    result += """timezone_offset=$timezone_offset"""
    return result.joinToString(prefix = "TimeWindow{", separator = ", ", postfix = "}")
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<TimeWindow> = object : ProtoAdapter<TimeWindow>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimeWindow::class, 
      "type.googleapis.com/acl.TimeWindow", 
      Syntax.PROTO_3, 
      null, 
      "acl.proto"
    ) {
      // Must count exactly the bytes encode writes, so it skips the same zero scalars and adds the
      // unknown bytes as-is.
      override fun encodedSize(`value`: TimeWindow): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(1, value.days_of_week)
        if (value.start_time != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start_time)
        if (value.end_time != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_time)
        if (value.timezone_offset != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.timezone_offset)
        return size
      }

      // Known fields go out in ascending tag order, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TimeWindow) {
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 1, value.days_of_week)
        if (value.start_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start_time)
        if (value.end_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_time)
        if (value.timezone_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timezone_offset)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so calling the fields in descending
      // order with unknown bytes first yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TimeWindow) {
        writer.writeBytes(value.unknownFields)
        if (value.timezone_offset != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timezone_offset)
        if (value.end_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_time)
        if (value.start_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start_time)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 1, value.days_of_week)
      }

      // Scalars that appear more than once keep the last value read, and fields that never appear
      // stay 0 or empty.
      override fun decode(reader: ProtoReader): TimeWindow {
        var days_of_week: MutableList<Int>? = null
        var start_time: Int = 0
        var end_time: Int = 0
        var timezone_offset: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created only when the first element arrives, so a message without tag
              // 1 allocates nothing and falls back to emptyList below.
              if (days_of_week == null) {
                // Presize from the remaining field length, at least one byte per element.
                val minimumByteSize = 1
                // A remaining field length of 5 bytes gives a capacity of 5, and the Long result
                // is clamped before toInt so a huge length cannot overflow.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                days_of_week = ArrayList(initialCapacity)
              }
              days_of_week!!.add(ProtoAdapter.UINT32.decode(reader))
            }
            // UINT32 values come back as Kotlin Int, so a wire value of 2^31 or more reads as
            // negative.
            2 -> start_time = ProtoAdapter.UINT32.decode(reader)
            3 -> end_time = ProtoAdapter.UINT32.decode(reader)
            4 -> timezone_offset = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TimeWindow(
          days_of_week = days_of_week ?: emptyList(),
          start_time = start_time,
          end_time = end_time,
          timezone_offset = timezone_offset,
          unknownFields = unknownFields
        )
      }

      // No declared field is dropped, and only the preserved unknown bytes are cleared.
      override fun redact(`value`: TimeWindow): TimeWindow = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
