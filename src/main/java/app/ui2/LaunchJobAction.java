/*
 * Launches a DialogDismissCoroutine for the captured Dialog in the captured scope, and does not
 * wait for it. The variant is forwarded to the coroutine and also decides the return value: Unit
 * for 0 and Boolean.TRUE for any other.
 */
package app.ui2;

import app.ui.Dialog;

import core.UnitValue;

import scopes.BuildersKt;
import scopes.CoroutineScope;

public final class LaunchJobAction implements functions.Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Dialog dialog;

    public LaunchJobAction(CoroutineScope coroutineScope, Dialog dialog, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DialogDismissCoroutine dialogDismissCoroutine = new DialogDismissCoroutine(this.dialog, null, 0);
                // A null context means the scope's own context is used.
                BuildersKt.launch(this.scope, null, dialogDismissCoroutine, 3);
                return UnitValue.INSTANCE;
            default:
                DialogDismissCoroutine dialogDismissCoroutine2 = new DialogDismissCoroutine(this.dialog, null, 1);
                BuildersKt.launch(this.scope, null, dialogDismissCoroutine2, 3);
                // This branch returns Boolean.TRUE rather than Unit.
                return Boolean.TRUE;
        }
    }
}
