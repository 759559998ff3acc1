/*
 * Sets owner.runningState to Boolean.TRUE each time a is called, and returns f6.z_2.a.
 */
package app.ui2;

public final class ResetStateLambda implements s6.a_2 {
    public final int classId;
    public final KnownOwner owner;

    public ResetStateLambda(KnownOwner owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                {
                    // owner.runningState is read when a runs, not when the lambda is built. The
                    // holder must be an i3_2 at runtime, or the cast throws ClassCastException.
                    // Both branches perform the same update.
                    androidx.compose.runtime.q1_2 runningState = owner.runningState;
                    Boolean value = Boolean.TRUE;
                    ((androidx.compose.runtime.i3_2) runningState).setValue(value);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.q1_2 runningState = owner.runningState;
                    Boolean value = Boolean.TRUE;
                    ((androidx.compose.runtime.i3_2) runningState).setValue(value);
                    break;
                }
        }
        return f6.z_2.a;
    }
}
