package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.layout.ColumnScope;

import app.tunnel.DataPlaneSockets;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Column content lambda whose fields are untyped slots. Variant 0 draws TunnelContent (variant 1,
 * NetworkInfoSection, is left out until DetailedInfoScreens is written). invoke casts each slot
 * to the type its variant needs, so a wrong pairing fails at runtime.
 */
public final class NetworkInfoLambda implements Function3 {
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
    public NetworkInfoLambda(boolean z, CoroutineScope coroutineScope, DataPlaneSockets tunnelStatus, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList, MutableState mutableState3) {
        this.variant = 0;
        this.enabled = z;
        this.source = coroutineScope;
        this.handler = tunnelStatus;
        this.state = mutableState;
        this.trigger = mutableState2;
        this.content = snapshotStateList;
        this.otherState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.source;
        Object obj5 = this.state;
        switch (i) {
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose changed mask and must be an Integer.
                int intValue = (Integer) obj3;
                Object obj7 = this.handler;
                DataPlaneHelpers.TunnelContent(this.enabled, (CoroutineScope) obj4, (DataPlaneSockets) obj7, (MutableState) obj5, (MutableState) this.trigger, (SnapshotStateList) this.content, (MutableState) this.otherState, columnScope, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
