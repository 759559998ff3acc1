/*
 * Shows one FinalPeerInfo in one of two layouts chosen by classId, passing the composer and
 * incoming flags through and returning Unit.INSTANCE.
 */
package app.ui2;

import com.quavatia.jni.FinalPeerInfo;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeerInfoLambda3 implements Function2 {
    public final int classId;
    public final FinalPeerInfo peerInfo;

    public PeerInfoLambda3(FinalPeerInfo peerInfo, int classId) {
        this.classId = classId;
        this.peerInfo = peerInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (classId) {
            case 0:
                PeerScreens.peerInfoContent(peerInfo, composer, changed);
                return Unit.INSTANCE;
            // Every classId other than 0 lands here, so any new id also renders peer details
            // unless a case is added for it.
            default:
                DetailedInfoScreens.peerDetailsContent(peerInfo, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
