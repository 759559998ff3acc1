package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.quavatia.jni.DetailedNetworkInfo;

import holders.ValueHolder;

import scopes.CoroutineScope;

import tunnel.TunnelStatus;

/**
 * Column content lambda whose fields are untyped slots. Their meaning depends on the variant: 0
 * draws TunnelContent and 1 draws NetworkInfoSection. invoke casts each slot to the type its
 * variant needs, so a wrong pairing fails at runtime.
 */
public final class NetworkInfoLambda implements functions.Function3 {
    public final int variant;
    public final Object source;
    public final Object handler;
    public final Object state;
    public final Object trigger;
    public final boolean enabled;
    public final Object otherState;
    public final Object content;

    /**
     * In variant 0 the field order differs from the argument order. content holds the
     * SnapshotStateList, and otherState holds the third MutableState.
     */
    public NetworkInfoLambda(boolean z, CoroutineScope coroutineScope, TunnelStatus tunnelStatus, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList, MutableState mutableState3) {
        this.variant = 0;
        this.enabled = z;
        this.source = coroutineScope;
        this.handler = tunnelStatus;
        this.state = mutableState;
        this.trigger = mutableState2;
        this.content = snapshotStateList;
        this.otherState = mutableState3;
    }

    /**
     * In variant 1, trigger and content hold the two Function0 callbacks, and state and otherState
     * hold the two ValueHolders.
     */
    public NetworkInfoLambda(DetailedNetworkInfo detailedNetworkInfo, functions.Function1 function1, ValueHolder valueHolder, functions.Function0 function0, boolean z, ValueHolder valueHolder2, functions.Function0 function02) {
        this.variant = 1;
        this.source = detailedNetworkInfo;
        this.handler = function1;
        this.state = valueHolder;
        this.trigger = function0;
        this.enabled = z;
        this.otherState = valueHolder2;
        this.content = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.source;
        Object obj5 = this.state;
        switch (i) {
            case 0:
                columns.ColumnScope columnScope = (columns.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose changed mask and must be an Integer.
                int intValue = (Integer) obj3;
                Object obj7 = this.handler;
                return DataPlaneHelpers.TunnelContent(this.enabled, (CoroutineScope) obj4, (TunnelStatus) obj7, (MutableState) obj5, (MutableState) this.trigger, (SnapshotStateList) this.content, (MutableState) this.otherState, columnScope, composer, intValue);
            default:
                columns.ColumnScope columnScope2 = (columns.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Object obj8 = this.handler;
                return DetailedInfoScreens.NetworkInfoSection((DetailedNetworkInfo) obj4, (functions.Function1) obj8, (ValueHolder) obj5, (functions.Function0) this.trigger, this.enabled, (ValueHolder) this.otherState, (functions.Function0) this.content, columnScope2, composer2, intValue2);
        }
    }
}
