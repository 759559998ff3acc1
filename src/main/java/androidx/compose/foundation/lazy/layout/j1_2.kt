/*
 * Packs a tag (a) and two captured values (h and i) into one single-argument function, and invoke
 * picks its work by the tag. Each branch casts h, i and the argument to the types it expects, so a
 * tag paired with the wrong captured values ends in a ClassCastException. The branches cover
 * drawing over content, placing items at offsets, writing observable state, launching coroutines,
 * registering listeners and setting navigation options. Several branches return a new l1_2 built
 * from the owner, a small tag and the captured value. Branch 12 builds a nested j1_2 with tag 10,
 * so one instance can make another.
 */
package androidx.compose.foundation.lazy.layout

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.i3_2
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.p3_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.u3
import androidx.lifecycle.Lifecycle
import app.accessibility.ListenerAdapter
import app.animation.AnimatedValue
import app.animation.AnimationEntry
import app.animation.AnimationRegistry
import app.animation.DeferredAnimation
import app.animation.TransitionAnimation
import app.animation.TransitionModel
import app.collection.ValueSink
import app.config.IndexedEffect
import app.core.UnitValue
import app.core.ValuePair
import app.coroutines.Launcher
import app.coroutines.Scope
import app.coroutines.StartMode
import app.datetime.DurationMath
import app.datetime.DurationValue
import app.draw.DrawingScope
import app.drawcache.CacheScope
import app.format.DateTimeFields
import app.format.PredicateLambda
import app.function.Producer
import app.function.SingleArgFunction
import app.geometry.PackedSize
import app.graphics.ColorValue
import app.graphics.Fill
import app.graphics.GenericOutline
import app.graphics.LayerScope
import app.graphics.OutlineShape
import app.graphics.ShapeOutline
import app.graphics.ShapePath
import app.graphics.SolidFill
import app.grid.PlaceItemsBlock
import app.input.InputState
import app.interaction.InteractionEvent
import app.interaction.InteractionStream
import app.interaction.MutableInteractionStream
import app.layout.CombinedInsets
import app.layout.InsetSides
import app.layout.InsetsTracker
import app.layout.OffsetNode
import app.measure.PlacedItem
import app.measure.PlacementContext
import app.navigation.BackStackEntry
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.NavigationOptions
import app.node.ContentScope
import app.platform.AccessibilityCompat
import app.platform.AccessibilityWatcher
import app.platform.InsetsHolder
import app.saveable.SaveableHolder
import app.saveable.SavedStateStore
import app.sequence.Sequences
import app.support.LinkHighlighter
import app.support.LinkState
import app.support.MeasureInputs
import app.support.PathShape
import app.support.PlacementPlanner
import app.support.StyleScope
import app.text.AnnotationRange
import app.text.LinkTarget
import app.text.SpanStyling
import app.text.TextLayout
import app.time.Timestamp
import app.time.ZoneOffsetValue
import app.transition.TransitionTask
import app.ui.ColorSource
import app.ui.ComposedLambda
import app.ui.Dialog
import app.ui.HighlightNode
import app.unit.Ancestry
import app.unit.PackedOffset
import app.util.InteropUtils
import app.viewcompat.ViewListeners
import app.viewcompat.ViewSupport
import app.window.LayoutSnapshot
import app.wrapper.DrawBlock
import java.util.concurrent.CancellationException

// Shared function object; [a] selects which behaviour invoke runs.
class j1_2(@JvmField val h: Any?, @JvmField val a: Int, @JvmField val i: Any?) : SingleArgFunction {

    /**
     * Drops its first argument and reorders the rest, so (ignored, h, i, a) becomes the primary
     * (h, a, i).
     */
    constructor(ignored: Any?, h: Any?, i: Any?, a: Int) : this(h, a, i)

    /**
     * Any tag not matched below, negative or above 28, runs the navigation branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> {
                val owner = h as m1_2
                val key = this.i
                val scope = arg as u0_2
                // owner.i.i is called with the key before the result is built, so that call has
                // already happened when the caller gets the returned l1_2.
                owner.i.i(key)
                return l1_2(owner, 0, key)
            }
            1 -> {
                val owner = h as SavedStateStore
                val key = this.i as SaveableHolder
                val map = arg as Map<*, *>
                // The map from the argument goes in the middle, between the store and the holder,
                // so the argument order differs from the field order.
                return m1_2(owner, map, key)
            }
            2 -> {
                val owner = h as f0_2
                val callback = this.i as ValueSink?
                owner.C(arg)
                if (callback != null) {
                    callback.put(arg)
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val owner = h as q2_2
                var cause = this.i as Throwable?
                var error = arg as Throwable?
                synchronized(owner.b_2) {
                    // A CancellationException from the argument is dropped rather than attached.
                    // For example, cause IOException with error CancellationException stores the
                    // IOException with nothing suppressed, while an IllegalStateException error
                    // would be added to it as suppressed.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                InteropUtils.addSuppressedSafely(cause!!, error!!)
                            }
                        }
                    } else {
                        // With no captured cause, d is cleared whatever the argument holds.
                        cause = null
                    }
                    owner.d = cause
                    val stateFlow = owner.t
                    val shutDown = k2_2.ShutDown
                    stateFlow.replaceState(null, shutDown)
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val owner = h as ShapePath
                val node = this.i as HighlightNode
                val drawScope = arg as ContentScope
                // The content is drawn first so the highlight path lands on top of it. A null
                // colorAnimation throws at the next line.
                drawScope.drawContent()
                val ref: AnimatedValue = node.colorAnimation!!
                val color = (ref.currentValue() as ColorValue).packed
                DrawingScope.drawPath(drawScope, owner, SolidFill(color), 0.0f, null, 60)
                return UnitValue.INSTANCE
            }
            5 -> {
                val owner = h as InsetsHolder
                val first = this.i as InsetSides
                val second = arg as InsetSides
                // The insets already captured are paired with the incoming ones, and the
                // combination replaces the holder's state value.
                val value = CombinedInsets(first, second)
                (owner.state as i3_2).setValue(value)
                return UnitValue.INSTANCE
            }
            6 -> {
                val owner = h as OffsetNode
                val placeable = this.i as PlacedItem
                val scope = arg as PlacementContext
                // Both offsets are rounded to whole pixels by the scope. rtlAware only chooses
                // placeRelative over place, and the numbers are the same either way.
                if (owner.rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, scope.roundToPx(owner.offsetX), scope.roundToPx(owner.offsetY))
                } else {
                    PlacementContext.place(scope, placeable, scope.roundToPx(owner.offsetX), scope.roundToPx(owner.offsetY))
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val owner = h as InsetsTracker
                val view = this.i as View
                val scope = arg as u0_2
                val listener = owner.insetsListener
                // accessCount works as a reference count. Only the first access, at zero, installs
                // the insets, attach-state and animation listeners on the view. Later accesses
                // just raise the count: the second call sees 1, skips the setup and leaves the
                // count at 2.
                if (owner.accessCount == 0) {
                    val field = ViewSupport.cachedField
                    ViewListeners.setApplyInsetsListener(view, listener)
                    // A fresh insets pass is requested only when the view is already attached.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setAnimationCallback(view, listener)
                }
                owner.accessCount++
                return l1_2(owner, 1, view)
            }
            8 -> {
                val owner = h as AccessibilityWatcher
                val manager = this.i as AccessibilityManager
                // Lifecycle events other than ON_RESUME return without touching any state.
                if ((arg as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    // Each state is seeded from the manager's current value before its listener is
                    // registered, so the state is correct even if no change event ever fires.
                    val enabled = manager.isEnabled()
                    val enabledState = owner.enabledState
                    val enabledValue: Boolean = enabled
                    (enabledState as i3_2).setValue(enabledValue)
                    manager.addAccessibilityStateChangeListener(owner)
                    val touchListener = owner.touchListener
                    if (touchListener != null) {
                        val touchEnabled = manager.isTouchExplorationEnabled()
                        val touchState = touchListener.enabledState
                        val touchValue: Boolean = touchEnabled
                        (touchState as i3_2).setValue(touchValue)
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is only read and registered on API level 33 or higher,
                    // and only when the owner has one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val extended = owner.servicesListener
                        if (extended != null) {
                            val extendedEnabled = AccessibilityWatcher.readPrimaryFlag(manager)
                            val extendedState = extended.primaryState
                            val extendedValue: Boolean = extendedEnabled
                            (extendedState as i3_2).setValue(extendedValue)
                            val extendedFlag = AccessibilityWatcher.readSecondaryFlag(manager)
                            val flagState = extended.secondaryState
                            val flagValue: Boolean = extendedFlag
                            (flagState as i3_2).setValue(flagValue)
                            AccessibilityCompat.addServicesListener(manager, ListenerAdapter.asListener(extended))
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val owner = h as Scope
                val dialog = this.i as Dialog
                val scope = arg as InputState
                // A coroutine running p3_2 with the input state and dialog starts on the owner's
                // scope, and the branch returns without waiting for it.
                Launcher.launch(owner, null, p3_2(scope, dialog, null, 10), 3)
                return UnitValue.INSTANCE
            }
            10 -> {
                val owner = h as ShapeOutline
                val node = this.i as ColorSource
                // Draws the captured outline using the color the source holds at draw time.
                ShapeOutline.drawOutline(arg as DrawingScope, owner, node.colorValue())
                return UnitValue.INSTANCE
            }
            11 -> {
                val owner = h as u3
                val state = this.i as q1_2
                val size = arg as PackedSize
                // Both halves of the incoming packed size are multiplied by the owner's current
                // value. The upper 32 bits hold the first float and the lower 32 bits the second.
                val scale = (owner.getValue() as Number).toFloat()
                val f = java.lang.Float.intBitsToFloat((size.packed shr 32).toInt()) * scale
                val f1 = java.lang.Float.intBitsToFloat((size.packed and 0xffffffffL).toInt()) * scale
                // The state is written only when a scaled half differs from what it already holds.
                // With size (100, 50) and scale 2 the target is (200, 100); if the state already
                // holds (200, 100), nothing is written.
                if (java.lang.Float.intBitsToFloat(((state.getValue() as PackedSize).packed shr 32).toInt()) != f
                    || java.lang.Float.intBitsToFloat(((state.getValue() as PackedSize).packed and 0xffffffffL).toInt()) != f1
                ) {
                    // Both scaled halves are packed back into one long
                    val highBits = java.lang.Float.floatToRawIntBits(f).toLong()
                    // The lower half is masked to 32 bits so the sign extension of a negative
                    // float's bits cannot overwrite the upper half.
                    val packedScaled = (0xffffffffL and java.lang.Float.floatToRawIntBits(f1).toLong()) or (highBits shl 32)
                    state.setValue(PackedSize(packedScaled))
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val owner = h as OutlineShape
                val node = this.i as ColorSource
                val cacheScope = arg as CacheScope
                // The outline is built here from the cache size, layout direction and scope. The
                // draw lambda created next only paints that result.
                val measured = owner.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope)
                // Tag 10 pairs the new outline with the color source, so each draw runs the
                // outline-drawing branch above.
                val lambda = j1_2(measured, 10, node)
                return cacheScope.onDraw(DrawBlock(6, lambda))
            }
            13 -> {
                val owner = h as q1_2
                val list = this.i as ArrayList<*>
                val scope = arg as PlacementContext
                val block = PlaceItemsBlock(list, 0)
                // isPlacing is true only while the placement block runs and is reset right after
                // it.
                scope.isPlacing = true
                block.invoke(scope)
                scope.isPlacing = false
                owner.getValue()
                return UnitValue.INSTANCE
            }
            14 -> {
                val owner = h as LayoutSnapshot
                val block = this.i as SingleArgFunction
                val other = arg as LayoutSnapshot
                // The block runs only when the incoming snapshot is not equal to the captured one,
                // so an equal snapshot triggers nothing.
                if (owner != other) {
                    block.invoke(other)
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val owner = h as List<*>
                val config = this.i as MeasureInputs
                val scope = arg as PlacementContext
                // A null plan places nothing. Otherwise each pair holds an item and an optional
                // producer of its offset.
                val list = PlacementPlanner.plan(owner, config.constraints)
                if (list != null) {
                    val size = list.size
                    for (index in 0 until size) {
                        val pair = list[index] as ValuePair
                        val placeable = pair.first as PlacedItem
                        val lazy = pair.second as Producer?
                        PlacementContext.placeRelativeAt(scope, placeable, if (lazy != null) (lazy.produce() as PackedOffset).packed else 0L)
                    }
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val owner = h as q1_2
                val state = this.i as InteractionStream
                val scope = arg as u0_2
                // The scope is only cast; the result depends only on the owner and the interaction
                // stream.
                return l1_2(owner, 2, state)
            }
            17 -> {
                val owner = h as AnnotationRange
                val flags = (this.i as LinkState).stateFlags
                val scope = arg as StyleScope
                val link = owner.item as LinkTarget
                // Styles build up in the order base, focused (flag bit 1), hovered (bit 2),
                // pressed (bit 4), and each later style is merged over the ones before it. With
                // flags 5, focused = base merged with focusedStyle, hovered = focused merged with
                // null, and the result = hovered merged with pressedStyle.
                val styles = link.styles()
                val baseStyle: SpanStyling? = if (styles != null) styles.style else null
                var focused: SpanStyling? = if ((flags.f() and 1) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    // If the base style is null, focused stays as the raw focusedStyle, or null
                    // when bit 1 is clear.
                    focused = baseStyle.merge(focused)
                }
                var hovered: SpanStyling? = if ((2 and flags.f()) != 0) link.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var fallback: Any? = null
                var pressed: SpanStyling? = null
                if ((flags.f() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressed = pressedStyles.pressedStyle
                        fallback = pressed
                    }
                }
                // When nothing accumulated before the pressed step, the pressed style alone is
                // used, and it is null when bit 4 is clear or the link has no styles.
                val combined = if (hovered != null) hovered.merge(pressed) else fallback
                val ref = kotlin.jvm.internal.t_2()
                scope.result = scope.spanBuilder.build(ComposedLambda(ref, owner, combined, 10))
                return UnitValue.INSTANCE
            }
            18 -> {
                val owner = h as LinkHighlighter
                val node = this.i as AnnotationRange
                val scope = arg as LayerScope
                val text = owner.text
                val layoutState = owner.layoutState
                val layout = (layoutState as i3_2).getValue() as TextLayout?
                var path: ShapePath? = null
                // The path is built only when the layout's input text equals the owner's text, so
                // a layout for different text produces no clip.
                if (text == (if (layout != null) layout.input.text else null)) {
                    val currentLayout = (layoutState as i3_2).getValue() as TextLayout?
                    if (currentLayout != null) {
                        val paragraphs = currentLayout.paragraphs
                        val range = LinkHighlighter.rangeFor(node, currentLayout)
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            path = currentLayout.pathForRange(start, end)
                            val startBox = currentLayout.boundingBox(start)
                            // The range end is exclusive, so the last covered character is at end
                            // minus 1.
                            val lastIndex = end - 1
                            val endBox = currentLayout.boundingBox(lastIndex)
                            // Left is the smaller box left only when the range starts and ends on
                            // one line; a range spanning lines uses 0. Top always comes from the
                            // first character. For example, left edges 40 and 90 on one line with
                            // top 10 shift the path by (-40, -10).
                            val left = if (paragraphs.lineOf(start) == paragraphs.lineOf(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Moves the path by the negated corner (sign bits of both halves flipped)
                            val highBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            path.translate((((java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (highBits shl 32))) xor 0x8000000080000000uL.toLong())
                        }
                    }
                }
                var subject: PathShape? = null
                var fallback: Any? = null
                // Without a path, the layer's shape and clip are left as they were.
                if (path != null) {
                    subject = PathShape(path)
                    fallback = subject
                }
                if (fallback != null) {
                    scope.setShape(subject)
                    scope.setClip(true)
                }
                return UnitValue.INSTANCE
            }
            19 -> {
                val first = h as List<*>?
                val second = this.i as List<*>?
                val scope = arg as PlacementContext
                // Items in the first list carry fixed offsets and are placed before the second
                // list. A null list is skipped.
                if (first != null) {
                    val size = first.size
                    for (index in 0 until size) {
                        val pair = first[index] as ValuePair
                        PlacementContext.placeRelativeAt(scope, pair.first as PlacedItem, (pair.second as PackedOffset).packed)
                    }
                }
                if (second != null) {
                    val size = second.size
                    for (index in 0 until size) {
                        val pair = second[index] as ValuePair
                        val placeable = pair.first as PlacedItem
                        // Offsets for the second list are produced lazily, and a missing producer
                        // places the item at 0L.
                        val lazy = pair.second as Producer?
                        PlacementContext.placeRelativeAt(scope, placeable, if (lazy != null) (lazy.produce() as PackedOffset).packed else 0L)
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val owner = h as AnimationRegistry
                val entry = this.i as AnimationEntry
                val scope = arg as u0_2
                // The entry is registered and activeState is set to true before the l1_2 with tag
                // 6 is returned.
                owner.entries.add(entry)
                val state = owner.activeState
                val flag = java.lang.Boolean.TRUE
                (state as i3_2).setValue(flag)
                return l1_2(owner, 6, entry)
            }
            21 -> {
                val owner = h as Scope
                val route = this.i as TransitionModel
                val scope = arg as u0_2
                val policy = StartMode.DEFAULT
                // The transition task starts on the owner's scope, and the branch returns
                // IndexedEffect(1) without waiting for it.
                Launcher.launch(owner, null, TransitionTask(route, null), 1)
                return IndexedEffect(1)
            }
            22 -> {
                val owner = h as TransitionModel
                val route = this.i as TransitionModel
                val scope = arg as u0_2
                // The child route is added before the l1_2 with tag 7 is built, so it is already
                // in childTransitions when the caller gets the result.
                owner.childTransitions.add(route)
                return l1_2(owner, 7, route)
            }
            23 -> {
                val owner = h as TransitionModel
                val entry = this.i as DeferredAnimation
                val scope = arg as u0_2
                // Unlike branches 22 and 24, nothing is added to the owner here; only the l1_2
                // with tag 8 is returned.
                return l1_2(owner, 8, entry)
            }
            24 -> {
                val owner = h as TransitionModel
                val entry = this.i as TransitionAnimation
                val scope = arg as u0_2
                // The animation is appended to owner.animations before the l1_2 with tag 9 is
                // returned.
                owner.animations.add(entry)
                return l1_2(owner, 9, entry)
            }
            25 -> {
                val owner = h as Timestamp
                val zone = this.i as ZoneOffsetValue
                val formatter = arg as DateTimeFields
                val shared = DurationValue.shared
                val epochSecond = owner.instant.getEpochSecond()
                // fromParts takes the nanosecond part first and the epoch seconds second. The
                // resulting duration and the captured zone fill the formatter's fields.
                formatter.populate(DurationMath.fromParts(owner.instant.getNano(), epochSecond), zone)
                return UnitValue.INSTANCE
            }
            26 -> {
                val owner = h as ShapePath
                val brush = this.i as Fill
                val drawScope = arg as ContentScope
                // Content is drawn first, so the path painted with the captured fill sits on top.
                drawScope.drawContent()
                DrawingScope.drawPath(drawScope, owner, brush, 0.0f, null, 60)
                return UnitValue.INSTANCE
            }
            27 -> {
                val owner = h as GenericOutline
                val brush = this.i as Fill
                val drawScope = arg as ContentScope
                drawScope.drawContent()
                // Same as the previous branch, except the path comes from the outline's path
                // field.
                DrawingScope.drawPath(drawScope, owner.path, brush, 0.0f, null, 60)
                return UnitValue.INSTANCE
            }
            28 -> {
                val owner = h as InteractionStream
                val listener = this.i as InteractionEvent
                val error = arg as Throwable?
                (owner as MutableInteractionStream).emitNow(listener)
                return UnitValue.INSTANCE
            }
            else -> {
                val owner = h as Destination
                val nav = (this.i as BackStackEntry).navState
                val options = arg as NavigationOptions
                val builder = options.animations
                // Enter and exit animations are always set to 0, even when the owner is not a
                // graph.
                builder.enterAnim = 0
                builder.exitAnim = 0
                if (owner is DestinationGraph) {
                    val staticId = Destination.staticId
                    // Walks the owner's ancestry chain. If any ancestor equals the current
                    // destination's parent, the loop ends and the pop settings stay unchanged.
                    val iterator = Ancestry.chainOf(owner).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            val graphCounter = DestinationGraph.graphCounter
                            // Only when no ancestor matched, the pop target becomes the last
                            // back-stack destination accepted by PredicateLambda(14), popped
                            // inclusively. A null current destination can never match, so it
                            // always reaches this step.
                            options.popUpToId = (Sequences.lastOf(Sequences.filterBy(nav.backStack(), PredicateLambda(14))) as Destination).key.id
                            options.inclusive = true
                            break
                        }
                        val ancestor = iterator.next() as Destination
                        val current = nav.currentDestination()
                    } while (ancestor != current?.parent)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
