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
 * Column content lambda whose fields are untyped slots. Variant 0 draws TcpServerSection; variant
 * 1, NetworkInfoSection, is left out, as no caller builds it this way. invoke casts each slot
 * to the type its variant needs, so a wrong pairing fails at runtime.
 */
public final class NetworkInfoLambda implements Function3 {
    public final int variant;
    public final Object scope;
    public final Object sockets;
    public final Object portState;
    public final Object serverState;
    public final boolean enabled;
    public final Object acceptedState;
    public final Object logList;

    /**
     * In variant 0 the field order differs from the argument order. logList holds the
     * SnapshotStateList, and acceptedState holds the third MutableState.
     */
    public NetworkInfoLambda(boolean z, CoroutineScope coroutineScope, DataPlaneSockets sockets, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList, MutableState mutableState3) {
        this.variant = 0;
        this.enabled = z;
        this.scope = coroutineScope;
        this.sockets = sockets;
        this.portState = mutableState;
        this.serverState = mutableState2;
        this.logList = snapshotStateList;
        this.acceptedState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.scope;
        Object obj5 = this.portState;
        switch (i) {
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose changed mask and must be an Integer.
                int intValue = (Integer) obj3;
                Object obj7 = this.sockets;
                DataPlaneHelpers.TcpServerSection(this.enabled, (CoroutineScope) obj4, (DataPlaneSockets) obj7, (MutableState) obj5, (MutableState) this.serverState, (SnapshotStateList) this.logList, (MutableState) this.acceptedState, columnScope, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
