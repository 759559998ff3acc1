package app.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.Dimens
import app.ui.IconComponents
import app.ui.IndexedLambdaFactory
import app.ui.SpacerFactory
import app.ui.TextComponents
import assets.CopyIcon
import cache.UnlinkIconCache
import composable.ComposableLambdaHolder
import graphics.ColorConstants
import graphics.SolidBrush
import icons.LinkIconCache
import layout.ContentRowScope
import layout.SpacerComponents
import modifiers.BaseModifier
import vector.VectorDefaults
import vector.VectorIcon
import vector.VectorIconBuilder
import vector.VectorPathBuilder

/** Shared composable lambdas for labels, copy icons and button contents. */
object ComposableSingletons {
    /**
     * Each holder pairs a fixed integer key with a factory index. IndexedLambdaFactory takes
     * indices 8 to 13 and SpacerFactory takes 1 to 3, with no index used twice.
     */
    @JvmField
    val serverUrlLabelLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        1457553611,
        IndexedLambdaFactory(8), false
    )

    @JvmField
    val hostnameLabelLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        1772665730,
        IndexedLambdaFactory(9), false
    )

    @JvmField
    val machineIdLabelLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        892135855,
        IndexedLambdaFactory(10), false
    )

    @JvmField
    val copyMachineIdIconLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        -487528781,
        IndexedLambdaFactory(11), false
    )

    @JvmField
    val connectButtonLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        1735534205,
        SpacerFactory(1), false
    )

    @JvmField
    val disconnectButtonLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        -1727520513,
        SpacerFactory(2), false
    )

    @JvmField
    val clearButtonLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        947892361,
        SpacerFactory(3), false
    )

    @JvmField
    val copyRawJsonIconLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        -927771585,
        IndexedLambdaFactory(12), false
    )

    @JvmField
    val copyIconLambda: ComposableLambdaHolder = ComposableLambdaHolder(
        1821575958,
        IndexedLambdaFactory(13), false
    )

    /**
     * These public entry points only forward to the private bodies below, passing the composer and
     * the changed flags through unchanged.
     */
    @JvmStatic
    fun copyIcon(composer: Composer, changed: Int): Unit {
        return copyIconBody(composer, changed)
    }

    @JvmStatic
    fun clearButton(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        return clearButtonBody(it, composer, changed)
    }

    @JvmStatic
    fun copyRawJsonIcon(composer: Composer, changed: Int): Unit {
        return copyRawJsonIconBody(composer, changed)
    }

    @JvmStatic
    fun hostnameLabel(composer: Composer, changed: Int): Unit {
        return hostnameLabelBody(composer, changed)
    }

    @JvmStatic
    fun copyMachineIdIcon(composer: Composer, changed: Int): Unit {
        return copyMachineIdIconBody(composer, changed)
    }

    @JvmStatic
    fun disconnectButton(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        return disconnectButtonBody(it, composer, changed)
    }

    @JvmStatic
    fun machineIdLabel(composer: Composer, changed: Int): Unit {
        return machineIdLabelBody(composer, changed)
    }

    @JvmStatic
    fun connectButton(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        return connectButtonBody(it, composer, changed)
    }

    @JvmStatic
    fun serverUrlLabel(composer: Composer, changed: Int): Unit {
        return serverUrlLabelBody(composer, changed)
    }

    private fun serverUrlLabelBody(composer: Composer, changed: Int): Unit {
        // This is false only when the low two bits of changed are exactly 0b10. For example,
        // changed = 2 gives false, while changed = 0, 1 or 3 gives true.
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        // When this check fails, the else branch calls T() and emits no content.
        if (composerImpl.Q(skip, needsExecution)) {
            TextComponents.Text_Nvy7gAk(
                "服务器 URL", null, 0L,
                null, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun connectButtonBody(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        // The button bodies take a row receiver, so the mask is 17 (0b10001) and the comparison is
        // with 16. For example, changed = 16 or 18 gives false, and changed = 17 or 0 gives true.
        val needsExecution = (changed and 17) != 16
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            // The vector is built only while LinkIconCache.icon is null, and later compositions
            // reuse the stored instance.
            var icon: VectorIcon? = LinkIconCache.icon
            if (icon == null) {
                // The icon uses a 24 by 24 size and viewport, so every path coordinate below lies
                // in 0 to 24.
                val builder = VectorIconBuilder("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val tint = VectorDefaults.defaultTint
                val fill = SolidBrush(ColorConstants.defaultColor)
                val path = VectorPathBuilder(0, false)
                path.moveTo(3.9f, 12.0f)
                // This goes from (3.9, 12) to (7, 8.9). The next step reaches (11, 8.9), then the
                // path climbs to (11, 7).
                path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                path.horizontalLineToRelative(4.0f)
                path.lineTo(11.0f, 7.0f)
                path.lineTo(7.0f, 7.0f)
                path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                // The reflected control point mirrors the previous curve, closing the left loop at
                // (7, 17).
                path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(-1.9f)
                path.lineTo(7.0f, 15.1f)
                path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
                path.close()
                // This second subpath is the 8 by 2 bar from (8, 11) to (16, 13) that joins the
                // two loops.
                path.moveTo(8.0f, 13.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(-2.0f)
                path.lineTo(8.0f, 11.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // This third subpath mirrors the left loop around x = 12, spanning x 13 to 22.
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
                // The cache is written only after build() returns, so it never holds a partial or
                // null icon.
                VectorIconBuilder.addPath(builder, path.nodes, fill)
                icon = builder.build()
                LinkIconCache.icon = icon
            }
            // Inside the row, the icon, spacer and label are composed in this order.
            IconComponents.Icon_ww6aTOc(
                icon, null,
                c_2.i(BaseModifier.instance, Dimens.buttonIconSize), 0L, composerImpl, 48, 8
            )
            SpacerComponents.Spacer(c_2.m(BaseModifier.instance, Dimens.buttonIconSpacing), composerImpl, 0)
            TextComponents.Text_Nvy7gAk(
                "连接", null, 0L, null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun hostnameLabelBody(composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            TextComponents.Text_Nvy7gAk(
                "主机名（可选，留空使用系统主机名）", null, 0L,
                null, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun copyIconBody(composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            // This icon gets a fixed 14f size rather than Dimens.buttonIconSize.
            IconComponents.Icon_ww6aTOc(
                CopyIcon.get(), "复制",
                c_2.i(BaseModifier.instance, 14f), 0L, composerImpl, 432, 8
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun machineIdLabelBody(composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            TextComponents.Text_Nvy7gAk(
                "机器 ID（自动生成）", null, 0L,
                null, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun clearButtonBody(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 17) != 16
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            TextComponents.Text_Nvy7gAk(
                "清空", null, 0L, null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun disconnectButtonBody(it: ContentRowScope, composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 17) != 16
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            // This uses the same build-once pattern as the link icon, but with its own cache in
            // UnlinkIconCache.icon.
            var icon: VectorIcon? = UnlinkIconCache.icon
            if (icon == null) {
                val builder = VectorIconBuilder("Filled.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val tint = VectorDefaults.defaultTint
                val fill = SolidBrush(ColorConstants.defaultColor)
                val path = VectorPathBuilder(0, false)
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
                // This subpath starts at (2, 4.27), and its last two segments, through (20, 19.74)
                // and (3.27, 3), return to that start before close().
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
                VectorIconBuilder.addPath(builder, path.nodes, fill)
                icon = builder.build()
                UnlinkIconCache.icon = icon
            }
            IconComponents.Icon_ww6aTOc(
                icon, null,
                c_2.i(BaseModifier.instance, Dimens.buttonIconSize), 0L, composerImpl, 48, 8
            )
            SpacerComponents.Spacer(c_2.m(BaseModifier.instance, Dimens.buttonIconSpacing), composerImpl, 0)
            TextComponents.Text_Nvy7gAk(
                "断开", null, 0L, null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 6, 0, 262142
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun copyMachineIdIconBody(composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            // Unlike the other copy icons, this one passes a null modifier, and its last flag is
            // 12 instead of 8.
            IconComponents.Icon_ww6aTOc(
                CopyIcon.get(),
                "复制机器 ID", null, 0L,
                composerImpl, 48, 12
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }

    private fun copyRawJsonIconBody(composer: Composer, changed: Int): Unit {
        val needsExecution = (changed and 3) != 2
        val skip = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(skip, needsExecution)) {
            IconComponents.Icon_ww6aTOc(
                CopyIcon.get(),
                "复制原始 JSON", c_2.i(BaseModifier.instance, 14f), 0L, composerImpl, 432, 8
            )
        } else {
            composerImpl.T()
        }
        return Unit
    }
}
