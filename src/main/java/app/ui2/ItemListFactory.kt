package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** A panel's log: lines added with their time, shown coloured by level. */
object ItemListFactory {
    @JvmStatic
    fun appendLog(logList: SnapshotStateList<EventEntry>, summary: String, rawJson: String?, level: LogLevel) {
        logList.add(EventEntry(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), summary, rawJson, level))
    }

    @JvmStatic
    @Composable
    fun logPanel(logList: SnapshotStateList<EventEntry>) {
        Column {
            logList.forEach {
                val color = when (it.level) {
                    LogLevel.CONNECTING -> MaterialTheme.colorScheme.onSurfaceVariant
                    LogLevel.SUCCESS -> Color(0xFF2E7D32)
                    LogLevel.ERROR -> MaterialTheme.colorScheme.error
                }
                Text("${it.time} ${it.summary}", color = color, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
