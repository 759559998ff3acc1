/*
 * Emits action content for the captured onAction callback in one of two forms chosen by classId,
 * returning that function's result.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ScreenModeLambda implements s6.n_2 {
    public final int classId;
    public final s6.a_2 onAction;

    /**
     * Unlike its sibling lambdas, this constructor takes classId first.
     */
    public ScreenModeLambda(int classId, s6.a_2 onAction) {
        this.classId = classId;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (classId) {
            case 0:
                return PeerScreens.actionContent(onAction, composer, changed);
            default:
                return PeerScreens.alternateActionContent(onAction, composer, changed);
        }
    }
}
