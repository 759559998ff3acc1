/*
 * Routes a two-argument call to one of many content functions, chosen by the classId fixed at
 * construction. Ids 0 to 24 cast the arguments to a Composer and an Integer and forward them to
 * ConfigComposables, PortForwardComposables, ComposableSingletons2, ProxyFormContent or
 * NetInfoComposables. ComposableSingletons2 itself builds ids 14 and 15. Id 25, ids 26 to 28 and
 * any other value treat the arguments as plain data and compute a result from them.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements s6.n_2 {
    /**
     * Any value outside 0 to 28, including negatives, falls to the default branch, which then
     * requires o2 to be a g0.b.
     */
    public final int classId;

    public ComposeLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each case casts its arguments before the call, so a first argument that is not a
        // Composer, or a second that is not an Integer, throws ClassCastException in the case
        // itself.
        switch (classId) {
            case 0:
                return ConfigComposables.content0((Composer) o, (Integer) o2);
            case 1:
                return ConfigComposables.content1((Composer) o, (Integer) o2);
            case 2:
                return ConfigComposables.content2((Composer) o, (Integer) o2);
            case 3:
                return ConfigComposables.content3((Composer) o, (Integer) o2);
            case 4:
                return ConfigComposables.content4((Composer) o, (Integer) o2);
            case 5:
                return ConfigComposables.content5((Composer) o, (Integer) o2);
            case 6:
                return PortForwardComposables.content6((Composer) o, (Integer) o2);
            case 7:
                return PortForwardComposables.content7((Composer) o, (Integer) o2);
            case 8:
                return PortForwardComposables.content8((Composer) o, (Integer) o2);
            case 9:
                return PortForwardComposables.content9((Composer) o, (Integer) o2);
            case 10:
                return PortForwardComposables.content10((Composer) o, (Integer) o2);
            case 11:
                return PortForwardComposables.content11((Composer) o, (Integer) o2);
            case 12:
                return PortForwardComposables.content12((Composer) o, (Integer) o2);
            case 13:
                return PortForwardComposables.content13((Composer) o, (Integer) o2);
            case 14:
                return ComposableSingletons2.nodeDetailsTitle((Composer) o, (Integer) o2);
            case 15:
                return ComposableSingletons2.backArrowIcon((Composer) o, (Integer) o2);
            case 16:
                return ProxyFormContent.content16((Composer) o, (Integer) o2);
            case 17:
                return ProxyFormContent.content17((Composer) o, (Integer) o2);
            case 18:
                return ProxyFormContent.content18((Composer) o, (Integer) o2);
            case 19:
                return ProxyFormContent.content19((Composer) o, (Integer) o2);
            case 20:
                return ProxyFormContent.content20((Composer) o, (Integer) o2);
            case 21:
                return ProxyFormContent.content21((Composer) o, (Integer) o2);
            case 22:
                return NetInfoComposables.content22((Composer) o, (Integer) o2);
            case 23:
                return NetInfoComposables.content23((Composer) o, (Integer) o2);
            case 24:
                return NetInfoComposables.content24((Composer) o, (Integer) o2);
            case 25:
                {
                    // Start alignment: no offset for Ltr, the full size otherwise
                    int size = (Integer) o;
                    // Worked example with size 100: for Ltr, (1 + -1) * 50 gives 0. For any other
                    // direction, (1 + 1) * 50 gives 100. With an odd size of 101, the non-Ltr
                    // result is 2 * 50.5, which rounds to 101.
                    return Math.round((1 + ((n3.q_2) o2 != n3.q_2.Ltr ? 1.0F : -1.0F)) * (size / 2.0F));
                }
            case 26:
                {
                    // Ids 26, 27 and 28 run identical steps. o is ignored, and the values from
                    // state.e.e() and then state.e.g() go into a two-element array in that order,
                    // which is passed to u6.a_2.w0.
                    Integer[] values = new Integer[2];
                    f0.e0_2 state = (f0.e0_2) o2;
                    values[0] = state.e.e();
                    values[1] = state.e.g();
                    return u6.a_2.w0(values);
                }
            case 27:
                {
                    Integer[] values = new Integer[2];
                    f0.e0_2 state = (f0.e0_2) o2;
                    values[0] = state.e.e();
                    values[1] = state.e.g();
                    return u6.a_2.w0(values);
                }
            case 28:
                {
                    Integer[] values = new Integer[2];
                    f0.e0_2 state = (f0.e0_2) o2;
                    values[0] = state.e.e();
                    values[1] = state.e.g();
                    return u6.a_2.w0(values);
                }
            default:
                {
                    // o is ignored. The array holds itemState.k(), then itemState.d.a() passed
                    // through n3.n_2.m with the bounds -0.5 and 0.5, then itemState.m(), in that
                    // order.
                    Object[] values = new Object[3];
                    g0.b itemState = (g0.b) o2;
                    values[0] = itemState.k();
                    values[1] = n3.n_2.m(itemState.d.a(), -0.5F, 0.5F);
                    values[2] = itemState.m();
                    return u6.a_2.w0(values);
                }
        }
    }
}
