package app.ui2;

import com.quavatia.app.ConfigData;
import com.quavatia.jni.DetailedNetworkInfo;

import e6.x_2;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Re-invokes MainScreen with the captured arguments and three change-flag words. The call's own
 * result is dropped, and f6.z_2.a is always returned.
 */
public final class MainScreenLambda implements s6.n_2 {
    public final x4.o_2 peerStatus;
    public final List peers;
    public final ConfigData configData;
    public final s6.k onSelect;
    public final s6.k onAdd;
    public final s6.a_2 onRemove;
    public final s6.k onRefresh;
    public final e6.n_2 mode;
    public final boolean isLoading;
    public final boolean isConnected;
    public final s6.a_2 onConnect;
    public final s6.a_2 onDisconnect;
    public final DetailedNetworkInfo networkInfo;
    public final List routes;
    public final s6.a_2 onOpenSettings;
    public final s6.a_2 onOpenLogs;
    public final s6.a_2 onOpenPeers;
    public final s6.k onCopy;
    public final s6.k onShare;
    public final e6.m_2 proxyMode;
    public final e6.b logLevel;
    public final String hostname;
    public final x_2 resources;
    public final String title;
    public final ConfigServerSettings tabState;
    public final s6.p_2 dialogState;
    public final s6.a_2 onTabChange;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * This takes twenty-seven values plus three flag words. Their order must match MainScreen,
     * because many neighbours share types (s6.a_2, s6.k, List, String). A swap compiles but
     * misroutes a callback.
     */
    public MainScreenLambda(x4.o_2 peerStatus, List peers, ConfigData configData, s6.k onSelect, s6.k onAdd,
            s6.a_2 onRemove, s6.k onRefresh, e6.n_2 mode, boolean isLoading, boolean isConnected, s6.a_2 onConnect,
            s6.a_2 onDisconnect, DetailedNetworkInfo networkInfo, List routes, s6.a_2 onOpenSettings,
            s6.a_2 onOpenLogs, s6.a_2 onOpenPeers, s6.k onCopy, s6.k onShare, e6.m_2 proxyMode, e6.b logLevel,
            String hostname, x_2 resources, String title, ConfigServerSettings tabState, s6.p_2 dialogState,
            s6.a_2 onTabChange, int changed, int changed1, int changed2) {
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
        int updateChangedFlags = androidx.compose.runtime.c_2.k(changed | 1);
        int updateChangedFlags2 = androidx.compose.runtime.c_2.k(changed1);
        int updateChangedFlags3 = androidx.compose.runtime.c_2.k(changed2);
        IconComponents.MainScreen(peerStatus, peers, configData, onSelect, onAdd, onRemove, onRefresh, mode, isLoading,
                isConnected, onConnect, onDisconnect, networkInfo, routes, onOpenSettings, onOpenLogs, onOpenPeers,
                onCopy, onShare, proxyMode, logLevel, hostname, resources, title, tabState, dialogState, onTabChange,
                composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return f6.z_2.a;
    }
}
