/*
 * Puts a captured string on the clipboard as plain text, sets a MutableState to true, and shows a
 * short toast that quotes the string. Both variant branches run the same steps.
 */
package app.ui2;

import android.content.ClipData;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.ClipEntry;

import kotlin.Unit;

public final class CopyToClipboardAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ClipboardManager clipboardHost;
    public final String copiedText;
    public final Context context;
    /**
     * Set to true after each copy. It is never reset here.
     */
    public final MutableState copiedState;

    public CopyToClipboardAction(ClipboardManager clipboardHost, String str, Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.clipboardHost = clipboardHost;
        this.copiedText = str;
        this.context = context;
        this.copiedState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The message wraps copiedText in single quotes and appends a fixed suffix. It is built
        // once, before the branch is chosen.
        String str = "'" + this.copiedText + "' \u5df2\u590d\u5236";
        switch (this.variant) {
            case 0:
                // The same string is used as the ClipData label and as its text.
                ClipEntry clipEntry = new ClipEntry(ClipData.newPlainText(this.copiedText, this.copiedText));
                this.clipboardHost.setClip(clipEntry);
                // The state is set only after setClip returns, so an exception from setClip leaves
                // it unchanged and skips the toast.
                this.copiedState.setValue(Boolean.TRUE);
                Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, with the same behavior as case 0.
            default:
                ClipEntry clipEntry2 = new ClipEntry(ClipData.newPlainText(this.copiedText, this.copiedText));
                this.clipboardHost.setClip(clipEntry2);
                this.copiedState.setValue(Boolean.TRUE);
                Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
