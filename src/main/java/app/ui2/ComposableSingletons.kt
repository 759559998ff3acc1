/*
 * Supplies fixed UI pieces as composables: text labels, copy icons, and the contents placed inside
 * the connect, disconnect and clear buttons. Each public function only calls a private body, so
 * callers have one entry point per piece. The connect and disconnect bodies build a vector icon
 * from path commands on first composition. They store it in a holder object, reuse it afterwards,
 * and lay out icon, spacer and label across the button row. The copy icons all reuse one shared
 * filled icon and differ only in content description and size.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.ImageVector.Builder as VectorIconBuilder
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder
import androidx.compose.ui.unit.dp

// Icons built on first use and cached here
private object LinkIconCache {
    /**
     * Null until connectButtonBody first composes; after that it holds the built vector, and
     * nothing in this file resets it.
     */
    var icon: VectorIcon? = null
}

/**
 * A separate holder, so the link and unlink vectors never overwrite each other.
 */
private object UnlinkIconCache {
    var icon: VectorIcon? = null
}

// material-icons-core has no copy icon; the share icon stands in.
private object CopyIcon {
    /**
     * Returns the same material icon to every caller, so all three copy icons look identical.
     */
    fun get() = Icons.Filled.Share
}

/** Shared composables for labels, copy icons and button contents. */
object ComposableSingletons {
    /**
     * These public entry points only forward to the private bodies below.
     */
    @Composable
    fun copyIcon() {
        copyIconBody()
    }

    /**
     * These button bodies are RowScope extensions, so they can only be called inside a row-like
     * content lambda such as a Button's content, where icon, spacer and text sit side by side.
     */
    @Composable
    fun RowScope.clearButton() {
        clearButtonBody()
    }

    @Composable
    fun copyRawJsonIcon() {
        copyRawJsonIconBody()
    }

    @Composable
    fun hostnameLabel() {
        hostnameLabelBody()
    }

    @Composable
    fun copyMachineIdIcon() {
        copyMachineIdIconBody()
    }

    @Composable
    fun RowScope.disconnectButton() {
        disconnectButtonBody()
    }

    @Composable
    fun machineIdLabel() {
        machineIdLabelBody()
    }

    @Composable
    fun RowScope.connectButton() {
        connectButtonBody()
    }

    @Composable
    fun serverUrlLabel() {
        serverUrlLabelBody()
    }

    @Composable
    private fun serverUrlLabelBody() {
        Text("服务器 URL")
    }

    @Composable
    private fun RowScope.connectButtonBody() {
        // A null here means no earlier composition has built the vector, so the path below runs
        // once and later calls go straight to drawing.
        var icon: VectorIcon? = LinkIconCache.icon
        if (icon == null) {
            // The 24 by 24 viewport puts path coordinates in the range 0 to 24; they scale to
            // whatever size the Icon is given.
            val builder = VectorIconBuilder("Filled.Link", 24.dp, 24.dp, 24.0f, 24.0f)
            // Black is only the path's own fill; Icon tints over it with the current content
            // colour by default, so the drawn colour follows the button.
            val fill = SolidBrush(Color.Black)
            val path = VectorPathBuilder()
            // Three closed subpaths follow, each starting with moveTo and ending with close; all
            // of them share one fill.
            path.moveTo(3.9f, 12.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.horizontalLineToRelative(4.0f)
            path.lineTo(11.0f, 7.0f)
            path.lineTo(7.0f, 7.0f)
            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-1.9f)
            path.lineTo(7.0f, 15.1f)
            path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
            path.close()
            path.moveTo(8.0f, 13.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(8.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(17.0f, 7.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(1.9f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f)
            path.horizontalLineToRelative(-4.0f)
            path.lineTo(13.0f, 17.0f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
            path.close()
            // Adds every subpath as a single path, using the default fill type because none is
            // passed.
            builder.addPath(path.nodes, fill = fill)
            icon = builder.build()
            // Caching after build lets recompositions and other uses skip rebuilding the path.
            LinkIconCache.icon = icon
        }
        // The null content description leaves the icon to be read only through the adjacent text.
        // IconSize and IconSpacing match the Material3 button defaults.
        Icon(icon, null, Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        Text("连接")
    }

    @Composable
    private fun hostnameLabelBody() {
        Text("主机名（可选，留空使用系统主机名）")
    }

    @Composable
    private fun copyIconBody() {
        // This icon gets a fixed 14f size rather than the button icon size.
        Icon(CopyIcon.get(), "复制", Modifier.size(14.dp))
    }

    @Composable
    private fun machineIdLabelBody() {
        Text("机器 ID（自动生成）")
    }

    @Composable
    private fun RowScope.clearButtonBody() {
        // Unlike connect and disconnect, this content is text only, with no icon or spacer.
        Text("清空")
    }

    @Composable
    private fun RowScope.disconnectButtonBody() {
        // Uses the same build-once pattern as connectButtonBody but caches in its own holder.
        var icon: VectorIcon? = UnlinkIconCache.icon
        if (icon == null) {
            val builder = VectorIconBuilder("Filled.LinkOff", 24.dp, 24.dp, 24.0f, 24.0f)
            val fill = SolidBrush(Color.Black)
            val path = VectorPathBuilder()
            // Three closed subpaths again, drawn with one fill on the same 24 by 24 viewport.
            path.moveTo(17.0f, 7.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(1.9f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.curveToRelative(0.0f, 1.43f, -0.98f, 2.63f, -2.31f, 2.98f)
            path.lineToRelative(1.46f, 1.46f)
            path.curveTo(20.88f, 15.61f, 22.0f, 13.95f, 22.0f, 12.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.close()
            path.moveTo(16.0f, 11.0f)
            path.horizontalLineToRelative(-2.19f)
            path.lineToRelative(2.0f, 2.0f)
            path.lineTo(16.0f, 13.0f)
            path.close()
            path.moveTo(2.0f, 4.27f)
            path.lineToRelative(3.11f, 3.11f)
            path.curveTo(3.29f, 8.12f, 2.0f, 9.91f, 2.0f, 12.0f)
            path.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-1.9f)
            path.lineTo(7.0f, 15.1f)
            path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
            path.curveToRelative(0.0f, -1.59f, 1.21f, -2.9f, 2.76f, -3.07f)
            path.lineTo(8.73f, 11.0f)
            path.lineTo(8.0f, 11.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.73f)
            path.lineTo(13.0f, 15.27f)
            path.lineTo(13.0f, 17.0f)
            path.horizontalLineToRelative(1.73f)
            path.lineToRelative(4.01f, 4.0f)
            path.lineTo(20.0f, 19.74f)
            path.lineTo(3.27f, 3.0f)
            path.lineTo(2.0f, 4.27f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            icon = builder.build()
            UnlinkIconCache.icon = icon
        }
        // Uses the same size, gap and layout as the connect button, so the two buttons line up
        // when swapped.
        Icon(icon, null, Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        Text("断开")
    }

    @Composable
    private fun copyMachineIdIconBody() {
        // Unlike the other copy icons, this one keeps the default size.
        Icon(CopyIcon.get(), "复制机器 ID")
    }

    @Composable
    private fun copyRawJsonIconBody() {
        // Uses the same fixed 14 dp size as copyIconBody; only the accessibility description
        // differs.
        Icon(CopyIcon.get(), "复制原始 JSON", Modifier.size(14.dp))
    }
}
