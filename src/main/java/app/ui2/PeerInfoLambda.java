/*
 * Holds a FinalPeerInfo, an action, and an index, and replays DetailedInfoScreens.PeerInfoRow with
 * the Composer it receives, returning Unit. The changed and defaults values are passed through
 * unchanged, and the Integer argument is unboxed but not used.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import com.quavatia.jni.FinalPeerInfo;

import kotlin.Unit;

public final class PeerInfoLambda implements kotlin.jvm.functions.Function2 {
    public final FinalPeerInfo peerInfo;
    public final kotlin.jvm.functions.Function0 action;
    public final int index;
    public final int changed;
    public final int defaults;

    public PeerInfoLambda(FinalPeerInfo finalPeerInfo, kotlin.jvm.functions.Function0 function0, int i, int i2, int i3) {
        this.peerInfo = finalPeerInfo;
        this.action = function0;
        this.index = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinalPeerInfo finalPeerInfo = this.peerInfo;
        ((Integer) obj2).intValue();
        DetailedInfoScreens.PeerInfoRow(finalPeerInfo, this.action, this.index, (Composer) obj, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
