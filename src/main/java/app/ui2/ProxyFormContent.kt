/*
 * Provides fixed composable slot contents for a proxy request form: field labels, a format button,
 * a copy icon, clear and fill buttons, and a spacer. Each value is a lambda meant for a Compose
 * slot parameter, and the RowScope ones match button content slots. The format icon is drawn from
 * path data once and kept in a file-level variable for later compositions.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

val serviceNameContent: @Composable () -> Unit = {
    Text("serviceName")
}

val methodNameContent: @Composable () -> Unit = {
    Text("methodName (snake_case)")
}

val domainNameContent: @Composable () -> Unit = {
    Text("domainName (可选，仅 TcpProxyRpc 用)")
}

val payloadJsonContent: @Composable () -> Unit = {
    Text("payloadJson")
}

// "Filled.FormatAlignLeft" icon, built on first use and cached
private var formatAlignLeftIcon: ImageVector? = null

/**
 * Builds the left-align icon only while the cache is empty and reuses it afterwards, so later
 * compositions skip the path work.
 */
val formatButtonContent: @Composable RowScope.() -> Unit = {
    var icon = formatAlignLeftIcon
    if (icon == null) {
        // The viewport matches the 24dp default size, so one path unit maps to one dp before the
        // 16dp resize below.
        val builder = ImageVector.Builder(
            name = "Filled.FormatAlignLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
            autoMirror = false
        )
        val path = PathBuilder()
        // Draws five bars, each 2 units tall and starting at x=3: 18-wide bars at y=3, 11 and 19,
        // and 12-wide bars at y=7 and 15, which gives the ragged right edge.
        path.moveTo(15.0F, 15.0F)
        path.lineTo(3.0F, 15.0F)
        path.verticalLineToRelative(2.0F)
        path.horizontalLineToRelative(12.0F)
        path.verticalLineToRelative(-2.0F)
        path.close()
        path.moveTo(15.0F, 7.0F)
        path.lineTo(3.0F, 7.0F)
        path.verticalLineToRelative(2.0F)
        path.horizontalLineToRelative(12.0F)
        path.lineTo(15.0F, 7.0F)
        path.close()
        path.moveTo(3.0F, 13.0F)
        path.horizontalLineToRelative(18.0F)
        path.verticalLineToRelative(-2.0F)
        path.lineTo(3.0F, 11.0F)
        path.verticalLineToRelative(2.0F)
        path.close()
        path.moveTo(3.0F, 21.0F)
        path.horizontalLineToRelative(18.0F)
        path.verticalLineToRelative(-2.0F)
        path.lineTo(3.0F, 19.0F)
        path.verticalLineToRelative(2.0F)
        path.close()
        path.moveTo(3.0F, 3.0F)
        path.verticalLineToRelative(2.0F)
        path.horizontalLineToRelative(18.0F)
        path.lineTo(21.0F, 3.0F)
        path.lineTo(3.0F, 3.0F)
        path.close()
        // Black is only the base fill, because Icon applies its tint, which defaults to the
        // current content color.
        builder.addPath(path.nodes, fill = SolidColor(Color.Black))
        icon = builder.build()
        formatAlignLeftIcon = icon
    }
    Icon(icon, null, Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("美化")
}

val copyIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Share, "复制", Modifier.size(18.dp))
}

val clearButtonContent: @Composable RowScope.() -> Unit = {
    Text("清空")
}

val fillButtonContent: @Composable RowScope.() -> Unit = {
    Text("回填")
}

val spacerContent: @Composable () -> Unit = {
    Box(Modifier.size(8.dp))
}
