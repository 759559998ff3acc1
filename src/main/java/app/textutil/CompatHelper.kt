/*
 * Gathers unrelated helpers behind one abstract class. Instance methods build Typeface objects
 * from streams, resource files or font lists, and the abstract members leave failures, events,
 * future compare-and-set updates and font families to subclasses. The companion holds static
 * helpers for several areas: packed-float geometry, edit-buffer text edits, pointer and drag
 * input, TOML value parsing, compiler descriptor and JVM type mapping, built-in metadata loading
 * and scope merging. Many helpers pack two 32-bit values into one Long, with the first value in
 * the high half and the second in the low half. Code that packs such a Long and code that unpacks
 * it must keep that same layout.
 */
package app.textutil

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.InputFilter
import android.view.DragEvent
import android.view.KeyEvent
import android.view.inputmethod.CursorAnchorInfo

import androidx.lifecycle.q0_2

import binaryreader.BinaryVersionReader
import binaryversion.BuiltInsBinaryVersion
import binaryversion.BuiltInsProtoExtensions
import builtins.BuiltInChecks
import builtins.StandardFqNames
import builtins.StandardNames
import builtinsload.BuiltInsPackageFragment
import checks.Preconditions
import coroutinescope.ScopeCoroutine
import descriptorimpl.DeclarationDescriptorImpl
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.ModuleDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorUtils
import dragdrop.DragAndDropEvent
import editing.EditBuffer
import editing.RangeAdjust
import errors.MissingFieldsException
import events.Event
import fontresolve.FontResolver
import fontresources.FontFamilyEntry
import fonts.FontInfo
import fontselect.StyleSelector
import formatting.TextJoin
import functions.NoArgFunction
import functions.TwoArgFunction
import futures.FutureBase
import futures.Listener
import futures.Waiter
import geometry.Bounds
import inputmethod.CursorAnchorHelper
import intrinsics.CoroutineMarker
import javaannotations.AnnotationsOwner
import javadescriptors.JavaClassDescriptor
import javadescriptors.JavaMethodDescriptor
import javascopes.JavaStaticScope
import jobs.CompletedExceptionally
import jobs.JobStates
import jvmtypes.JvmObjectType
import jvmtypes.JvmPrimitive
import jvmtypes.JvmType
import jvmtypes.TypeMappingMode
import lambdas.MergedLambda
import layout.AlignmentLine
import layout.AlignmentSource
import lazyannotations.LazyAnnotations
import memberscopes.ChainedScope
import memberscopes.EmptyScope
import memberscopes.MemberScope
import metadata.PackageFragmentProto
import modifier.ModifierNode
import multiline.MultilineType
import names.FqName
import nodes.DelegatableNode
import nodes.DelegatingNode
import nodes.LayoutNode
import nodes.NodeUtils
import overrides.Overrides
import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope
import primitives.JvmPrimitiveType
import protobuf.CodedInput
import protobuf.ExtensionRegistry
import protobuf.InvalidProtocolBufferException
import relocation.ViewportParent
import selection.HandleAnchor
import storage.StorageManager
import support.DefaultHolder
import textcache.CachedTextStyle
import textlayout.TextLayoutResult
import textlayout.TextRange
import textlayout.TextRanges
import textlayout.TextStyle
import tomlconfig.TomlConfig
import tomlexceptions.TomlParseException
import tomlvalues.TomlBasicString
import tomlvalues.TomlBigInteger
import tomlvalues.TomlDouble
import tomlvalues.TomlInteger
import tomlvalues.TomlLiteralString
import tomlvalues.TomlNull
import tomlvalues.TomlSimpleValue
import tomlvalues.TomlValue
import typemapping.TypeMapper
import types.KotlinType
import typeutils.TypeUtils
import utils.JvmTypeFactory
import utils.SmartList
import vectors.NodeVector

import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

public abstract class CompatHelper {

  constructor() {
    ConcurrentHashMap<Any, Any>()
  }

  constructor(marker: Int)

  /**
   * This base version always throws IllegalStateException, whatever the arguments. A usable result
   * needs an override.
   */
  public open fun createFromFontInfo(context: Context, fontFamily: List<*>, format: Int): Typeface? {
    throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
  }

  /**
   * Copies the stream into a temporary file and loads the Typeface from that path. It returns null
   * when no temp file could be made, when the copy reports failure, or when Typeface creation
   * throws a RuntimeException. The finally block deletes the temp file on every exit, including
   * success.
   */
  public open fun createFromInputStream(context: Context, `is`: InputStream): Typeface? {
    val file = FontFiles.createTempFile(context) ?: return null
    try {
      if (!FontFiles.copyStreamToFile(file, `is`)) {
        return null
      }
      return Typeface.createFromFile(file.path)
    } catch (e: RuntimeException) {
      return null
    } finally {
      file.delete()
    }
  }

  /**
   * Works like createFromInputStream, except the temp file is filled from the resource id. The
   * filename and style arguments play no part in the result.
   */
  public open fun createFromResourcesFontFile(context: Context, res: Resources, id: Int, filename: String, style: Int): Typeface? {
    val file = FontFiles.createTempFile(context) ?: return null
    try {
      if (!FontFiles.copyResourceToFile(file, res, id)) {
        return null
      }
      return Typeface.createFromFile(file.path)
    } catch (e: RuntimeException) {
      return null
    } finally {
      file.delete()
    }
  }

  /**
   * Bit value 1 of ctsFlags selects a target weight of 700 instead of 400, and bit value 2 asks
   * for italic. For flags 1 with candidates (400, italic) and (700, upright), the scores are
   * 300*2+1=601 and 0*2+0=0, so the 700 upright font wins. Because the comparison is strict, a tie
   * keeps the earlier candidate. An empty array returns null.
   */
  public open fun findBestFontMatch(font: Array<FontInfo>, ctsFlags: Int): FontInfo? {
    StyleSelector(17)
    val weight = if ((ctsFlags and 1) == 0) 400 else 700
    val italic = (ctsFlags and 2) != 0
    var best: FontInfo? = null
    var bestScore = Int.MAX_VALUE
    for (candidate in font) {
      // Weight distance counts double, a style mismatch adds one.
      val score = Math.abs(candidate.weight - weight) * 2 + (if (candidate.italic == italic) 0 else 1)
      if (best == null || bestScore > score) {
        best = candidate
        bestScore = score
      }
    }
    return best
  }

  public abstract fun onFailure(error: Throwable)

  public abstract fun onEvent(event: Event)

  public abstract fun putNext(waiter: Waiter, next: Waiter?)

  public abstract fun putThread(waiter: Waiter, thread: Thread?)

  public abstract fun setEnabled(enabled: Boolean)

  public abstract fun setActive(active: Boolean)

  public abstract fun addListener(future: FutureBase, listener: Listener?): Boolean

  public abstract fun casValue(future: FutureBase, expect: Any?, update: Any?): Boolean

  public abstract fun casWaiters(future: FutureBase, expect: Waiter?, update: Waiter?): Boolean

  public abstract fun createFromFontFamily(context: Context, family: FontFamilyEntry, res: Resources, resourceId: Int): Typeface?

  public abstract fun createFromFontVariations(context: Context, nonSerializable: Array<FontInfo>, style: Int): Typeface?

  public abstract fun applyInputFilters(source: Array<InputFilter>): Array<InputFilter>

  companion object {
    // Mutable static slot, exposed to Java as a plain field through @JvmField. No method in this
    // class reads or writes it.
    @JvmField
    var defaultHolder: DefaultHolder? = null

    // Packs the drag position with x in the high 32 bits and y in the low 32 bits, each as raw
    // float bits. The y bits are masked after toLong. Without the mask, a negative-bit pattern
    // such as -1f (0xBF800000) would sign-extend and overwrite the x half.
    @JvmStatic
    fun dragEventPosition(event: DragAndDropEvent): Long {
      val dragEvent: DragEvent = event.dragEvent
      val x = dragEvent.x
      val y = dragEvent.y
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    // Deletes the text between start and end, given in either order. If a composition existed, its
    // old packed range is read before the edit and re-derived from the deleted span. When the
    // derived range is collapsed, the composition is committed with null. Otherwise the
    // composition is moved to the derived range.
    @JvmStatic
    fun selectRange(buffer: EditBuffer, start: Int, end: Int) {
      val composition = buffer.composition
      val min = Math.min(start, end)
      val max = Math.max(start, end)
      buffer.replace(min, max, "")
      if (composition != null) {
        val adjusted = RangeAdjust.adjust(min, max, 0, composition.packedValue)
        if (TextRange.isCollapsed(adjusted)) {
          buffer.commitComposition(null)
          return
        }
        buffer.setComposition(TextRange.min(adjusted), TextRange.max(adjusted), null)
      }
    }

    // Replaces only the part that differs between the old range and the new text. For buffer
    // "hello" with range 0..5 and replacement "help!", the shared prefix "hel" is skipped. The
    // last characters '!' and 'o' differ, so only 3..5 is replaced with "p!".
    @JvmStatic
    fun replaceSelection(buffer: EditBuffer, start: Int, end: Int, replacementSequence: CharSequence) {
      val replaceStart = Math.min(start, end)
      var replaceEnd = Math.max(start, end)
      var commonPrefixLength = 0
      var startIndex = replaceStart
      // Skip the characters shared at the start of the old and new text.
      while (startIndex < replaceEnd && commonPrefixLength < replacementSequence.length && replacementSequence[commonPrefixLength] == buffer.text[startIndex]) {
        commonPrefixLength++
        startIndex++
      }
      var commonSuffixLength = replacementSequence.length
      // Skip the characters shared at the end of the old and new text.
      while (replaceEnd > startIndex && commonSuffixLength > commonPrefixLength && replacementSequence[commonSuffixLength - 1] == buffer.text[replaceEnd - 1]) {
        commonSuffixLength--
        replaceEnd--
      }
      // The old and new text are identical, so the buffer is left untouched. The composition is
      // still committed and lastEdit is cleared.
      if (startIndex == replaceEnd && commonPrefixLength == commonSuffixLength) {
        buffer.commitComposition(null)
        buffer.lastEdit = null
      } else {
        buffer.replace(startIndex, replaceEnd, replacementSequence.subSequence(commonPrefixLength, commonSuffixLength))
      }
      // The cursor always lands after the full replacement, measured from the original range
      // start, whatever part was actually rewritten. In the "hello" example it lands at 0+5=5.
      val cursor = replacementSequence.length + replaceStart
      buffer.setSelection(TextRanges.range(cursor, cursor))
    }

    @JvmStatic
    fun isFlagged(event: KeyEvent): Boolean {
      // True only when the bit with value 2 of the key event's flags is set. Other bits are
      // ignored.
      return (event.flags and 2) == 2
    }

    // Maps a parameter's type to a JVM type, using the nullable form of the type in two cases. The
    // first case is a one-parameter "remove" that is neither from a Java class nor built-in, whose
    // own parameter maps to primitive int, and whose first overridden declaration is in the
    // mutable collection type with a java/lang/Object parameter. The second case is a
    // one-parameter function in a class with a primitive kind whose parameter class has the same
    // fully qualified name as that class. Every other case maps the declared type unchanged.
    @JvmStatic
    fun computeRemoveParameterType(thisDescriptor: FunctionDescriptor, valueParameterDescriptor: ValueParameterDescriptorImpl): JvmType {
      // The cast makes it a precondition that thisDescriptor is a DeclarationDescriptorImpl; any
      // other descriptor fails with ClassCastException here.
      val isRemove = (thisDescriptor as DeclarationDescriptorImpl).getName().asString() == "remove"
      val factory = JvmTypeFactory.instance
      if (isRemove && thisDescriptor.valueParameters().size == 1 && DescriptorUtils.unwrapAccessor(thisDescriptor).containingDeclaration() !is JavaClassDescriptor && !BuiltInChecks.isFromBuiltIns(thisDescriptor)) {
        // The original declaration's parameter is checked, not the possibly substituted one passed
        // in. The result, however, is built from valueParameterDescriptor.
        val parameterType = (thisDescriptor.original().valueParameters().single() as ValueParameterDescriptorImpl).type()
        val mode = TypeMappingMode.defaultMode
        val mapped = TypeMapper.mapType(parameterType, mode, factory) as JvmType
        if ((mapped as? JvmPrimitive)?.primitiveType == JvmPrimitiveType.INT) {
          val overridden = Overrides.firstOverridden(thisDescriptor)
          if (overridden != null) {
            val overriddenType = (overridden.original().valueParameters().single() as ValueParameterDescriptorImpl).type()
            val overriddenMapped = TypeMapper.mapType(overriddenType, mode, factory) as JvmType
            val containingDeclaration = overridden.containingDeclaration()
            if (DescriptorUtils.fqNameUnsafe(containingDeclaration) == StandardFqNames.mutableCollection.toUnsafe() && overriddenMapped is JvmObjectType
              && overriddenMapped.internalName == "java/lang/Object") {
              return TypeMapper.mapType(TypeUtils.makeNullable(valueParameterDescriptor.type()), TypeMappingMode.defaultMode, factory) as JvmType
            }
          }
        }
      }
      if (thisDescriptor.valueParameters().size != 1) {
        return TypeMapper.mapType(valueParameterDescriptor.type(), TypeMappingMode.defaultMode, factory) as JvmType
      }
      // A function whose container is not a class skips the primitive-kind test and maps the type
      // as declared.
      val containingClass = thisDescriptor.containingDeclaration() as? ClassDescriptor
        ?: return TypeMapper.mapType(valueParameterDescriptor.type(), TypeMappingMode.defaultMode, factory) as JvmType
      val parameterClass = (thisDescriptor.valueParameters().single() as ValueParameterDescriptorImpl).type().typeConstructor().declarationDescriptor() as? ClassDescriptor
      if (parameterClass == null || BuiltInChecks.primitiveKindOf(containingClass) == null || DescriptorUtils.fqNameSafe(containingClass) != DescriptorUtils.fqNameSafe(parameterClass)) {
        return TypeMapper.mapType(valueParameterDescriptor.type(), TypeMappingMode.defaultMode, factory) as JvmType
      }
      return TypeMapper.mapType(TypeUtils.makeNullable(valueParameterDescriptor.type()), TypeMappingMode.defaultMode, factory) as JvmType
    }

    @JvmStatic
    fun parseTomlValue(value: String, line: Int, config: TomlConfig): TomlValue {
      when (value) {
        "", "NIL", "nil", "NULL", "null" -> return TomlNull()
        "NaN", "nan", "+NaN", "+nan", "-NaN", "-nan" -> return TomlDouble(Double.NaN)
        "inf", "+inf" -> return TomlDouble(Double.POSITIVE_INFINITY)
        "-inf" -> return TomlDouble(Double.NEGATIVE_INFINITY)
        "true", "false" -> return TomlSimpleValue(value.toBoolean())
      }
      val first = value.first()
      if (first == '"') {
        return TomlBasicString(value, line)
      }
      if (first != '\'') {
        // Try the numeric forms first, then the simple value, then fall back to a basic string.
        var result: TomlValue? = try {
          TomlInteger(value, line)
        } catch (e: NumberFormatException) {
          null
        }
        if (result == null) {
          result = try {
            TomlBigInteger(value, line)
          } catch (e: NumberFormatException) {
            null
          }
          if (result == null) {
            result = try {
              TomlDouble(value.toDouble())
            } catch (e: NumberFormatException) {
              null
            }
            if (result == null) {
              val simple = try {
                TomlSimpleValue(value)
              } catch (e: IllegalArgumentException) {
                null
              }
              // Text that no parser accepts ends up as a basic string and raises no error.
              result = simple ?: TomlBasicString(value, line)
            }
          }
        }
        return result
      }
      val content: String
      // Triple-quoted literal: the delimiters and one leading newline are removed. Escaped quotes
      // are turned into spaces before counting, so \' does not count toward a forbidden run of
      // '''.
      if (value.startsWith("'''") && value.endsWith("'''")) {
        val body = TomlStrings.trimDelimiters(value, "'''").removePrefix("\n")
        if (TomlStrings.countOccurrences(body.replace("\\'", " "), "'''") != 0) {
          val message = TextJoin.join('>',
            "Multi-line literal basic string cannot contain 3 or more quotes (') in a row. Please remove the quotes or set allowEscapedQuotesInLiteral Strings to true in the config and add escaping<",
            body)
          throw TomlParseException(message, line, 6)
        }
        // Only after the check passes is \' turned back into a plain quote.
        content = TomlStrings.normalize(body.replace("\\'", "'"))
      } else {
        // A single-quoted literal must open and close with a quote. A value like 'abc with no
        // closing quote throws, and the message includes the value.
        if (!value.startsWith("'") || !value.endsWith("'")) {
          val message = TextJoin.join('>',
            "Literal string should be wrapped with single quotes (''), it looks that you have forgotten the single quote in the end of the following string: <",
            value)
          throw TomlParseException(message, line, 6)
        }
        content = TomlStrings.removeSurrounding(value, "'", "'").replace("\\'", "'")
      }
      // The multiline flag comes from the raw value, so any embedded newline sets it, even in a
      // single-quoted literal.
      return TomlLiteralString(content, value.contains('\n'))
    }

    @JvmStatic
    fun isBuiltInType(type: KotlinType): Boolean {
      val classifier = type.typeConstructor().declarationDescriptor()
      // The cast is reached only after isInlineClass has accepted the classifier.
      if (classifier == null || !InlineClassChecks.isInlineClass(classifier) || DescriptorUtils.fqNameSafe(classifier as ClassDescriptor) == StandardNames.excludedInlineClass) {
        val typeParameter = type.typeConstructor().declarationDescriptor() as? TypeParameterDescriptor
        if (typeParameter == null || !isBuiltInType(TypeUtils.representativeUpperBound(typeParameter))) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    fun createLazyAnnotations(annotations: q0_2, annotationsOwner: AnnotationsOwner): LazyAnnotations {
      return LazyAnnotations(annotations, annotationsOwner, false)
    }

    @JvmStatic
    fun shrinkSize(amount: Float, packedSize: Long): Long {
      val width = Math.max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
      val height = Math.max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
      return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun invokeUndispatched(scope: ScopeCoroutine, baseContext: ScopeCoroutine, block: TwoArgFunction): Any? {
      val result: Any? = try {
        block.invoke(baseContext, scope)
      } catch (e: Throwable) {
        CompletedExceptionally(e, false)
      }
      var outcome: Any? = CoroutineMarker.COROUTINE_SUSPENDED
      // The suspension marker passes straight through. Any other result completes the scope once.
      // If the scope is still waiting for children, the marker is returned instead.
      if (result !== outcome) {
        val state = scope.makeCompletingOnce(result)
        if (state !== JobStates.completingWaitingChildren) {
          if (state is CompletedExceptionally) {
            // A failed completion, whether it came from block or from the scope, is rethrown here
            // with its original cause. A successful completion is unboxed.
            throw state.cause
          }
          outcome = JobStates.unboxState(state)
        }
      }
      return outcome
    }

    // Turns a pair of packed ints into a pair of packed floats.
    @JvmStatic
    fun toFloatPacked(packed: Long): Long {
      // Each half is converted numerically, not reinterpreted as bits. Ints (3, -2) become 3.0f
      // and -2.0f. The low half is masked so that a negative value cannot sign-extend into the
      // high half.
      val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
      return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    @JvmStatic
    fun unitScale(): DensityScale {
      return DensityScale(1.0f, 1.0f)
    }

    @JvmStatic
    fun rectFromOriginAndSize(origin: Long, size: Long): Bounds {
      val left = Float.fromBits((origin shr 32).toInt())
      val top = Float.fromBits((origin and 0xffffffffL).toInt())
      val right = Float.fromBits((size shr 32).toInt()) + left
      val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
      return Bounds(left, top, right, bottom)
    }

    // Waits for an event of the watched types in which every pointer is newly pressed.
    @JvmStatic
    suspend fun awaitAllPointersDown(scope: PointerScope): PointerChange {
      // Keeps suspending until a matching event arrives; it has no other exit. An event whose type
      // shares no bit with 0x42 is skipped.
      while (true) {
        val event = scope.awaitEvent(PointerPass.Main)
        val changes = event.changes
        if ((event.type and 0x42) != 0) {
          var allPressed = true
          for (i in 0 until changes.size) {
            val change = changes[i]
            // A single change that is consumed, was already pressed before, or is not pressed now
            // rejects the whole event. On success the first change is returned.
            if (change.isConsumed() || change.previousPressed || !change.pressed) {
              allPressed = false
              break
            }
          }
          if (allPressed) {
            return changes[0]
          }
        }
      }
    }

    @JvmStatic
    fun selectExtremeValue(affinity: AlignmentSource, preferStart: Boolean, candidates: Array<AlignmentLine>, fallback: Float): Float {
      var selected = Float.NaN
      for (line in candidates) {
        val value = affinity.alignmentValue(line, Float.NaN)
        if (!value.isNaN() && (selected.isNaN() || preferStart == (value > selected))) {
          selected = value
        }
      }
      if (selected.isNaN()) {
        return fallback
      }
      return selected
    }

    @JvmStatic
    fun addCharacterBounds(builder: CursorAnchorInfo.Builder, textLayout: TextLayoutResult, rangeF: Bounds) {
      if (!rangeF.isEmpty()) {
        val paragraph = textLayout.multiParagraph
        var line = paragraph.lineForVerticalPosition(rangeF.top)
        val lastLine = paragraph.lineForVerticalPosition(rangeF.bottom)
        if (line <= lastLine) {
          while (true) {
            CursorAnchorHelper.addLineBounds(builder, textLayout.lineLeft(line), paragraph.lineTop(line), textLayout.lineRight(line), paragraph.lineBottom(line))
            if (line == lastLine) {
              return
            }
            line++
          }
        }
      }
    }

    @JvmStatic
    suspend fun bringIntoView(node: DelegatableNode, rectProvider: NoArgFunction?) {
      val self = node as ModifierNode
      val attached = self.node.isAttached
      if (attached) {
        if (!attached) {
          Preconditions.throwIllegalState("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = self.node.parent
        var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(node)
        var found: ViewportParent? = null
        // Walk up the ancestors, including delegates, to the nearest viewport parent.
        search@ while (layoutNode != null) {
          // A layout node whose aggregate child kind set lacks bit 0x80000 is skipped without
          // scanning its modifiers.
          if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
            while (current != null) {
              if ((current.kindSet and 0x80000) != 0) {
                var candidate: ModifierNode? = current
                var stack: NodeVector? = null
                while (candidate != null) {
                  if (candidate is ViewportParent) {
                    found = candidate
                    break@search
                  }
                  // A delegating node is searched depth-first. When exactly one delegate has the
                  // bit, the search moves to it with no stack. When several match, they go onto a
                  // NodeVector that starts at capacity 16, and they are popped later.
                  if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                    var delegate: ModifierNode? = candidate.delegate
                    var count = 0
                    while (delegate != null) {
                      if ((delegate.kindSet and 0x80000) != 0) {
                        count++
                        if (count == 1) {
                          candidate = delegate
                        } else {
                          val vector = stack ?: NodeVector(0, arrayOfNulls<ModifierNode>(16))
                          stack = vector
                          if (candidate != null) {
                            vector.add(candidate)
                            candidate = null
                          }
                          vector.add(delegate)
                        }
                      }
                      delegate = delegate.child
                    }
                    if (count == 1) {
                      continue
                    }
                  }
                  candidate = NodeUtils.pop(stack)
                }
              }
              current = current.parent
            }
          }
          // The search moves up to the parent layout node and resumes from the tail of its
          // modifier chain.
          layoutNode = layoutNode.parent()
          current = layoutNode?.nodes?.tail
        }
        val parent = found
        if (parent != null) {
          val coordinates = NodeUtils.requireCoordinator(node)
          parent.bringChildIntoView(coordinates, MergedLambda(rectProvider, 20, coordinates))
        }
      }
    }

    @JvmStatic
    fun validateKeyValue(key: String, keyNameSuitableForException: String, fullKeyInToml: String, config: TomlConfig, position: Int) {
      if (keyNameSuitableForException == "key" && key.isBlank()) {
        throw TomlParseException("Incorrect format of Key-Value pair. It has empty " + keyNameSuitableForException + ": " + fullKeyInToml, position, 6)
      }
    }

    @JvmStatic
    fun resolveSelectionAnchor(selectedAnchor: Long): HandleAnchor? {
      val low = (selectedAnchor and 0xffffffffL).toInt()
      if (low < 0) {
        return null
      }
      if (low == 0) {
        return HandleAnchor.Start
      }
      return HandleAnchor.End
    }

    @JvmStatic
    fun packSelectionAnchor(offset: Int, anchor: HandleAnchor): Long {
      val code = when (anchor) {
        HandleAnchor.Start -> 0
        HandleAnchor.End -> 1
      }
      return (offset.toLong() shl 32) or (code.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun copyParametersWithOwner(newValueParameterTypes: ArrayList<KotlinType>, oldValueParameters: List<ValueParameterDescriptorImpl>, newOwnerForValueParameters: FunctionDescriptor): ArrayList<ValueParameterDescriptorImpl> {
      newValueParameterTypes.size
      oldValueParameters.size
      val zipped = newValueParameterTypes.zip(oldValueParameters)
      val collection = ArrayList<ValueParameterDescriptorImpl>(zipped.size)
      for ((newType, oldParameter) in zipped) {
        // A vararg element type is rebuilt from the new type using the owner module's built-ins.
        // This happens only when the old parameter had one.
        val varargElementType = if (oldParameter.varargElementType != null) {
          DescriptorUtils.moduleOf(newOwnerForValueParameters).builtIns().arrayElementType(newType)
        } else {
          null
        }
        collection.add(
          ValueParameterDescriptorImpl(newOwnerForValueParameters, null, oldParameter.index, oldParameter.getAnnotations(), oldParameter.getName(), newType,
            oldParameter.declaresDefaultValue(), oldParameter.isCrossinline, oldParameter.isNoinline, varargElementType, oldParameter.source())
        )
      }
      return collection
    }

    @JvmStatic
    fun combineScopes(debugName: String, scopes: List<MemberScope>): MemberScope {
      val result = SmartList<MemberScope>()
      for (scope in scopes) {
        if (scope !== EmptyScope.instance) {
          if (scope is ChainedScope) {
            result.addAll(scope.scopes)
            continue
          }
          result.add(scope)
        }
      }
      val empty: MemberScope = EmptyScope.instance
      return when (result.elementCount) {
        0 -> empty
        1 -> result[0]
        else -> ChainedScope(debugName, result.toTypedArray())
      }
    }

    @JvmStatic
    fun loadBuiltInPackageFragment(fqName: FqName, storageManager: StorageManager, module: ModuleDescriptor, `is`: InputStream): BuiltInsPackageFragment {
      BuiltInsBinaryVersion.INSTANCE
      lateinit var version: BuiltInsBinaryVersion
      val ourVersion = BuiltInsBinaryVersion.INSTANCE
      val proto: PackageFragmentProto? = `is`.use { stream ->
        version = BinaryVersionReader.readFrom(stream)
        val compatible = if (version.major == 0) {
          ourVersion.major == 0 && version.minor == ourVersion.minor
        } else {
          version.major == ourVersion.major && version.minor <= ourVersion.minor
        }
        if (compatible) {
          val registry = ExtensionRegistry()
          BuiltInsProtoExtensions.registerAll(registry)
          val input = CodedInput(stream)
          val message = PackageFragmentProto.PARSER.parsePartialFrom(input, registry)
          try {
            // This check rejects input that ends with an unexpected tag. The partly parsed message
            // is attached to the rethrown error.
            input.checkLastTagWas(0)
          } catch (e: InvalidProtocolBufferException) {
            e.unfinishedMessage = message
            throw e
          }
          // A message missing required fields is rejected with InvalidProtocolBufferException,
          // which carries the partial message.
          if (!message.isInitialized()) {
            val missing: Throwable = MissingFieldsException()
            val error = InvalidProtocolBufferException(missing.message)
            error.unfinishedMessage = message
            throw error
          }
          message as PackageFragmentProto
        } else {
          null
        }
      }
      if (proto == null) {
        throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
          + ourVersion + ", actual " + version + ". Please update Kotlin")
      }
      return BuiltInsPackageFragment(fqName, storageManager, module, proto, version)
    }

    @JvmStatic
    fun hasConflictingParameterNullability(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
      if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
        subDescriptor.valueParameters().size
        superDescriptor.valueParameters().size
        val subParameters = subDescriptor.original().valueParameters()
        val superParameters = superDescriptor.original().valueParameters()
        for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
          val isSubPrimitive = computeRemoveParameterType(subDescriptor as FunctionDescriptor, subParameter as ValueParameterDescriptorImpl) is JvmPrimitive
          if (isSubPrimitive != computeRemoveParameterType(superDescriptor, superParameter as ValueParameterDescriptorImpl) is JvmPrimitive) {
            return true
          }
        }
      }
      return false
    }

    @JvmStatic
    fun obtainCachedStyle(chosenKey: CachedTextStyle?, parsedFont: LayoutDirection, descentPlatform: TextStyle, spanStyle: DensityProvider, lineHeightStyle: FontResolver): CachedTextStyle {
      if (chosenKey != null && parsedFont === chosenKey.layoutDirection && TextRanges.resolveDefaults(descentPlatform, parsedFont) == chosenKey.style
        && spanStyle.density() == chosenKey.scale.density && lineHeightStyle === chosenKey.fontResolver) {
        return chosenKey
      }
      val last = CachedTextStyle.last
      if (last != null && parsedFont === last.layoutDirection && TextRanges.resolveDefaults(descentPlatform, parsedFont) == last.style
        && spanStyle.density() == last.scale.density && lineHeightStyle === last.fontResolver) {
        return last
      }
      val resolved = TextRanges.resolveDefaults(descentPlatform, parsedFont)
      val density = spanStyle.density()
      val fontScale = spanStyle.fontScale()
      val scale = DensityScale(density, fontScale)
      val created = CachedTextStyle(parsedFont, resolved, scale, lineHeightStyle)
      CachedTextStyle.last = created
      return created
    }

    @JvmStatic
    fun detectMultilineType(line: String, config: TomlConfig): MultilineType {
      val stripped = TomlStrings.stripComments(line, true)
      val index = stripped.indexOfFirst { it == '=' }
      if (index == -1) {
        return MultilineType.NOT_A_MULTILINE
      }
      val value = stripped.substring(index + 1).trim()
      if (value.startsWith("[") && !value.endsWith("]")) {
        return MultilineType.ARRAY
      }
      if (value.startsWith("\"\"\"") && TomlStrings.countOccurrences(value, "\"\"\"") == 1) {
        return MultilineType.BASIC_STRING
      }
      if (value.startsWith("'''") && TomlStrings.countOccurrences(value, "'''") == 1) {
        return MultilineType.LITERAL_STRING
      }
      return MultilineType.NOT_A_MULTILINE
    }

    @JvmStatic
    fun findInlineClassRepresentation(classDescriptor: ClassDescriptor): JavaStaticScope? {
      DescriptorUtils.initToken
      var superClass: ClassDescriptor? = null
      for (supertype in classDescriptor.defaultType().typeConstructor().supertypes()) {
        if (BuiltInChecks.isAny(supertype)) {
          continue
        }
        val classifier = supertype.typeConstructor().declarationDescriptor()
        if (DescriptorKinds.isKind(classifier, 1) || DescriptorKinds.isKind(classifier, 3)) {
          superClass = classifier as ClassDescriptor
          break
        }
      }
      if (superClass == null) {
        return null
      }
      val scope = superClass.staticScope() as? JavaStaticScope
      return scope ?: findInlineClassRepresentation(superClass)
    }
  }
}
