/*
 * Forwards a three-argument call to one of three content functions chosen by classId. The four
 * untyped slots are cast differently in each case: id 0 is state icon content, id 1 is icon card
 * content, and any other id is a network info row.
 */
package app.ui2;

import com.quavatia.jni.DetailedNetworkInfo;

import java.util.List;

import androidx.compose.runtime.Composer;
import l9.x_2;

public final class DispatchLambda implements s6.o_2 {
    public final int classId;
    /**
     * Each slot's meaning depends on classId. For example, first is a q1_2 holder for id 0, text
     * for id 1, and a List for the default case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchLambda(Object first, Object second, Object third, Object fourth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (classId) {
            case 0:
                return ConfigScreens.stateIconColumnContent((androidx.compose.runtime.q1_2) first, (e2.g_2) second,
                        (String) third, (s6.o_2) fourth, (d0.v_2) o, (Composer) o1, (Integer) o2);
            case 1:
                return IconCardComponents.iconCardColumnContent((s6.o_2) fourth, (e2.g_2) second, (String) third,
                        (String) first, (d0.v_2) o, (Composer) o1, (Integer) o2);
            // Unlike ids 0 and 1, this casts o to a d0.w0_2 row scope instead of a d0.v_2. A
            // mismatched scope throws ClassCastException.
            default:
                return IconComponents.networkInfoRowContent((List) first, (g0.m0_2) second, (x_2) third,
                        (DetailedNetworkInfo) fourth, (d0.w0_2) o, (Composer) o1, (Integer) o2);
        }
    }

    /**
     * Fixes classId at 1 and stores the values in the slots that case 1 reads: content in fourth,
     * icon in second, title in third and text in first.
     */
    public DispatchLambda(s6.o_2 content, e2.g_2 icon, String title, String text) {
        classId = 1;
        this.fourth = content;
        this.second = icon;
        this.third = title;
        this.first = text;
    }
}
