/*
 * Supplies the text labels, icons and button contents that a configuration screen can drop into
 * its own layouts. Each public composable only forwards to a private body with the same role, so
 * callers see a flat list of entry points while the drawing stays private. Icons that ship with
 * the material icons library are used directly. The stop, play, file-open, more-vert and share
 * icons are built as vector paths on their first composition and stored in the three private
 * singleton objects. Every later composition reuses those stored icons, so no rebuild happens on
 * recomposition.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder as VectorBuilder
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo as HorizontalLineNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo as RelativeHorizontalLineNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as RelativeLineNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo as RelativeVerticalLineNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Icons built on first use and cached here
private object FilledIcons {
    /**
     * Stays null until serviceToggleBody first composes with checked true. After that it holds the
     * built stop square for the life of the process, since the object is a singleton.
     */
    var stop: ImageVector? = null
    /**
     * Filled only by importIconBody, and moreVert only by configOptionsIconBody; a null value
     * means that icon has not been composed yet.
     */
    var fileOpen: ImageVector? = null
    var moreVert: ImageVector? = null
    /**
     * These two return library icons instead of building paths, so they need no cache field.
     */
    fun deleteIcon() = Icons.Filled.Delete
    fun addIcon() = Icons.Filled.Add
}

/**
 * Holds only the play triangle, the icon serviceToggleBody shows when checked is false.
 */
private object PlayIcons {
    var playArrow: ImageVector? = null
}

/**
 * iosShare is filled by exportIconBody. remoteConfigIcon hands back the library Settings icon,
 * which remoteControlBody draws.
 */
private object ExtraIcons {
    var iosShare: ImageVector? = null
    fun remoteConfigIcon() = Icons.Filled.Settings
}

/**
 * The public entry points below only call the private bodies further down.
 */
@Composable
fun RowScope.addRuleButtonContent() {
    addRuleButtonBody()
}

@Composable
fun addNewConfigLabel() {
    addNewConfigBody()
}

@Composable
fun localPortLabel() {
    localPortBody()
}

@Composable
fun staticIpv4Label() {
    staticIpv4Body()
}

@Composable
fun remoteControlSection() {
    remoteControlBody()
}

@Composable
fun addIconContent() {
    addIconBody()
}

@Composable
fun RowScope.cancelButtonContent() {
    cancelButtonBody()
}

@Composable
fun serviceToggleContent(checked: Boolean) {
    serviceToggleBody(checked)
}

@Composable
fun configOptionsIconContent() {
    configOptionsIconBody()
}

@Composable
fun confirmDeleteContent() {
    confirmDeleteBody()
}

@Composable
fun deleteIconContent() {
    deleteIconBody()
}

@Composable
fun tcpLabel() {
    tcpBody()
}

@Composable
fun portFieldLabel() {
    portFieldBody()
}

@Composable
fun importIconContent() {
    importIconBody()
}

@Composable
fun deleteCurrentConfigContent() {
    deleteCurrentConfigBody()
}

@Composable
fun importConfigContent() {
    importConfigBody()
}

@Composable
fun udpLabel() {
    udpBody()
}

@Composable
fun RowScope.deleteButtonContent() {
    deleteButtonBody()
}

@Composable
fun maskLabel() {
    maskBody()
}

@Composable
fun vpnPortLabel() {
    vpnPortBody()
}

@Composable
fun exportCurrentConfigContent() {
    exportCurrentConfigBody()
}

@Composable
fun sampleIpLabel() {
    sampleIpBody()
}

@Composable
fun targetIpLabel() {
    targetIpBody()
}

@Composable
fun exportIconContent() {
    exportIconBody()
}

@Composable
fun socks5PortContent() {
    socks5PortBody()
}

@Composable
fun localIpContent() {
    localIpBody()
}

@Composable
private fun serviceToggleBody(checked: Boolean) {
    // The row centres the icon and the text vertically so the 22dp icon lines up with the taller
    // title text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Icons are built once and cached
        var icon: ImageVector?
        if (checked) {
            icon = FilledIcons.stop
            if (icon == null) {
                // The viewport is 24 by 24 units mapped onto a 24dp default size, so one path unit
                // is 1dp before the Icon's own size modifier scales it.
                val builder = VectorBuilder("Filled.Stop", 24.dp, 24.dp, 24.0f, 24.0f)
                val brush = SolidFill(Color.Black)
                val nodes = ArrayList<PathNode>(32)
                // Traced: start at (6,6), relative horizontal +12 to (18,6), relative vertical +12
                // to (18,18), absolute horizontal to (6,18), then close back to (6,6). The result
                // is a filled 12 by 12 square centred in the viewport.
                nodes.add(MoveToNode(6.0f, 6.0f))
                nodes.add(RelativeHorizontalLineNode(12.0f))
                nodes.add(RelativeVerticalLineNode(12.0f))
                nodes.add(HorizontalLineNode(6.0f))
                nodes.add(PathNode.Close)
                // The black fill only gives the shape. Icon draws it with its own tint, which
                // defaults to the current content colour, so the button's colour shows through.
                builder.addPath(nodes, fill = brush)
                icon = builder.build()
                FilledIcons.stop = icon
            }
        } else {
            icon = PlayIcons.playArrow
            if (icon == null) {
                val builder2 = VectorBuilder("Filled.PlayArrow", 24.dp, 24.dp, 24.0f, 24.0f)
                val brush2 = SolidFill(Color.Black)
                val nodes2 = ArrayList<PathNode>(32)
                // Traced: start at (8,5), down 14 to (8,19), then relative (11,-7) to (19,12),
                // then close back to (8,5). This gives a right-pointing triangle with its tip at
                // the vertical centre line y=12.
                nodes2.add(MoveToNode(8.0f, 5.0f))
                nodes2.add(RelativeVerticalLineNode(14.0f))
                nodes2.add(RelativeLineNode(11.0f, -7.0f))
                nodes2.add(PathNode.Close)
                builder2.addPath(nodes2, fill = brush2)
                icon = builder2.build()
                PlayIcons.playArrow = icon
            }
        }
        // The description is null because the Text beside the icon already names the action, so
        // accessibility services do not read the same thing twice.
        Icon(icon, null, Modifier.size(22.dp))
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        // The label follows checked in the same way as the icon: the stop-service text when true,
        // the start-service text when false.
        Text(if (checked) "停止服务" else "启动服务", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
private fun importIconBody() {
    // Same build-once pattern as the toggle, but it uses PathBuilder's drawing calls instead of a
    // hand-filled node list. Both end as the same kind of PathNode list.
    var icon: ImageVector? = FilledIcons.fileOpen
    if (icon == null) {
        val builder = VectorBuilder("Filled.FileOpen", 24.dp, 24.dp, 24.0f, 24.0f)
        val brush = SolidFill(Color.Black)
        val pathBuilder = VectorPathBuilder()
        pathBuilder.moveTo(14.0f, 2.0f)
        pathBuilder.horizontalLineTo(6.0f)
        pathBuilder.curveTo(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f)
        pathBuilder.verticalLineToRelative(16.0f)
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
        pathBuilder.horizontalLineTo(15.0f)
        pathBuilder.verticalLineToRelative(-8.0f)
        pathBuilder.horizontalLineToRelative(5.0f)
        pathBuilder.verticalLineTo(8.0f)
        pathBuilder.lineTo(14.0f, 2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(13.0f, 9.0f)
        pathBuilder.verticalLineTo(3.5f)
        pathBuilder.lineTo(18.5f, 9.0f)
        pathBuilder.horizontalLineTo(13.0f)
        pathBuilder.close()
        pathBuilder.moveTo(17.0f, 21.66f)
        pathBuilder.verticalLineTo(16.0f)
        pathBuilder.horizontalLineToRelative(5.66f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.horizontalLineToRelative(-2.24f)
        pathBuilder.lineToRelative(2.95f, 2.95f)
        pathBuilder.lineToRelative(-1.41f, 1.41f)
        pathBuilder.lineTo(19.0f, 19.41f)
        pathBuilder.lineToRelative(0.0f, 2.24f)
        pathBuilder.horizontalLineTo(17.0f)
        pathBuilder.close()
        // All three subpaths go in as a single path with one fill: the page outline, the folded
        // corner at (13,9) to (18.5,9), and the arrow shape starting at (17,21.66).
        builder.addPath(pathBuilder.nodes, fill = brush)
        icon = builder.build()
        FilledIcons.fileOpen = icon
    }
    // Unlike the toggle icon, this one carries a description ("import"). It is meant to stand
    // alone, for example inside an icon button with no text.
    Icon(icon, "导入")
}

@Composable
private fun deleteCurrentConfigBody() {
    Text("删除当前配置")
}

@Composable
private fun confirmDeleteBody() {
    Text("确认删除")
}

@Composable
private fun addNewConfigBody() {
    Text("添加新配置")
}

@Composable
private fun udpBody() {
    Text("UDP")
}

@Composable
private fun deleteIconBody() {
    Icon(FilledIcons.deleteIcon(), "删除")
}

@Composable
private fun maskBody() {
    Text("掩码")
}

@Composable
private fun localIpBody() {
    Text("本地IP")
}

@Composable
private fun socks5PortBody() {
    Text("SOCKS5 端口")
}

/**
 * The RowScope receiver limits callers to a row-shaped scope, such as a Button's content lambda,
 * so the icon, spacer and text sit side by side. The body uses no RowScope members itself.
 */
@Composable
private fun RowScope.addRuleButtonBody() {
    Icon(FilledIcons.addIcon(), "添加")
    // This uses the same ButtonDefaults.IconSpacing as the service toggle, so the gap between icon
    // and text matches in both places.
    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    Text("添加转发规则")
}

@Composable
private fun sampleIpBody() {
    Text("10.0.0.1")
}

@Composable
private fun configOptionsIconBody() {
    // Builds three filled dots stacked vertically, centred at (12,6), (12,12) and (12,18), each
    // with radius 2.
    var icon: ImageVector? = FilledIcons.moreVert
    if (icon == null) {
        val builder = VectorBuilder("Filled.MoreVert", 24.dp, 24.dp, 24.0f, 24.0f)
        val brush = SolidFill(Color.Black)
        val pathBuilder = VectorPathBuilder()
        pathBuilder.moveTo(12.0f, 8.0f)
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        // A reflective curve reuses the mirror of the previous curve's second control point.
        // Traced for the top dot: (12,8) to (14,6), then (12,4), then (10,6), back to (12,8). The
        // four quarter arcs close a circle of radius 2 around (12,6).
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 10.0f)
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 16.0f)
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        builder.addPath(pathBuilder.nodes, fill = brush)
        icon = builder.build()
        FilledIcons.moreVert = icon
    }
    Icon(icon, "配置选项")
}

@Composable
private fun importConfigBody() {
    Text("导入配置")
}

@Composable
private fun exportIconBody() {
    // Cached in ExtraIcons rather than FilledIcons, but the null check and store work the same way
    // as for the other built icons.
    var icon: ImageVector? = ExtraIcons.iosShare
    if (icon == null) {
        val builder = VectorBuilder("Filled.IosShare", 24.dp, 24.dp, 24.0f, 24.0f)
        val brush = SolidFill(Color.Black)
        val pathBuilder = VectorPathBuilder()
        pathBuilder.moveTo(16.0f, 5.0f)
        pathBuilder.lineToRelative(-1.42f, 1.42f)
        pathBuilder.lineToRelative(-1.59f, -1.59f)
        pathBuilder.lineTo(12.99f, 16.0f)
        pathBuilder.horizontalLineToRelative(-1.98f)
        pathBuilder.lineTo(11.01f, 4.83f)
        pathBuilder.lineTo(9.42f, 6.42f)
        pathBuilder.lineTo(8.0f, 5.0f)
        pathBuilder.lineToRelative(4.0f, -4.0f)
        pathBuilder.lineToRelative(4.0f, 4.0f)
        pathBuilder.close()
        // The second subpath is the open box under the arrow. It runs from the top-right corner at
        // (20,10) around to the 3-unit lips at y=8 on both sides, leaving a gap where the arrow
        // shaft passes through.
        pathBuilder.moveTo(20.0f, 10.0f)
        pathBuilder.verticalLineToRelative(11.0f)
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        pathBuilder.lineTo(6.0f, 23.0f)
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        pathBuilder.lineTo(4.0f, 10.0f)
        pathBuilder.curveToRelative(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
        pathBuilder.horizontalLineToRelative(3.0f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.lineTo(6.0f, 10.0f)
        pathBuilder.verticalLineToRelative(11.0f)
        pathBuilder.horizontalLineToRelative(12.0f)
        pathBuilder.lineTo(18.0f, 10.0f)
        pathBuilder.horizontalLineToRelative(-3.0f)
        pathBuilder.lineTo(15.0f, 8.0f)
        pathBuilder.horizontalLineToRelative(3.0f)
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
        pathBuilder.close()
        builder.addPath(pathBuilder.nodes, fill = brush)
        icon = builder.build()
        ExtraIcons.iosShare = icon
    }
    Icon(icon, "导出")
}

@Composable
private fun tcpBody() {
    Text("TCP")
}

@Composable
private fun targetIpBody() {
    Text("目标IP")
}

@Composable
private fun addIconBody() {
    Icon(FilledIcons.addIcon(), "添加")
}

@Composable
private fun RowScope.deleteButtonBody() {
    Text("删除")
}

@Composable
private fun vpnPortBody() {
    Text("VPN门户监听端口")
}

@Composable
private fun RowScope.cancelButtonBody() {
    Text("取消")
}

@Composable
private fun exportCurrentConfigBody() {
    Text("导出当前配置")
}

@Composable
private fun remoteControlBody() {
    // Used in place of editable fields: a centred column with a large icon, a bold title and an
    // explanation. The 12dp and 8dp spacers separate these three parts.
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val icon = ExtraIcons.remoteConfigIcon()
        // The tint is the accent colour.
        Icon(icon, null, Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(12.dp))
        Text("当前由配置服务器控制", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        val bodyStyle = MaterialTheme.typography.bodyMedium
        // The secondary colour and centred alignment set the explanation apart from the title
        // above. The text says editing is disabled and points the user to the stop button at the
        // top to stop the remote instance.
        Text("配置不可编辑。点击顶部的停止按钮可停止远程实例。", color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = bodyStyle)
    }
}

@Composable
private fun staticIpv4Body() {
    Text("静态IPv4地址")
}

@Composable
private fun localPortBody() {
    Text("端口")
}

/**
 * This shows the same text as localPortBody, but it is kept as a separate entry point. Each call
 * site can change its own label without affecting the other.
 */
@Composable
private fun portFieldBody() {
    Text("端口")
}
