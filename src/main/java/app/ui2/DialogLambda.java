/*
 * Holds the state holders, item list, resources and network config that a dialog column needs.
 * invoke casts its three arguments to a d0.v_2 column scope, a Composer and an int, and forwards
 * everything to PeerFactory.dialogColumnContent, returning that call's result.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import e6.x_2;

public final class DialogLambda implements s6.o_2 {
    public final androidx.compose.runtime.q1_2 showDialog;
    public final androidx.compose.runtime.q1_2 text;
    public final androidx.compose.runtime.q1_2 selected;
    public final x_2 resources;
    public final l9.x_2 networkConfig;
    public final androidx.compose.runtime.q1_2 onConfirm;
    public final androidx.compose.runtime.q1_2 onDismiss;
    public final SnapshotStateList items;
    public final androidx.compose.runtime.q1_2 error;

    /**
     * The constructor order differs from the forwarding order: here onConfirm, onDismiss, error
     * and items come before resources and networkConfig. Callers must follow this signature, not
     * the order of dialogColumnContent.
     */
    public DialogLambda(androidx.compose.runtime.q1_2 showDialog, androidx.compose.runtime.q1_2 text,
            androidx.compose.runtime.q1_2 selected, androidx.compose.runtime.q1_2 onConfirm,
            androidx.compose.runtime.q1_2 onDismiss, androidx.compose.runtime.q1_2 error, SnapshotStateList items,
            x_2 resources, l9.x_2 networkConfig) {
        this.showDialog = showDialog;
        this.text = text;
        this.selected = selected;
        this.resources = resources;
        this.networkConfig = networkConfig;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.items = items;
        this.error = error;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        d0.v_2 columnScope = (d0.v_2) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // This passes showDialog, text, selected, resources, networkConfig, onConfirm, onDismiss,
        // items and error in that order, followed by the scope, composer and flags.
        return PeerFactory.dialogColumnContent(showDialog, text, selected, resources, networkConfig, onConfirm,
                onDismiss, items, error, columnScope, composer, changed);
    }
}
