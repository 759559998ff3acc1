/*
 * Provides small composable pieces for the network-info screen: the contents of two action
 * buttons, a refresh icon, a hint shown while the service is stopped, and a small tag label. The
 * save and refresh icons are built from vector path data on first use and kept in the private
 * NetInfoIcons object, so later recompositions reuse the same ImageVector instead of rebuilding
 * the path. The button-content functions emit an icon, a spacer and a text one after another into
 * the caller's layout, which is a Row when they are used as button content.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Icons built on first use and cached here
private object NetInfoIcons {
    /**
     * Stays null until exportLogButton first runs, then holds the built icon from that point on.
     */
    var save: ImageVector? = null
    /**
     * Filled in the same way by refreshIcon.
     */
    var refresh: ImageVector? = null
}

object NetInfoComposables {
    /** The label of the export button: a save icon and 导出日志. */
    @Composable
    fun exportLogButton(scope: RowScope) {
            // Lazily builds and caches the "Filled.Save" vector icon
            var icon = NetInfoIcons.save
            if (icon == null) {
                // The viewport is 24 by 24 units drawn at 24dp, so one path unit equals one dp.
                val builder = ImageVector.Builder("Filled.Save", 24.dp, 24.dp, 24.0f, 24.0f)
                // Icon draws the vector with its tint colour (LocalContentColor by default), so
                // this black fill does not appear on screen.
                val solidColor = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(17.0f, 3.0f)
                path.lineTo(5.0f, 3.0f)
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                // Going to (21,7) and then back by (-4,-4) returns to the start point (17,3),
                // which forms the cut top-right corner.
                path.lineTo(21.0f, 7.0f)
                path.lineToRelative(-4.0f, -4.0f)
                path.close()
                // The second subpath is a circle of radius 3 centred at (12,16). It starts at
                // (12,19), runs through (9,16), (12,13) and (15,16), and each reflective curve
                // mirrors the previous control point.
                path.moveTo(12.0f, 19.0f)
                path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f)
                path.close()
                // The third subpath is the rectangle from (5,5) to (15,9).
                path.moveTo(15.0f, 9.0f)
                path.lineTo(5.0f, 9.0f)
                path.lineTo(5.0f, 5.0f)
                path.horizontalLineToRelative(10.0f)
                path.verticalLineToRelative(4.0f)
                path.close()
                // The circle and the rectangle wind in the opposite direction to the outer
                // outline, so under the builder's default non-zero fill they show as cut-outs.
                builder.addPath(path.nodes, fill = solidColor)
                // Building the icon and storing it means the path work above runs only while the
                // cache field is null.
                icon = builder.build()
                NetInfoIcons.save = icon
            }
            val iconSize = ButtonDefaults.IconSize
            val modifier = Modifier
            // No content description is given, so the text next to the icon is what labels the
            // button.
            Icon(icon, null, modifier.size(iconSize))
            Spacer(modifier.width(ButtonDefaults.IconSpacing))
            Text("导出日志", style = MaterialTheme.typography.labelLarge)
    }

    /**
     * Same layout as exportLogButton, but the icon is a library one rather than a cached field,
     * and no typography is passed.
     */
    @Composable
    fun copyJsonButton(scope: RowScope) {
            val icon = Icons.Filled.Share
            val iconSize = ButtonDefaults.IconSize
            val modifier = Modifier
            Icon(icon, null, modifier.size(iconSize))
            Spacer(modifier.width(ButtonDefaults.IconSpacing))
            // Without a style, the text takes the ambient text style of the content it is placed
            // in.
            Text("复制网络信息 (JSON)")
    }

    @Composable
    fun refreshIcon() {
            // Lazily builds and caches the "Filled.Refresh" vector icon
            var icon = NetInfoIcons.refresh
            if (icon == null) {
                val builder = ImageVector.Builder("Filled.Refresh", 24.dp, 24.dp, 24.0f, 24.0f)
                val solidColor = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(17.65f, 6.35f)
                path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                path.horizontalLineToRelative(-2.08f)
                path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                // From the arc's end the path goes to (13,11), right 7 to (20,11), up to y 4, and
                // then diagonally back to (17.65,6.35), which forms the arrowhead.
                path.lineTo(13.0f, 11.0f)
                path.horizontalLineToRelative(7.0f)
                path.verticalLineTo(4.0f)
                path.lineToRelative(-2.35f, 2.35f)
                path.close()
                builder.addPath(path.nodes, fill = solidColor)
                icon = builder.build()
                NetInfoIcons.refresh = icon
            }
            // Unlike the button icons, this one carries a description because it appears without
            // text. The primary tint replaces the black path fill.
            Icon(icon, "刷新", tint = MaterialTheme.colorScheme.primary)
    }

    @Composable
    fun serviceStoppedHint() {
            // The column fills its parent inside 24dp of padding, stacks its children from the top
            // and centres them horizontally.
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Top, Alignment.CenterHorizontally) {
                val theme = MaterialTheme
                Icon(Icons.Filled.Info, null, Modifier.size(40.dp), tint = theme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(12.dp))
                // Icon and text share onSurfaceVariant so the hint reads as muted.
                Text("服务运行时将自动显示详细信息", color = theme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center, style = theme.typography.bodyMedium)
            }
    }

    @Composable
    fun relayLabel() {
            val theme = MaterialTheme
            // Padding is 6dp horizontally and 2dp vertically, with onTertiaryContainer as the text
            // colour. Any background is left to the caller.
            Text("中转", Modifier.padding(6.dp, 2.dp), theme.colorScheme.onTertiaryContainer,
                style = theme.typography.labelSmall)
    }
}
