package app.ui2;

import com.quavatia.app.ConfigData;
import com.quavatia.jni.DetailedNetworkInfo;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import app.tunnel.TunnelStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Re-invokes MainScreen with the captured arguments and three change-flag words. The call's own
 * result is dropped, and Unit.INSTANCE is always returned.
 */
public final class MainScreenLambda implements Function2 {
    public final NavController peerStatus;
    public final List peers;
    public final ConfigData configData;
    public final Function1 onSelect;
    public final Function1 onAdd;
    public final Function0 onRemove;
    public final Function1 onRefresh;
    public final TunnelStatus mode;
    public final boolean isLoading;
    public final boolean isConnected;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final DetailedNetworkInfo networkInfo;
    public final List routes;
    public final Function0 onOpenSettings;
    public final Function0 onOpenLogs;
    public final Function0 onOpenPeers;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final List proxyMode;
    public final List logLevel;
    public final String hostname;
    public final Object resources;
    public final String title;
    public final ConfigServerSettings tabState;
    public final Function4 dialogState;
    public final Function0 onTabChange;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * This takes twenty-seven values plus three flag words. Their order must match MainScreen,
     * because many neighbours share types (Function0, Function1, List, String). A swap compiles but
     * misroutes a callback.
     */
    public MainScreenLambda(NavController peerStatus, List peers, ConfigData configData, Function1 onSelect, Function1 onAdd,
            Function0 onRemove, Function1 onRefresh, TunnelStatus mode, boolean isLoading, boolean isConnected, Function0 onConnect,
            Function0 onDisconnect, DetailedNetworkInfo networkInfo, List routes, Function0 onOpenSettings,
            Function0 onOpenLogs, Function0 onOpenPeers, Function1 onCopy, Function1 onShare, List proxyMode, List logLevel,
            String hostname, Object resources, String title, ConfigServerSettings tabState, Function4 dialogState,
            Function0 onTabChange, int changed, int changed1, int changed2) {
        this.peerStatus = peerStatus;
        this.peers = peers;
        this.configData = configData;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onRefresh = onRefresh;
        this.mode = mode;
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.networkInfo = networkInfo;
        this.routes = routes;
        this.onOpenSettings = onOpenSettings;
        this.onOpenLogs = onOpenLogs;
        this.onOpenPeers = onOpenPeers;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.proxyMode = proxyMode;
        this.logLevel = logLevel;
        this.hostname = hostname;
        this.resources = resources;
        this.title = title;
        this.tabState = tabState;
        this.dialogState = dialogState;
        this.onTabChange = onTabChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        Composer composer = (Composer) o2;
        // Only the first flag word gets bit 0 set, the bit ComposableSingletons2 reads as
        // forceFlag; for example, 6 becomes 7. changed1 and changed2 are passed on without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        IconComponents.MainScreen(peerStatus, peers, configData, onSelect, onAdd, onRemove, onRefresh, mode, isLoading,
                isConnected, onConnect, onDisconnect, networkInfo, routes, onOpenSettings, onOpenLogs, onOpenPeers,
                onCopy, onShare, proxyMode, logLevel, hostname, resources, title, tabState, dialogState, onTabChange,
                composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
