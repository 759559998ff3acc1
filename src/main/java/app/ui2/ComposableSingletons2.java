/*
 * Holds two composable lambdas, built once in the static initializer: one shows a fixed title
 * string and the other a back-arrow icon. Each wraps a ComposeLambda whose id, 14 or 15, routes
 * ComposeLambda.invoke back to nodeDetailsTitle or backArrowIcon here. Those public methods only
 * delegate to private implementations. Both implementations test the change flags with the
 * composer before emitting anything, and return f6.z_2.a whichever branch runs.
 */
package app.ui2;

import app.ui.kb;
import app.ui.t5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposableSingletons2 {
    public static final n1.q_2 nodeDetailsTitleLambda;
    public static final n1.q_2 backArrowIconLambda;

    static {
        // The ids 14 and 15 must stay paired with cases 14 and 15 in ComposeLambda.invoke, which
        // call nodeDetailsTitle and backArrowIcon respectively.
        ComposeLambda nodeDetailsTitleContent = new ComposeLambda(14);
        nodeDetailsTitleLambda = new n1.q_2(-95312206, nodeDetailsTitleContent, false);
        ComposeLambda backArrowIconContent = new ComposeLambda(15);
        backArrowIconLambda = new n1.q_2(-1484290222, backArrowIconContent, false);
    }

    public static f6.z_2 backArrowIcon(Composer composer, int changed) {
        return backArrowIconImpl(composer, changed);
    }

    public static f6.z_2 nodeDetailsTitle(Composer composer, int changed) {
        return nodeDetailsTitleImpl(composer, changed);
    }

    private static final f6.z_2 backArrowIconImpl(Composer composer, int changed) {
        // shouldCompose is false only when the two low bits of changed equal exactly 2. For
        // example, changed 2 or 6 gives false, while 0, 1 and 3 give true. forceFlag keeps only
        // bit 0. Both values go to Q, and when Q returns false the else branch calls T and emits
        // nothing.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            // Build the Filled.ArrowBack vector once and cache it
            e2.g_2 arrowBack = y.d_2.a;
            if (arrowBack == null) {
                // The builder gets the name and the four sizes. The single path below is attached
                // with the fill made from y1.q_2.b, and builder.b() produces the e2.g_2 that is
                // stored in the static y.d_2.a and shared by every later call.
                e2.e_2 builder = new e2.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = e2.p0_2.a;
                y1.q0_2 fill = new y1.q0_2(y1.q_2.b);
                e2.h_2 path = new e2.h_2(0, false);
                path.l(20.0F, 11.0F);
                path.h(7.83F);
                path.k(5.59F, -5.59F);
                path.j(12.0F, 4.0F);
                path.k(-8.0F, 8.0F);
                path.k(8.0F, 8.0F);
                path.k(1.41F, -1.41F);
                path.j(7.83F, 13.0F);
                path.h(20.0F);
                path.p(-2.0F);
                path.e();
                e2.e_2.a(builder, path.a, fill);
                arrowBack = builder.b();
                y.d_2.a = arrowBack;
            }
            t5_2.Icon_ww6aTOc(arrowBack, "返回", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.T();
        }
        return f6.z_2.a;
    }

    private static final f6.z_2 nodeDetailsTitleImpl(Composer composer, int changed) {
        // Uses the same flag test as backArrowIconImpl: the string literal is emitted only when Q
        // returns true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            kb.Text_Nvy7gAk("节点详情", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.T();
        }
        return f6.z_2.a;
    }
}
