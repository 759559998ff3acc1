package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

object DetailedInfoScreens {
    /**
     * A card with the generated config, one row a line: a table header, or a key and its value.
     * A click on the title folds the rows when enabled.
     */
    @JvmStatic
    @Composable
    fun ConfigPreviewCard(title: String, toml: String, expanded: Boolean = true, enabled: Boolean = true) {
        var open by remember { mutableStateOf(expanded) }
        Card(Modifier.fillMaxWidth()) {
            Text(title, Modifier.fillMaxWidth().clickable(enabled) { open = !open }.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            if (open) {
                Column(Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp)) {
                    toml.lines().filter { it.isNotBlank() }.forEach { line ->
                        ConfigRow(
                            Modifier, if (line.startsWith("[")) Icons.Filled.Info else Icons.Filled.KeyboardArrowRight,
                            line.substringBefore(" = "), line.substringAfter(" = ", ""), MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
    }

    /** One row: an icon, the label, and the value in the given colour. */
    @JvmStatic
    @JvmName("ConfigRow")
    @Composable
    fun ConfigRow(modifier: Modifier = Modifier, icon: ImageVector, label: String, value: String, valueColor: Color = Color.Unspecified) {
        Row(modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp))
            Spacer(Modifier.width(8.dp))
            Text(label, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.width(8.dp))
            Text(value, color = valueColor, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
    }
}
