package app.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import clipboard.ClipboardHost;
import clipboard.ClipboardWriter;

import core.UnitValue;

import text.ClipEntry;

/**
 * Writes copiedText to the clipboard, sets copiedState to true and shows a short toast. Both
 * variants run the same steps.
 */
public final class CopyToClipboardAction implements functions.Function0 {
    public final int variant;
    public final ClipboardHost clipboardHost;
    public final String copiedText;
    public final Context context;
    public final MutableState copiedState;

    public CopyToClipboardAction(ClipboardHost clipboardHost, String str, Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.clipboardHost = clipboardHost;
        this.copiedText = str;
        this.context = context;
        this.copiedState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The toast text puts copiedText in single quotes, so a null text shows as 'null'.
        String str = "'" + this.copiedText + "' \u5df2\u590d\u5236";
        switch (this.variant) {
            case 0:
                // clipboardHost must also be a ClipboardWriter. Otherwise the cast throws before
                // copiedState is set or the toast is shown.
                ClipEntry clipEntry = new ClipEntry(this.copiedText);
                ((ClipboardWriter) this.clipboardHost).write(clipEntry);
                this.copiedState.setValue(Boolean.TRUE);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, str, 0).show();
                return UnitValue.INSTANCE;
            default:
                ClipEntry clipEntry2 = new ClipEntry(this.copiedText);
                ((ClipboardWriter) this.clipboardHost).write(clipEntry2);
                this.copiedState.setValue(Boolean.TRUE);
                Toast.makeText(this.context, str, 0).show();
                return UnitValue.INSTANCE;
        }
    }
}
