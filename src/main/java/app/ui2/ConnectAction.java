package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import l9.x_2;

import model.ConfigSaveCallback;
import model.TunnelStatus;

/**
 * Runs one of two actions chosen by the constructor: variant 0 saves a config and variant 1 hands
 * off a network bind. The untyped fields hold different types per variant, so each branch casts
 * them to what its own constructor stored.
 */
public final class ConnectAction implements s6.a_2 {
    public final int variant;
    public final Object handler;
    public final Object target;
    public final MutableState textState;
    public final MutableState optionalTextState;
    public final MutableState flagState;
    public final MutableState extraFlagState;
    public final Object extra;

    public ConnectAction(x_2 coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SnapshotStateList snapshotStateList) {
        this.variant = 1;
        this.handler = coroutineScope;
        this.target = tunnelStatus;
        this.textState = mutableState;
        this.optionalTextState = mutableState2;
        this.flagState = mutableState3;
        this.extraFlagState = mutableState4;
        this.extra = snapshotStateList;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            // The handler gets all four state values. The callback below gets only three of them,
            // plus extra.
            case 0:
                ((s6.p_2) this.handler).invoke((String) this.textState.getValue(), (String) this.optionalTextState.getValue(), (Boolean) this.flagState.getValue(), (Boolean) this.extraFlagState.getValue());
                ConfigSaveCallback callback = (ConfigSaveCallback) this.target;
                if (callback != null) {
                    String str = (String) this.textState.getValue();
                    String str2 = (String) this.optionalTextState.getValue();
                    // A blank value is handed on as null
                    if (i9.o_2.u0(str2)) {
                        str2 = null;
                    }
                    // extra holds a String only when the object was built by the variant 0
                    // constructor.
                    callback.onSave(str, str2, (String) this.extra, (Boolean) this.flagState.getValue());
                }
                return f6.z_2.a;
            default:
                // Variant 1 passes a new NetworkBindSuspend and the stored scope to l9.z_2.s, then
                // returns without reading any result.
                l9.z_2.s((x_2) this.handler, null, new NetworkBindSuspend((TunnelStatus) this.target, this.textState, this.optionalTextState, this.flagState, this.extraFlagState, (SnapshotStateList) this.extra, null), 3);
                return f6.z_2.a;
        }
    }

    public ConnectAction(s6.p_2 handler, ConfigSaveCallback callback, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
