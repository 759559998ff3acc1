/*
 * Runs one of several unrelated operations chosen by the integer `kind`, each of which casts the
 * shared `payload` to the one type that operation needs. Some operations return a value: a
 * converted reading, an input-method service or connection, a combined value pair, a handle
 * position, a saved state handle, a polled gesture event or an error message. Others change the
 * payload instead, by caching a value, storing a style or clearing a cached result and
 * invalidating its node. Each call reads `kind` and `payload` afresh and keeps no state between
 * calls.
 */
package app.dispatch2

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.i3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.s0_2
import app.dispatch.FontHelper
import boost.StateHandleModel
import callback.Callback
import channels.FailedResult
import channels.ResultChannel
import draw.CacheNode
import draw.LayerCacheNode
import foundation.BasicStyle
import foundation.CallbackNode
import foundation.Style
import foundation.StyleCopy
import foundation.StyleKey
import foundation.StyledNode
import geometry.PackedPosition
import gestures.GestureEvent
import gestures.GestureNode
import layout.PackedSize
import layout.PositionMath
import navigation.BackStackEntry
import node.NodeUtils
import parsing.ParseState
import parsing.PendingInput
import selection.HandlePositionState
import selection.InteractionType
import setup.ContextInitializer
import source.ValueSource
import text.input.InputMethodHost
import text.input.InputValueProvider
import text.input.InputViewHolder
import text.input.PrimaryValue
import text.input.SecondaryValue
import text.input.ValuePairOwner

// Runs one of several actions on [payload], selected by [kind].
class ActionDispatcher(val kind: Int, val payload: Any?) : Callback {
    /**
     * A payload that is not the type the chosen branch expects throws ClassCastException at the
     * cast. Any `kind` outside 0 to 15 falls to the last branch, which treats the payload as a
     * PendingInput.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val info = payload as ValueSource
                return ValueConverter.convert(info.read())
            }
            1 -> {
                val mods = payload as LongValueCache
                val selector = mods.source
                // A missing source resets the cache to 0. Otherwise the state value must be a
                // Number, and toLong truncates it, so 3.7 is stored as 3.
                mods.cachedValue = if (selector != null) (selector.valueState.value as Number).toLong() else 0L
                return Unit
            }
            2 -> {
                val info = payload as InputValueProvider
                return info.get()
            }
            3 -> {
                val adapter = payload as InputMethodHost
                val ctx = adapter.view.context
                // The service is looked up by name from the host view's context; if the lookup
                // returns null, the non-null cast throws.
                val svc = ctx.getSystemService("input_method")
                return svc as InputMethodManager
            }
            4 -> {
                val config = payload as InputViewHolder
                // Passing false creates the connection as a non-full editor.
                return BaseInputConnection(config.view, false)
            }
            5 -> {
                val info = payload as ValuePairOwner
                val store = info.pair
                val configState = (store.firstState as i3_2<*>).value
                // The pair is combined only when both states hold non-null values; if either is
                // null, the branch returns null.
                val alignment = configState as PrimaryValue?
                if (alignment != null) {
                    val textAlign = (store.secondState as i3_2<*>).value
                    val viewport = textAlign as SecondaryValue?
                    if (viewport != null) {
                        return store.combine(alignment, viewport)
                    }
                }
                return null
            }
            6 -> {
                val state = payload as CallbackNode
                val callback = state.callback
                if (callback != null) {
                    callback.invoke()
                }
                // Returns true whether or not a callback was set.
                return true
            }
            7 -> {
                val params = payload as StyledNode
                val result = NodeUtils.readLocal(params, StyleKey.KEY)
                val data = result as Style?
                val target = params
                // The style read from the local key is stored as is. A copy of its four fields is
                // made only when it is non-null, and that requires it to be a BasicStyle; any
                // other Style subtype fails the cast.
                target.style = data
                val info = if (data != null) {
                    val basic = result as BasicStyle
                    StyleCopy(basic.first, basic.second, basic.third, basic.fourth)
                } else {
                    null
                }
                val params2 = params
                params2.styleCopy = info
                return Unit
            }
            8 -> {
                val callbacks = payload as HandlePositionState
                val useWPS = callbacks.forceShow
                val resourceInfo = callbacks.controller
                val primaryInput = resourceInfo.inputTypeState
                val `currentType` = (primaryInput as i3_2<*>).value
                val baseType = `currentType` as InteractionType?
                val `shouldUse` = baseType != InteractionType.Touch
                // Unless forceShow is set, any interaction type other than Touch, null included,
                // returns the unspecified position without computing one.
                if (!useWPS && `shouldUse`) {
                    // packed sentinel for an unspecified position
                    return PackedPosition(9205357640488583168L)
                }
                val captures = resourceInfo
                val bindingInfo = callbacks
                val left = bindingInfo.anchor
                val bottom = bindingInfo.handle
                val deviceConfig = bindingInfo.sizeState
                val angle = (deviceConfig as i3_2<*>).value
                val degrees = angle as PackedSize
                // The packed size is passed as its raw Long, and the Long returned by
                // computePosition is wrapped back into a PackedPosition.
                val info = PositionMath.computePosition(left, captures, bottom, degrees.packedValue)
                return PackedPosition(info)
            }
            9 -> {
                val entry = payload as CacheNode
                // Clears the cached result before invalidating measure, placement and draw for
                // this node.
                entry.cachedResult = null
                NodeUtils.invalidateMeasure(entry)
                NodeUtils.invalidatePlacement(entry)
                NodeUtils.invalidateDraw(entry)
                return true
            }
            10 -> {
                val info = payload as LayerCacheNode
                // Same sequence as the previous branch, applied to a LayerCacheNode.
                info.cachedResult = null
                NodeUtils.invalidateMeasure(info)
                NodeUtils.invalidatePlacement(info)
                NodeUtils.invalidateDraw(info)
                return true
            }
            11 -> {
                val info = payload as BackStackEntry
                val item = info.impl
                // The handle is obtained only when the entry is attached and its lifecycle is not
                // DESTROYED; an unattached or destroyed entry throws IllegalStateException.
                if (!item.isAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).".toString())
                } else if (item.lifecycle.state == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.".toString())
                } else {
                    // A provider built from the entry's owner and factory returns the
                    // StateHandleModel, whose state handle is the result.
                    val provider = FontHelper.createViewModelProvider(item.owner, item.factory.value as s0_2)
                    val model = provider.get(StateHandleModel::class) as StateHandleModel
                    return model.stateHandle
                }
            }
            12 -> return ContextInitializer.initialize(payload as Context)
            13 -> {
                val reader = payload as ResultChannel
                val polled = reader.poll()
                // A FailedResult from poll becomes null; any other polled value is cast to a
                // nullable GestureEvent.
                return if (polled is FailedResult) null else polled as GestureEvent?
            }
            14 -> {
                val value = payload as GestureNode
                return value.current
            }
            15 -> {
                val info = payload as ParseState
                // This message describes the remaining input through describeRemaining, whereas
                // the final branch quotes the raw pending text.
                return "Unexpected end of input: yet to parse ${info.describeRemaining()}"
            } else -> {
                val info = payload as PendingInput
                return "Unexpected end of input: yet to parse '${info.pendingText}'"
            }
        }
    }
}
