/*
 * Builds indexed content inside either a row scope or a box scope, chosen by classId, and returns
 * the result of the content function.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ScopeLambda implements s6.o_2 {
    public final int classId;
    public final int index;

    public ScopeLambda(int index, int classId) {
        this.classId = classId;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (classId) {
            case 0:
                {
                    d0.w0_2 rowScope = (d0.w0_2) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    return IconComponents.indexedRowContent(index, rowScope, composer, changed);
                }
            // Any classId other than 0 expects o to be a d0.r_2 box scope. Passing a row scope
            // here throws ClassCastException.
            default:
                {
                    d0.r_2 boxScope = (d0.r_2) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    return IconComponents.indexedBoxContent(index, boxScope, composer, changed);
                }
        }
    }
}
