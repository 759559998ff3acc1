/*
 * Emits one of two row contents driven by the same captured q1_2 state holder, chosen by classId.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ScopeStateLambda implements s6.o_2 {
    public final int classId;
    public final androidx.compose.runtime.q1_2 state;

    public ScopeStateLambda(androidx.compose.runtime.q1_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int classId = this.classId;
        // The casts run before the switch, so o must be a d0.w0_2 row scope whichever id is
        // chosen.
        d0.w0_2 rowScope = (d0.w0_2) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        switch (classId) {
            case 0:
                return PeerFactory.stateRowContent(state, rowScope, composer, changed);
            default:
                return PeerFactory.alternateStateRowContent(state, rowScope, composer, changed);
        }
    }
}
