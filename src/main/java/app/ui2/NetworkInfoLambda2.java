/*
 * Forwards the captured tabs, pager state, coroutine scope and network info, together with a
 * Composer and flags, to IconComponents.bottomBar, then returns Unit.INSTANCE.
 */
package app.ui2;

import com.quavatia.jni.DetailedNetworkInfo;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkInfoLambda2 implements Function2 {
    public final List tabs;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final DetailedNetworkInfo networkInfo;

    public NetworkInfoLambda2(List tabs, PagerState pagerState, CoroutineScope scope, DetailedNetworkInfo networkInfo) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
        this.networkInfo = networkInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unlike the wrappers that set bit 0 on a captured word, this passes the incoming flags
        // through unchanged. A null o1 throws NullPointerException on unboxing.
        int changed = (Integer) o1;
        IconComponents.bottomBar(tabs, pagerState, scope, networkInfo, composer, changed);
        return Unit.INSTANCE;
    }
}
