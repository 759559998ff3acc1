/*
 * Keeps and draws the event log of EventEntry items. appendLog stamps each entry with the local
 * time as HH:mm:ss, such as 14:03:09. eventName uses the first key of a JSON event's event object
 * as the summary: text that is not a JSON object throws JSONException, an event object with no
 * keys makes next() throw NoSuchElementException, and a missing event object returns the whole
 * string. logPanel draws each entry in its level's colour with a copy button, under a header that
 * holds the clear button.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.serialization.ActionDispatcher
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Covers the casts of ClearListAction and ActionDispatcher to () -> Unit and the use of
 * LocalClipboardManager.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object ItemListFactory {
    /** Adds an entry stamped with the current time to the event log. */
    @JvmStatic
    fun appendLog(logList: SnapshotStateList<EventEntry>, summary: String, rawJson: String?, level: LogLevel) {
        // Creates a new SimpleDateFormat on every call, so no formatter is shared between calls;
        // the default locale shapes the output.
        logList.add(EventEntry(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()), summary, rawJson, level))
    }

    /** The name of a JSON event {"time": ..., "event": {name: ...}}, its summary in the log. */
    @JvmStatic
    fun eventName(json: String): String = JSONObject(json).optJSONObject("event")?.keys()?.next() ?: json

    /** The event log: one line an entry with a copy button (its raw JSON, else its summary), and clear. */
    @JvmStatic
    @Composable
    fun logPanel(logList: SnapshotStateList<EventEntry>) {
        val clipboard = LocalClipboardManager.current
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("事件日志", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    // The clear action is bound to this list when the panel is composed.
                    TextButton(onClick = ClearListAction(logList, 0) as () -> Unit) { Text("清空") }
                }
                logList.forEach { entry ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only SUCCESS and ERROR get their own colours; INFO and CONNECTING both
                        // use onSurface.
                        val color = when (entry.level) {
                            LogLevel.SUCCESS -> MaterialTheme.colorScheme.primary
                            LogLevel.ERROR -> MaterialTheme.colorScheme.error
                            else -> MaterialTheme.colorScheme.onSurface
                        }
                        Text("${entry.time} ${entry.summary}", Modifier.weight(1f), color, style = MaterialTheme.typography.bodySmall)
                        // Each row's copy action is bound to its own entry and to the clipboard
                        // read at composition.
                        TextButton(onClick = ActionDispatcher(entry, 4, clipboard) as () -> Unit) { Text("复制") }
                    }
                }
            }
        }
    }
}
