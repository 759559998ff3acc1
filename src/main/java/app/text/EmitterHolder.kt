/*
 * A multipurpose holder whose untyped slots data, extra and count are read differently depending
 * on how it was set up. Built from an ImageView, it applies tints and image attributes; built from
 * TouchSettings, it counts taps; built from a StringBuilder and config, it emits text with
 * indentation, comments, quoting and grouped numbers. The same slots also serve as a
 * TextTransformer with a pending edit batch, or as two LongArrays of packed rectangle entries.
 * Each method casts the slots to the type it expects, so calling a method meant for another setup
 * throws ClassCastException.
 */
package app.text

import android.content.res.TypedArray
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.TintInfo
import compat.CompatUtils
import format.EmitterConfig
import gestures.TapGestures
import java.util.Arrays
import jobs.PendingList
import pointer.PointerChange
import pointer.PointerFrame
import res.Styleable
import state.EditBuffer
import state.EditableText
import styles.StyledAttributes
import text.input.LongConverter
import text.input.TextTransformer
import touch.TouchSettings
import ui.input.ViewAttributes
import undo.UndoMode

class EmitterHolder : LongConverter {
    /**
     * Holds an ImageView, TouchSettings, an indentation string, a TextTransformer, or a LongArray
     * of packed entries, depending on the role.
     */
    @JvmField
    var data: Any? = null
    /**
     * Holds a TintInfo, the previous PointerChange, the output StringBuilder, a PendingList, or a
     * LongArray sized in step with data.
     */
    @JvmField
    var extra: Any? = null
    /**
     * Means, by role: indentation depth for appendRepeated, consecutive taps for update, batch
     * nesting for flushBatch, or the number of used longs in the entry array.
     */
    @JvmField
    var count: Int = 0

    constructor(data: ImageView) {
        this.count = 0
        this.data = data
    }

    override fun forward(value: Long): Long = (data as TextTransformer).mapForward(value)

    override fun backward(value: Long): Long = (data as TextTransformer).mapBackward(value)

    /**
     * fixDrawable runs on any present drawable before tinting. A tint is applied only when both a
     * drawable and a TintInfo exist, and it uses the view's current drawable state.
     */
    fun applyTint() {
        val view = data as ImageView
        val drawable = view.drawable.also { it?.let { loaded -> DrawableUtils.fixDrawable(loaded) } }
        if (drawable != null) {
            (extra as TintInfo?)?.let {
                AppCompatDrawableManager.tintDrawable(drawable, it, view.drawableState)
            }
        }
    }

    constructor(data: TouchSettings) {
        this.data = data
    }

    /**
     * All text output goes into the StringBuilder held in extra.
     */
    fun append2(fragment: String) {
        (extra as StringBuilder).append(fragment)
    }

    /**
     * An inline comment gets a leading space to separate it from the code before it, so
     * appendComment("x", true) writes " # x".
     */
    fun appendComment(comment: String, inline: Boolean) {
        append2(if (inline) " # " else "# ")
        append2(comment)
    }

    /**
     * Writes the indentation string in data once per nesting level, so a count of 0 writes
     * nothing.
     */
    fun appendRepeated() {
        val times = count
        var i = 0
        while (i < times) {
            append2(data as String)
            i++
        }
    }

    fun newLine() {
        (extra as StringBuilder).append('\n')
    }

    /**
     * GROUPED is emitted as DECIMAL in groups of 3, ignoring groupSize. The sign goes before the
     * prefix, and the digits are stripped of their '-'. Example: 1234567 in groups of 3 reverses
     * to "7654321", chunks into "765", "432" and "1", re-reverses each chunk and the list, and
     * joins to "1_234_567".
     */
    fun appendRadix(
        value: Long, representation: Representation, groupSize: Int
    ): EmitterHolder {
        if (representation == Representation.GROUPED) {
            return appendRadix(value, Representation.DECIMAL, 3)
        }
        if (value < 0L) {
            (extra as StringBuilder).append('-')
        }
        val radix = representation.radix
        val raw = value.toString(radix)
        val digits = raw.trimStart('-')
        // Group digits from the right, joined with underscores
        val content = if (groupSize > 0) {
            ReversedTextFunction.let { transform ->
                (digits as CharSequence).reversed().chunked(groupSize, transform).reversed().joinToString("_")
            }
        } else digits
        append2(representation.prefix)
        append2(content)
        return this
    }

    fun appendQuoted(text: String, single: Boolean, triple: Boolean) {
        val builder = extra as StringBuilder
        if (triple) {
            val delim = if (single) "'''" else "\"\"\""
            append2(delim)
            newLine()
            append2(text)
            newLine()
            append2(delim)
        } else {
            val delim = if (single) '\'' else '"'
            builder.append(delim)
            append2(text)
            builder.append(delim)
        }
    }

    /**
     * Reads the bits as unsigned, so -1 in DECIMAL prints 18446744073709551615. Grouping works as
     * in appendRadix.
     */
    fun appendUnsignedRadix(
        value: Long, representation: Representation, groupSize: Int
    ): EmitterHolder {
        if (representation == Representation.GROUPED) {
            return appendUnsignedRadix(value, Representation.DECIMAL, 3)
        }
        if (value.toULong() < 0UL) {
            (extra as StringBuilder).append('-')
        }
        val radix = representation.radix
        val raw = value.toULong().toString(radix)
        val digits = raw.trimStart('-')
        // Group digits from the right, joined with underscores
        val content = if (groupSize > 0) {
            ReversedCharSequenceFunction.let { transform ->
                (digits as CharSequence).reversed().chunked(groupSize, transform).reversed().joinToString("_")
            }
        } else digits
        append2(representation.prefix)
        append2(content)
        return this
    }

    /**
     * The slots start as null and zero. Any method that casts them needs them assigned first.
     */
    constructor()

    /**
     * data takes the indentation string and extra the builder. count starts at 0, so
     * appendRepeated writes nothing until the depth is raised.
     */
    constructor(builder: StringBuilder, config: EmitterConfig) {
        data = config.indentation.value
        extra = builder
    }

    /**
     * count is the batch nesting depth. Each call decrements it, and queued edits run only when it
     * reaches 0 with a non-empty batch. Example: at depth 2 the first call returns true and
     * applies nothing; the next call replays every lambda against the buffer in order, calls
     * applyEdits, commits with MergeIfPossible, clears the batch and returns false.
     */
    fun flushBatch(): Boolean {
        val batch = extra as PendingList
        if (--count == 0 && batch.size != 0) {
            val holder = data as TextTransformer
            val s = holder.state
            val policy = UndoMode.MergeIfPossible
            // The change tracker is cleared before the replay, so it holds only the changes made
            // by the batched edits that follow.
            s.buffer.changeTracker().clearChanges()
            val builder = s.buffer
            val items = batch.items
            val size = batch.size
            var idx = 0
            while (idx < size) {
                (items[idx] as (EditBuffer) -> Any?).invoke(builder)
                idx++
            }
            holder.applyEdits(builder)
            EditableText.commit(s, false, policy)
            batch.clear()
        }
        return count > 0
    }

    /**
     * Each entry takes three longs: left<<32|top, right<<32|bottom, then a flags word. The flags
     * word holds bit 63 fromNode, bit 62 reversed, bit 61 always set, bits 52–60 a child distance
     * starting at 0, bits 26–51 the parent and bits 0–25 the id. Both ids are masked to 26 bits.
     */
    fun addEntry(
        id: Int, left: Int,
        top: Int, right: Int,
        bottom: Int, parentId: Int,
        reversed: Boolean, fromNode: Boolean
    ) {
        val pathsArr = data as LongArray
        val pos = count
        count = pos + 3
        val curSize = pathsArr.size
        // Both arrays grow to the same size whenever the new entry would reach the end. Example:
        // size 6 with count 3 grows to 12, and size 0 grows to 3.
        if (curSize <= pos + 3) {
            val newSize = maxOf(curSize * 2, pos + 3)
            data = Arrays.copyOf(pathsArr, newSize)
            extra = Arrays.copyOf(extra as LongArray, newSize)
        }
        val target = data as LongArray
        // The low value is masked to 32 bits so that a negative top or bottom cannot sign-fill the
        // high half holding left or right.
        val id1 = (left.toLong() shl 32) or (top.toLong() and 0xFFFFFFFFL)
        target[pos + 0] = id1
        val id2 = (right.toLong() shl 32) or (bottom.toLong() and 0xFFFFFFFFL)
        target[pos + 1] = id2
        val flagBits =
            ((if (fromNode) 1L else 0L) shl 63) or
                    ((if (reversed) 1L else 0L) shl 62) or
                    (1L shl 61) or
                    (minOf(0, 511).toLong() shl 52)
        val maskedParent = parentId and 0x03FFFFFF
        target[pos + 2] = flagBits or (maskedParent.toLong() shl 26) or (id and 0x03FFFFFF).toLong()
        if (parentId >= 0) {
            // Store the distance to this entry in the nearest earlier entry with the parent's id
            var prior = pos - 3
            while (prior >= 0) {
                val slot = prior + 2
                val packed = target[slot]
                if ((packed.toInt() and 0x03FFFFFF) == maskedParent) {
                    target[slot] = (packed and (0x1FFL shl 52).inv()) or
                            (minOf(pos - prior, 511).toLong() shl 52)
                    return
                }
                prior -= 3
            }
        }
    }

    /**
     * The srcCompat resource is loaded only when the view has no drawable yet, and -1 means the
     * attribute is absent. Tint and tint mode change only when the style sets them, so existing
     * values otherwise stay. The finally block recycles the attributes even if loading throws.
     */
    fun applyImageAttributes(styleResId: Int) {
        val image = data as ImageView
        val attributes = StyledAttributes.obtain(image.context, null, Styleable.AppCompatImageView, styleResId)
        val array = attributes.array as TypedArray
        ViewAttributes.saveAttributeData(
            image, image.context, Styleable.AppCompatImageView,
            null, attributes.array as TypedArray, styleResId
        )
        try {
            val drawable = image.drawable ?: run {
                val resId = array.getResourceId(Styleable.AppCompatImageView_srcCompat, -1)
                if (resId != -1) {
                    CompatUtils.loadDrawable(image.context, resId)
                        ?.also(image::setImageDrawable)
                } else null
            }
            drawable?.let { DrawableUtils.fixDrawable(it) }
            if (array.hasValue(Styleable.AppCompatImageView_tint)) {
                image.imageTintList = attributes.getColorStateList(Styleable.AppCompatImageView_tint)
            }
            if (array.hasValue(Styleable.AppCompatImageView_tintMode)) {
                image.imageTintMode =
                    DrawableUtils.parseTintMode(array.getInt(Styleable.AppCompatImageView_tintMode, -1), null)
            }
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Only the first pointer change is read. A tap within doubleTapTimeout and tap slop of the
     * previous one increments count; any other tap resets it to 1. Example: with a 300 ms timeout,
     * taps at 0 and 200 ms give 2.
     */
    fun update(event: PointerFrame) {
        val config = data as TouchSettings
        val prev = extra as PointerChange?
        val current = (event.changes as List<*>)[0] as PointerChange
        if (prev != null && current.uptimeMillis - prev.uptimeMillis < config.doubleTapTimeout()
            && TapGestures.isWithinTapSlop(config, prev, current)
        ) count++
        else count = 1
        extra = current
    }

    /**
     * Finds the first entry whose low 26 bits match the id, within both count and the array
     * bounds. It calls the callback once with left, top, right and bottom, and does nothing if
     * there is no match.
     */
    fun forEachEntry(id: Int, callback: (Int, Int, Int, Int) -> Any?) {
        val maskedTarget = id and 0x03FFFFFF
        val pathsArr = data as LongArray
        var found = false
        var offset = 0
        // Keeping offset below size minus 2 ensures that offset + 2 stays in bounds.
        val lastValid = pathsArr.size - 2
        while (offset < lastValid && offset < count) {
            if ((pathsArr[offset + 2].toInt() and 0x03FFFFFF) == maskedTarget) {
                found = true
                break
            }
            offset += 3
        }
        if (!found) return
        val id1 = pathsArr[offset]
        val id2 = pathsArr[offset + 1]
        callback.invoke(
            (id1 shr 32).toInt(),
            id1.toInt(),
            (id2 shr 32).toInt(),
            id2.toInt()
        )
    }

    companion object {
        /**
         * Appends exactly one space to the holder's builder.
         */
        @JvmStatic
        fun appendSpace(holder: EmitterHolder) {
            var i = 0
            while (i < 1) {
                (holder.extra as StringBuilder).append(' ')
                i++
            }
        }
    }
}
