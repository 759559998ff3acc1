/*
 * Bundles two UI actions behind one Function0, and the constructor used fixes the variant. The
 * constructor taking a scope and sockets sets variant 1. The one taking a Function4 handler and a
 * callback sets variant 0. Variant 0 calls the handler synchronously with the four state values
 * and then forwards values to the callback. Variant 1 hands the same states and the list to a
 * coroutine in the stored scope. invoke always returns Unit at once.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.tunnel.DataPlaneSockets;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of two actions chosen by the constructor: variant 0 saves a config and variant 1
 * launches a UDP send. The untyped fields hold different types per variant, so each branch casts
 * them to what its own constructor stored.
 */
public final class ConnectAction implements Function0 {
    public final int variant;
    public final Object handler;
    public final Object target;
    public final MutableState textState;
    public final MutableState optionalTextState;
    public final MutableState flagState;
    public final MutableState extraFlagState;
    /**
     * Holds a SnapshotStateList in variant 1 and a String in variant 0, so only the matching
     * branch may cast it.
     */
    public final Object extra;

    public ConnectAction(CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SnapshotStateList snapshotStateList) {
        this.variant = 1;
        this.handler = coroutineScope;
        this.target = sockets;
        this.textState = mutableState;
        this.optionalTextState = mutableState2;
        this.flagState = mutableState3;
        this.extraFlagState = mutableState4;
        this.extra = snapshotStateList;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The handler always runs, even when callback is null. The callback then gets the
            // text, the optional text or null, extra and the first flag, but never the second
            // flag.
            case 0:
                ((Function4) this.handler).invoke((String) this.textState.getValue(), (String) this.optionalTextState.getValue(), (Boolean) this.flagState.getValue(), (Boolean) this.extraFlagState.getValue());
                ConfigSaveCallback callback = (ConfigSaveCallback) this.target;
                if (callback != null) {
                    // The states are read again after the handler ran, so any value the handler
                    // writes into them is what the callback receives.
                    String str = (String) this.textState.getValue();
                    String str2 = (String) this.optionalTextState.getValue();
                    // A blank value is handed on as null
                    if (StringsKt.isBlank(str2)) {
                        str2 = null;
                    }
                    callback.onSave(str, str2, (String) this.extra, (Boolean) this.flagState.getValue());
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 launches a new NetworkBindSuspend in the stored scope, then returns
                // without reading any result.
                BuildersKt.launch((CoroutineScope) this.handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkBindSuspend((DataPlaneSockets) this.target, this.textState, this.optionalTextState, this.flagState, this.extraFlagState, (SnapshotStateList) this.extra));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 0. extra takes a plain String here, and a null callback skips the callback
     * step.
     */
    public ConnectAction(Function4 handler, ConfigSaveCallback callback, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.handler = handler;
        this.target = callback;
        this.extra = str;
        this.textState = mutableState;
        this.optionalTextState = mutableState2;
        this.flagState = mutableState3;
        this.extraFlagState = mutableState4;
    }
}
