package app.serialization

import accessibility.AccessibilityApi33
import accessibility.AccessibilityWatcher
import activityresult.ResultLauncher
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.lazy.layout.m1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.i3_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.s2
import androidx.compose.runtime.y2_2

import app.support.TextLinkState
import app.support.TextLinkUpdateScope

import app.ui2.ConfigScreens
import app.ui2.EventEntry

import channels.EventChannel

import collections.EmptyCollection
import collections.EmptyRoute
import collections.ListUtils

import com.quavatia.app.ConfigData
import com.quavatia.app.PortForwardItem
import com.quavatia.jni.FinalPeerInfo
import com.squareup.wire.internal.ReflectionKt

import compat.ActivityOptionsApi34
import compat.ListenerCasts

import editing.EditorValue

import handles.HandleState

import hashing.ScatterHashSet

import inspection.SlotPosition
import inspection.SlotSearch

import invalidation.Invalidation

import java.util.Objects

import jobs.PendingJob

import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

import layoutnodes.LayoutLocals
import layoutnodes.NodeCoordinates

import lazyitems.ItemContent
import lazyitems.ItemSource

import lazylist.ItemLayoutSource
import lazylist.LazyListStateHolder
import lazylist.ListItemProvider

import menus.MenuChoice
import menus.MenuEntry

import modifiernodes.ContentScope
import modifiernodes.NodeLocals

import navigation.BackStackEntry
import navigation.NavigatorState

import nodes.AttachableNode
import nodes.OutlineNode

import platform.AndroidClipboard
import platform.AndroidUriOpener
import platform.ClipboardAccess
import platform.PlatformLocals
import platform.UriOpener
import platform.WindowState
import platform.WindowStateImpl

import positioning.PositionSource

import ranges.IntSpan

import shared.PackedSize
import shared.SharedHelpers

import text.AnnotatedRange
import text.AnnotatedText
import text.LinkTarget
import text.TextRangeConst
import text.UrlLink

import textinput.CodepointTransformation
import textinput.CursorNode
import textinput.EditableTextState
import textinput.MappingConfig
import textinput.SingleLineFilter
import text.input.TextFieldSelection
import textinput.TransformedText

import textstate.TextSnapshot

/** Runs one of several small actions on [target] and [argument], chosen by [selector]. */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * linkState is not kept. range becomes the target and opener the argument of selector 15.
     */
    constructor(linkState: TextLinkState?, range: AnnotatedRange?, opener: UriOpener?) : this(range, 15, opener)

    /**
     * serialName becomes the target and serializer the argument, the order selector 16 expects.
     */
    constructor(serializer: EnumSerializer<*>?, serialName: String?) : this(serialName, 16, serializer)

    /**
     * The Boolean is ignored; this constructor selects the back-stack trim.
     */
    constructor(state: NavigatorState?, entry: BackStackEntry?, unused: Boolean) : this(state, 29, entry)

    /**
     * Each selector casts target and argument to fixed types and throws on a mismatch. Selector
     * 29, and any selector outside 0 to 28, reaches the back-stack branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> SealedClassSerializer.a(target as String, argument as SealedClassSerializer<*>)
        1 -> m1_2(target as ItemSource, EmptyRoute.INSTANCE, argument as ItemContent)
        2 -> {
            val set = target as ScatterHashSet
            val scope = argument as f0_2
            val elements = set.elements
            val metadata = set.metadata
            // The final metadata word is never read: with 3 words, lastIndex is 1 and only words 0
            // and 1 are scanned. With fewer than 2 words the loop is skipped.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    // Skips metadata words in which no slot is occupied.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Full words scan 8 slots and the word at lastIndex scans 7. Below
                        // lastIndex the difference is negative, its inv has a clear top bit, and
                        // the count is 8 - 0. At lastIndex inv(0) is -1 and ushr 31 gives 1.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A low byte under 128 marks an occupied slot. Its element is at
                            // index*8 + offset, so word 2, byte 3 is element 19.
                            if ((slot and 0xffL) < 128L) {
                                scope.C(elements[(index shl 3) + offset])
                            }
                            slot = slot shr 8
                        }
                        // Only the word at lastIndex has fewer than 8 slots, so the scan ends
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }
        3 -> {
            val job = target as PendingJob?
            val onDone = argument as () -> Any?
            job?.cancel()
            onDone()
            Unit
        }
        4 -> {
            val entry = target as EventEntry
            val clipboard = argument as ClipboardAccess?
            val rawJson = entry.rawJson
            val text = AnnotatedText(rawJson ?: entry.summary)
            (clipboard as AndroidClipboard).setText(text)
            Unit
        }
        5 -> {
            val config = target as ConfigData
            (argument as (ConfigData) -> Any?).invoke(
                config.copy(
                    portForwards = ListUtils.plusElement(
                        config.portForwards,
                        PortForwardItem()
                    )
                )
            )
            Unit
        }
        6 -> {
            val action = target as () -> Any?
            val shown = argument as q1_2
            action()
            // The flag is cleared only after action returns, so if action throws, shown stays set.
            ConfigScreens.setShown(shown, false)
            Unit
        }
        7 -> {
            val confirmed = target as q1_2
            val shown = argument as q1_2
            confirmed.value = true
            ConfigScreens.setShown(shown, false)
            Unit
        }
        8 -> {
            val launcher = target as ResultLauncher
            val shown = argument as q1_2
            launcher.launch(arrayOf("application/toml", "text/plain", "*/*"))
            ConfigScreens.setShown(shown, false)
            Unit
        }
        9 -> {
            (target as (FinalPeerInfo?) -> Any?).invoke(argument as FinalPeerInfo?)
            Unit
        }
        10 -> ReflectionKt.a(target as Class<*>, argument as Class<*>)
        11 -> {
            val watcher = target as AccessibilityWatcher
            val manager = argument as AccessibilityManager
            manager.removeAccessibilityStateChangeListener(watcher)
            val touchListener = watcher.touchExplorationListener
            if (touchListener != null) {
                manager.removeTouchExplorationStateChangeListener(touchListener)
            }
            // The services-state listener exists only from API 33, so it is removed only there.
            if (Build.VERSION.SDK_INT >= 33) {
                val servicesListener = watcher.servicesListener
                if (servicesListener != null) {
                    AccessibilityApi33.removeServicesStateListener(
                        manager,
                        ListenerCasts.asServicesStateListener(servicesListener)
                    )
                }
            }
            Unit
        }
        12 -> {
            val layoutState = target as r0_2
            val listState = argument as LazyListStateHolder
            val itemSource = layoutState.value as ItemLayoutSource
            val provider = androidx.compose.foundation.lazy.layout.q1_2(
                listState.scrollPosition.nearestRange.value as IntSpan,
                itemSource
            )
            ListItemProvider(listState, itemSource, provider)
        }
        13 -> {
            val newValue = target as EditorValue
            val state = argument as q1_2
            // Stores newValue only when its selection or composition differs from the stored
            // value. Text is not compared.
            if (!TextRangeConst.rangesEqual(newValue.selection, (state.value as EditorValue).selection) ||
                newValue.composition != (state.value as EditorValue).composition
            ) {
                state.value = newValue
            }
            Unit
        }
        14 -> {
            val linkState = target as TextLinkState?
            var text = argument as AnnotatedText?
            if (linkState != null) {
                val transforms = linkState.transforms
                val updatedText: AnnotatedText?
                if (transforms.isEmpty()) {
                    updatedText = linkState.text
                } else {
                    val builder = TextLinkUpdateScope(linkState.text)
                    val size = transforms.size
                    for (index in 0 until size) {
                        (transforms[index] as (TextLinkUpdateScope) -> Any?).invoke(builder)
                    }
                    updatedText = builder.text
                }
                // The result is stored even when null, but it replaces the returned text only when
                // non-null.
                linkState.text = updatedText
                if (updatedText != null) {
                    text = updatedText
                }
            }
            text
        }
        15 -> {
            val range = target as AnnotatedRange
            val opener = argument as UriOpener?
            val link = range.item as LinkTarget?
            if (link is UrlLink) {
                // ActivityNotFoundException is rethrown as IllegalArgumentException so that the
                // outer catch drops it. Links that are not URLs do nothing.
                try {
                    val url = link.url
                    val androidOpener = opener as AndroidUriOpener
                    try {
                        androidOpener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException("Can't open $url.", e)
                    }
                } catch (e: IllegalArgumentException) {
                    // A link that cannot be opened is ignored.
                }
            }
            Unit
        }
        16 -> EnumSerializer.a(argument as EnumSerializer<*>, target as String)
        17 -> ObjectSerializer.a(target as String, argument as ObjectSerializer<*>)
        18 -> {
            (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
            Unit
        }
        19 -> {
            val entry = target as MenuEntry
            entry.onSelected.invoke(argument as MenuChoice?)
            Unit
        }
        20 -> {
            val packed = SharedHelpers.toPackedSize(
                (target as PositionSource).boundsOf((argument as () -> Any?).invoke() as NodeCoordinates)
            )
            PackedSize(packed)
        }
        21 -> {
            val context = target as Context
            val classification = argument as TextClassification
            val text = classification.text
            val pendingIntent = PendingIntent.getActivity(
                context,
                text?.hashCode() ?: 0,
                classification.intent,
                201326592
            )
            // Only from API 34 does send carry options from allowBackgroundStart, and only there
            // is CanceledException caught. Below 34 it propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Objects.toString(pendingIntent)
                    e.toString()
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        22 -> {
            val search = target as SlotSearch
            val wanted = argument
            val composition = search.composition
            val slotTable = composition.c
            var result: Collection<*> = EmptyCollection.INSTANCE
            if (composition.C) {
                val reader = slotTable.i()
                var position: SlotPosition? = null
                try {
                    var group = 0
                    // Finds the first group whose key or one of whose slots holds the wanted object.
                    scan@ while (true) {
                        val groupCount = slotTable.h
                        // Cleared on each pass, so it stays null when no group matches.
                        position = null
                        if (group >= groupCount) {
                            break
                        }
                        if (reader.l(group)) {
                            val key = reader.n(group)
                            // Matches use identity: either the key itself or the a field of an s2
                            // key.
                            if (key === wanted || (key as? s2)?.a === wanted) {
                                position = SlotPosition(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = y2_2.c(groups, group)
                        val nextGroup = group + 1
                        // A group's slots run up to where the next group's slots begin, read from
                        // field 4 of that group's 5-int record; group 3 uses groups[19]. The last
                        // group ends at reader.e.
                        val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.h(group, slot)
                            if (value === wanted || (value as? s2)?.a === wanted) {
                                position = SlotPosition(group, slot)
                                break@scan
                            }
                            slot++
                        }
                        group = nextGroup
                    }
                } finally {
                    reader.c()
                }
                if (position != null) {
                    val groupIndex = position.group
                    val slotIndex = position.slot
                    if (composition.C) {
                        val groupReader = slotTable.i()
                        try {
                            result = SharedHelpers.collectGroupInfo(groupReader, groupIndex, slotIndex)
                        } finally {
                            groupReader.c()
                        }
                    }
                    // The G() entries are appended whenever a match was found, even if the second
                    // C check fails and no group info is collected.
                    result = ListUtils.plusAll(result, composition.G())
                }
            }
            result
        }
        23 -> {
            (target as EventChannel).offer(argument)
            Unit
        }
        24 -> {
            val node = target as CursorNode
            val direction = argument as Ref.IntRef
            node.blinkState.reset()
            val factor = if (node.focused &&
                (NodeLocals.currentValueOf(node, PlatformLocals.windowState) as WindowState as WindowStateImpl).isFocused()
            ) 1 else 2
            val sign = direction.element
            // Returns the signed factor and flips the sign. Starting from 1, calls give 1, -1, 1
            // while focused in a focused window, and 2, -2, 2 otherwise.
            direction.element = sign * -1
            factor * sign
        }
        25 -> {
            val handleState = target as HandleState
            val selection = argument as TextFieldSelection?
            if (!handleState.paused) {
                // When not paused, selection must be non-null or this throws. Draw is invalidated
                // only for an attached node.
                val node = selection!!.node
                if (node.attached) {
                    Invalidation.invalidateDraw(node.owner)
                }
            }
            Unit
        }
        26 -> {
            val state = target as EditableTextState
            val transformation = argument as CodepointTransformation?
            val snapshot = state.buffer.currentValue()
            val mappingConfig = (state.directionState as i3_2).value as MappingConfig
            val offsetMapping = d1_2(2, false)
            val builder = StringBuilder()
            var changed = false
            // Replaces line feeds with spaces and carriage returns with U+FEFF, recording offset changes.
            var index = 0
            while (index < snapshot.text.length) {
                val codePoint = Character.codePointAt(snapshot, index)
                // Throws if transformation is null or not a SingleLineFilter, but only when the
                // text is non-empty.
                transformation as SingleLineFilter
                val mapped = when (codePoint) {
                    10 -> 32
                    13 -> 65279
                    else -> codePoint
                }
                val charCount = Character.charCount(codePoint)
                if (mapped != codePoint) {
                    val mappedCount = Character.charCount(mapped)
                    // LF, CR, space and U+FEFF are one char each, so every recorded change maps
                    // one char to one char at the current output offset.
                    offsetMapping.i(builder.length, builder.length + charCount, mappedCount)
                    changed = true
                }
                builder.appendCodePoint(mapped)
                index += charCount
            }
            val mappedText = builder.toString()
            // Unchanged text keeps the original snapshot, so the identity check below yields null
            // instead of a transformed copy.
            val sequence: CharSequence = if (changed) mappedText else snapshot
            var transformed: TransformedText? = null
            if (sequence !== snapshot) {
                val selection = SingleLineFilter.mapRange(snapshot.selection, offsetMapping, mappingConfig)
                val composition = snapshot.composition
                val mappedComposition: TextRangeConst?
                if (composition != null) {
                    mappedComposition = TextRangeConst(
                        SingleLineFilter.mapRange(composition.packedValue, offsetMapping, mappingConfig)
                    )
                } else {
                    mappedComposition = null
                }
                val transformedSnapshot = TextSnapshot(sequence, selection, mappedComposition, null, null, null, 56)
                transformed = TransformedText(transformedSnapshot, offsetMapping)
            }
            transformed
        }
        27 -> {
            val node = target as OutlineNode
            val scope = argument as ContentScope
            node.outline = node.shape.createOutline(
                scope.drawScope.size(),
                scope.layoutDirection,
                scope
            )
            Unit
        }
        28 -> {
            (target as Ref.ObjectRef<Any?>).element =
                NodeLocals.currentValueOf(argument as AttachableNode, LayoutLocals.local)
            Unit
        }
        else -> {
            val state = target as NavigatorState
            val entry = argument as BackStackEntry?
            synchronized(state.lock) {
                val backStack = state.backStack
                val entries = backStack.value as Iterable<*>
                // Keeps the entries before the first one equal to entry and drops the rest, so [A,
                // B, C] with B leaves [A]. If entry is absent, all entries are kept.
                val kept = ArrayList<Any?>()
                for (item in entries) {
                    if ((item as BackStackEntry?) == entry) {
                        break
                    }
                    kept.add(item)
                }
                backStack.updateState(null, kept)
            }
            Unit
        }
    }
}
