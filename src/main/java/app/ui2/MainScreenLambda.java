/*
 * Captures every argument of IconComponents.MainScreen together with three change-flag words.
 * invoke can then call MainScreen again with the same values and a fresh Composer. The second
 * argument passed to invoke is never read. Only the first flag word has bit 0 set before
 * conversion, while the other two are converted as stored. The captured lists, callbacks and
 * status objects are passed by reference, so invoke sees them as they are when it runs.
 */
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
    public final NavController navController;
    public final List configs;
    public final ConfigData configData;
    public final Function1 onSelect;
    public final Function1 onUpdate;
    public final Function0 onAdd;
    public final Function1 onRemove;
    public final TunnelStatus runInfo;
    /**
     * running and busy are adjacent booleans, as onStart and onStop are adjacent Function0s and
     * events and logs adjacent Lists. An order slip among them cannot be caught by the compiler.
     */
    public final boolean running;
    public final boolean busy;
    public final Function0 onStart;
    public final Function0 onStop;
    public final DetailedNetworkInfo networkInfo;
    public final List routes;
    public final Function0 onRefresh;
    public final Function0 onCopyJson;
    public final Function0 onExportEvents;
    public final Function1 onExport;
    public final Function1 onImport;
    public final List events;
    public final List logs;
    public final String machineId;
    /**
     * Typed as Object, so any value, or null, passes through to MainScreen without a cast here.
     */
    public final Object error;
    public final String title;
    public final ConfigServerSettings serverSettings;
    public final Function4 onSaveServerSettings;
    public final Function0 onTabChange;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * This takes twenty-seven values plus three flag words. Their order must match MainScreen,
     * because many neighbours share types (Function0, Function1, List, String). A swap compiles but
     * misroutes a callback.
     */
    public MainScreenLambda(NavController navController, List configs, ConfigData configData, Function1 onSelect, Function1 onUpdate,
            Function0 onAdd, Function1 onRemove, TunnelStatus runInfo, boolean running, boolean busy, Function0 onStart,
            Function0 onStop, DetailedNetworkInfo networkInfo, List routes, Function0 onRefresh,
            Function0 onCopyJson, Function0 onExportEvents, Function1 onExport, Function1 onImport, List events, List logs,
            String machineId, Object error, String title, ConfigServerSettings serverSettings, Function4 onSaveServerSettings,
            Function0 onTabChange, int changed, int changed1, int changed2) {
        this.navController = navController;
        this.configs = configs;
        this.configData = configData;
        this.onSelect = onSelect;
        this.onUpdate = onUpdate;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.runInfo = runInfo;
        this.running = running;
        this.busy = busy;
        this.onStart = onStart;
        this.onStop = onStop;
        this.networkInfo = networkInfo;
        this.routes = routes;
        this.onRefresh = onRefresh;
        this.onCopyJson = onCopyJson;
        this.onExportEvents = onExportEvents;
        this.onExport = onExport;
        this.onImport = onImport;
        this.events = events;
        this.logs = logs;
        this.machineId = machineId;
        this.error = error;
        this.title = title;
        this.serverSettings = serverSettings;
        this.onSaveServerSettings = onSaveServerSettings;
        this.onTabChange = onTabChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        Composer composer = (Composer) o2;
        // Only the first word gets bit 0 set before conversion. For example, changed 4 is
        // converted as 5, while changed1 0 is converted as 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // changed1 and changed2 go through updateChangedFlags unmodified, keeping the three words
        // aligned with MainScreen's three trailing int parameters.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The three converted words are passed last, after the composer, in the order changed,
        // changed1, changed2.
        IconComponents.MainScreen(navController, configs, configData, onSelect, onUpdate, onAdd, onRemove, runInfo, running,
                busy, onStart, onStop, networkInfo, routes, onRefresh, onCopyJson, onExportEvents,
                onExport, onImport, events, logs, machineId, error, title, serverSettings, onSaveServerSettings, onTabChange,
                composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
