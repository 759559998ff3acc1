/*
 * Captures the twenty-nine values the main scaffold content needs so they can be replayed later.
 * invoke receives a d0.p0_2 padding, a Composer and an int flag word, and passes them after the
 * captured values to IconComponents.mainScreenScaffoldContent. It returns that call's result
 * unchanged. Nothing is computed here: each field is stored once and read only by invoke.
 */
package app.ui2;

import com.quavatia.app.ConfigData;
import com.quavatia.jni.DetailedNetworkInfo;

import e6.x_2;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class ConfigScreenLambda implements s6.o_2 {
    public final g0.m0_2 config;
    /**
     * The constructor takes this as an h6.c_2, so that type must be assignable to List for the
     * assignment to compile.
     */
    public final List peers;
    public final List routes;
    public final ConfigData configData;
    public final s6.k onNameChange;
    public final s6.a_2 onSave;
    public final s6.k onPortChange;
    public final s6.k onHostChange;
    public final boolean isEditing;
    public final e6.n_2 mode;
    public final boolean showAdvanced;
    public final s6.a_2 onToggleAdvanced;
    public final s6.a_2 onToggleTcp;
    public final s6.k onToggleUdp;
    public final s6.k onToggleKcp;
    public final DetailedNetworkInfo networkInfo;
    public final s6.a_2 onToggleQuic;
    public final x4.o_2 peerStatus;
    public final s6.a_2 onToggleDhcp;
    public final List listeners;
    public final s6.a_2 onToggleRelay;
    public final e6.m_2 proxyMode;
    public final e6.b logLevel;
    public final String hostname;
    public final ConfigServerSettings tabState;
    public final s6.p_2 dialogState;
    public final s6.a_2 onToggleBackup;
    public final x_2 resources;
    public final String title;

    /**
     * The parameter order must match mainScreenScaffoldContent. Many neighbours share types, such
     * as the s6.a_2 toggles, the s6.k handlers and the List values. Swapping two of them compiles
     * without error but wires the wrong callback or list.
     */
    public ConfigScreenLambda(g0.m0_2 config, h6.c_2 peers, List routes, ConfigData configData, s6.k onNameChange,
            s6.a_2 onSave, s6.k onPortChange, s6.k onHostChange, boolean isEditing, e6.n_2 mode,
            boolean showAdvanced, s6.a_2 onToggleAdvanced, s6.a_2 onToggleTcp, s6.k onToggleUdp, s6.k onToggleKcp,
            DetailedNetworkInfo networkInfo, s6.a_2 onToggleQuic, x4.o_2 peerStatus, s6.a_2 onToggleDhcp,
            List listeners, s6.a_2 onToggleRelay, e6.m_2 proxyMode, e6.b logLevel, String hostname,
            ConfigServerSettings tabState, s6.p_2 dialogState, s6.a_2 onToggleBackup, x_2 resources, String title) {
        this.config = config;
        this.peers = peers;
        this.routes = routes;
        this.configData = configData;
        this.onNameChange = onNameChange;
        this.onSave = onSave;
        this.onPortChange = onPortChange;
        this.onHostChange = onHostChange;
        this.isEditing = isEditing;
        this.mode = mode;
        this.showAdvanced = showAdvanced;
        this.onToggleAdvanced = onToggleAdvanced;
        this.onToggleTcp = onToggleTcp;
        this.onToggleUdp = onToggleUdp;
        this.onToggleKcp = onToggleKcp;
        this.networkInfo = networkInfo;
        this.onToggleQuic = onToggleQuic;
        this.peerStatus = peerStatus;
        this.onToggleDhcp = onToggleDhcp;
        this.listeners = listeners;
        this.onToggleRelay = onToggleRelay;
        this.proxyMode = proxyMode;
        this.logLevel = logLevel;
        this.hostname = hostname;
        this.tabState = tabState;
        this.dialogState = dialogState;
        this.onToggleBackup = onToggleBackup;
        this.resources = resources;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        d0.p0_2 padding = (d0.p0_2) o1;
        Composer composer = (Composer) o2;
        // o3 is unboxed here, so a null third argument throws NullPointerException before the
        // content is called.
        int changed = (Integer) o3;
        // The captured values are passed in field order. The padding, composer and flags come
        // last, after title.
        return IconComponents.mainScreenScaffoldContent(config, peers, routes, configData, onNameChange, onSave,
                onPortChange, onHostChange, isEditing, mode, showAdvanced, onToggleAdvanced, onToggleTcp, onToggleUdp,
                onToggleKcp, networkInfo, onToggleQuic, peerStatus, onToggleDhcp, listeners, onToggleRelay, proxyMode,
                logLevel, hostname, tabState, dialogState, onToggleBackup, resources, title, padding, composer,
                changed);
    }
}
