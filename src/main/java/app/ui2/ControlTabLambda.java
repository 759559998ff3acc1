/*
 * Holds all thirteen arguments of ConfigScreens.ControlTab, including the config list, the
 * selected ConfigData, the running and busy flags, and the callbacks for editing, starting,
 * stopping, exporting and importing. It replays that call with the Composer it is given and
 * returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quavatia.app.ConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.tunnel.TunnelStatus;

public final class ControlTabLambda implements Function2 {
    public final List configs;
    public final ConfigData configData;
    public final Function1 onSelect;
    public final Function0 onAdd;
    public final Function1 onRemove;
    public final Function1 onUpdate;
    public final boolean running;
    /**
     * Named colorScheme but typed TunnelStatus, and passed as ControlTab's eighth argument.
     */
    public final TunnelStatus colorScheme;
    public final boolean busy;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onExport;
    public final Function1 onImport;
    /**
     * The first flags word, whose low (force) bit is set before the call.
     */
    public final int changed;
    /**
     * The second flags word, which goes through updateChangedFlags without the force bit.
     */
    public final int changed1;

    public ControlTabLambda(List list, ConfigData configData, Function1 function1, Function0 function0, Function1 function12, Function1 function13, boolean z, TunnelStatus colorScheme, boolean z2, Function0 function02, Function0 function03, Function1 function14, Function1 function15, int i, int i2) {
        this.configs = list;
        this.configData = configData;
        this.onSelect = function1;
        this.onAdd = function0;
        this.onRemove = function12;
        this.onUpdate = function13;
        this.running = z;
        this.colorScheme = colorScheme;
        this.busy = z2;
        this.onStart = function02;
        this.onStop = function03;
        this.onExport = function14;
        this.onImport = function15;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The argument order follows the constructor's order exactly, so adding a parameter means
        // changing both places in step.
        ConfigScreens.ControlTab(this.configs, this.configData, this.onSelect, this.onAdd, this.onRemove, this.onUpdate, this.running, this.colorScheme, this.busy, this.onStart, this.onStop, this.onExport, this.onImport, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
