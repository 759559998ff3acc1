package app.ui2;

import com.quavatia.jni.DetailedNetworkInfo;

import java.util.List;

import androidx.compose.runtime.Composer;
import l9.x_2;

public final class NetworkInfoLambda2 implements s6.n_2 {
    public final List peers;
    public final g0.m0_2 config;
    public final x_2 routeState;
    public final DetailedNetworkInfo networkInfo;

    /**
     * peers arrives as h6.c_2 and is stored as List, so that type must implement List for this to
     * compile.
     */
    public NetworkInfoLambda2(h6.c_2 peers, g0.m0_2 config, x_2 routeState, DetailedNetworkInfo networkInfo) {
        this.peers = peers;
        this.config = config;
        this.routeState = routeState;
        this.networkInfo = networkInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        return IconComponents.networkInfoSection(peers, config, routeState, networkInfo, composer, changed);
    }
}
