/*
 * Copies the captured message to the clipboard each time it is invoked, as an AnnotatedString with
 * no span or paragraph styles.
 */
package app.ui2;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogRequestLambda implements Function0<Unit> {
    public final int classId;
    public final ClipboardManager client;
    public final String message;

    public LogRequestLambda(ClipboardManager client, String message, int classId) {
        this.classId = classId;
        this.client = client;
        this.message = message;
    }

    /**
     * Every call wraps message in a new AnnotatedString. client must be an AndroidClipboardManager
     * at runtime, or the cast throws ClassCastException. This always returns Unit.
     */
    @Override
    public final Unit invoke() {
        // Both branches run the same steps, so the copied text and the result do not depend on
        // classId.
        switch (classId) {
            case 0:
                {
                    AnnotatedString text = new AnnotatedString(message, Collections.emptyList(), Collections.emptyList());
                    ((AndroidClipboardManager) client).setText(text);
                    break;
                }
            default:
                {
                    AnnotatedString text = new AnnotatedString(message, Collections.emptyList(), Collections.emptyList());
                    ((AndroidClipboardManager) client).setText(text);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
