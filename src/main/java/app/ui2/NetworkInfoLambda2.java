package app.ui2;

import com.quavatia.jni.DetailedNetworkInfo;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkInfoLambda2 implements Function2 {
    public final List peers;
    public final PagerState config;
    public final CoroutineScope routeState;
    public final DetailedNetworkInfo networkInfo;

    public NetworkInfoLambda2(List peers, PagerState config, CoroutineScope routeState, DetailedNetworkInfo networkInfo) {
        this.peers = peers;
        this.config = config;
        this.routeState = routeState;
        this.networkInfo = networkInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        IconComponents.networkInfoSection(peers, config, routeState, networkInfo, composer, changed);
        return Unit.INSTANCE;
    }
}
