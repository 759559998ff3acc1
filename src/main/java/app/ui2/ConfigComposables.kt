package app.ui2

import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import app.ui.AppTheme
import app.ui.Dimens
import app.ui.IconComponents
import app.ui.IndexedLambdaFactory
import app.ui.SpacerFactory
import app.ui.TextComponents
import composable.ComposableLambdaHolder
import core.UnitValue
import extraicons.ExtraIcons
import font.FontWeights
import graphics.Colors
import graphics.SolidFill
import icons.FilledIcons
import icons.PlayIcons
import keys.CompositeKeys
import layout.Arrangements
import layout.ButtonScope
import layout.ColumnLayout
import layout.RowLayout
import layout.Spacers
import node.NodeSetters
import style.TextAlignment
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import vector.CloseNode
import vector.HorizontalLineNode
import vector.MoveToNode
import vector.RelativeHorizontalLineNode
import vector.RelativeLineNode
import vector.RelativeVerticalLineNode
import vector.VectorBuilder
import vector.VectorDefaults
import vector.VectorImage
import vector.VectorPathBuilder

/**
 * Each holder pairs a fixed integer key with a factory index. All keys in this file are distinct,
 * and within each factory type (IndexedLambdaFactory, ComposeLambda, SpacerFactory) no index
 * repeats. Keep both true when adding a holder.
 */
private val configOptionsIconFactory = IndexedLambdaFactory(14)
@JvmField val configOptionsIcon: ComposableLambdaHolder = ComposableLambdaHolder(-162692423, configOptionsIconFactory, false)

private val addNewConfigTextFactory = IndexedLambdaFactory(15)
@JvmField val addNewConfigText: ComposableLambdaHolder = ComposableLambdaHolder(1879593072, addNewConfigTextFactory, false)

private val localPortTextFactory = IndexedLambdaFactory(22)
@JvmField val localPortText: ComposableLambdaHolder = ComposableLambdaHolder(-1996615155, localPortTextFactory, false)

private val staticIpv4TextFactory = IndexedLambdaFactory(23)
@JvmField val staticIpv4Text: ComposableLambdaHolder = ComposableLambdaHolder(1352643801, staticIpv4TextFactory, false)

private val remoteControlPanelFactory = IndexedLambdaFactory(25)
@JvmField val remoteControlPanel: ComposableLambdaHolder = ComposableLambdaHolder(53183286, remoteControlPanelFactory, false)

private val addIconFactory = IndexedLambdaFactory(26)
@JvmField val addIcon: ComposableLambdaHolder = ComposableLambdaHolder(-1650852872, addIconFactory, false)

private val cancelButtonFactory = IndexedLambdaFactory(27)
@JvmField val cancelButton: ComposableLambdaHolder = ComposableLambdaHolder(1344653909, cancelButtonFactory, false)

private val serviceToggleButtonFactory = IndexedLambdaFactory(28)
@JvmField val serviceToggleButton: ComposableLambdaHolder = ComposableLambdaHolder(-359382249, serviceToggleButtonFactory, false)

private val configOptionsIconTextFactory = IndexedLambdaFactory(29)
@JvmField val configOptionsIconText: ComposableLambdaHolder = ComposableLambdaHolder(-1658842764, configOptionsIconTextFactory, false)

private val confirmDeleteTextFactory = ComposeLambda(0)
@JvmField val confirmDeleteText: ComposableLambdaHolder = ComposableLambdaHolder(-532009931, confirmDeleteTextFactory, false)

private val sampleIpTextFactory = IndexedLambdaFactory(24)
@JvmField val sampleIpText: ComposableLambdaHolder = ComposableLambdaHolder(-1609111084, sampleIpTextFactory, false)

private val maskTextFactory = ComposeLambda(1)
@JvmField val maskText: ComposableLambdaHolder = ComposableLambdaHolder(843201004, maskTextFactory, false)

private val socks5PortTextFactory = ComposeLambda(2)
@JvmField val socks5PortText: ComposableLambdaHolder = ComposableLambdaHolder(-1190162347, socks5PortTextFactory, false)

private val vpnPortTextFactory = ComposeLambda(3)
@JvmField val vpnPortText: ComposableLambdaHolder = ComposableLambdaHolder(-2034928052, vpnPortTextFactory, false)

private val addRuleButtonFactory = SpacerFactory(5)
@JvmField val addRuleButton: ComposableLambdaHolder = ComposableLambdaHolder(-1267807316, addRuleButtonFactory, false)

private val deleteButtonFactory = SpacerFactory(6)
@JvmField val deleteButton: ComposableLambdaHolder = ComposableLambdaHolder(-2007133526, deleteButtonFactory, false)

private val cancelOutlinedButtonFactory = SpacerFactory(7)
@JvmField val cancelOutlinedButton: ComposableLambdaHolder = ComposableLambdaHolder(-2126603994, cancelOutlinedButtonFactory, false)

private val confirmDeleteLabelFactory = ComposeLambda(4)
@JvmField val confirmDeleteLabel: ComposableLambdaHolder = ComposableLambdaHolder(1695891990, confirmDeleteLabelFactory, false)

private val serviceControlPanelFactory = ComposeLambda(5)
@JvmField val serviceControlPanel: ComposableLambdaHolder = ComposableLambdaHolder(-524094771, serviceControlPanelFactory, false)

private val serviceToggleLabelFactory = SpacerFactory(4)
@JvmField val serviceToggleLabel: ComposableLambdaHolder = ComposableLambdaHolder(1265233835, serviceToggleLabelFactory, false)

private val tcpTextFactory = IndexedLambdaFactory(16)
@JvmField val tcpText: ComposableLambdaHolder = ComposableLambdaHolder(-1956397995, tcpTextFactory, false)

private val udpTextFactory = IndexedLambdaFactory(17)
@JvmField val udpText: ComposableLambdaHolder = ComposableLambdaHolder(29054220, udpTextFactory, false)

private val localIpTextFactory = IndexedLambdaFactory(18)
@JvmField val localIpText: ComposableLambdaHolder = ComposableLambdaHolder(-1128214113, localIpTextFactory, false)

private val exportIconFactory = IndexedLambdaFactory(19)
@JvmField val exportIcon: ComposableLambdaHolder = ComposableLambdaHolder(-795029688, exportIconFactory, false)

private val socks5PortLabelFactory = IndexedLambdaFactory(20)
@JvmField val socks5PortLabel: ComposableLambdaHolder = ComposableLambdaHolder(-1990518274, socks5PortLabelFactory, false)

private val localIpLabelFactory = IndexedLambdaFactory(21)
@JvmField val localIpLabel: ComposableLambdaHolder = ComposableLambdaHolder(-1657333849, localIpLabelFactory, false)

/**
 * The public entry points below only forward their arguments unchanged to the private bodies
 * further down.
 */
fun addRuleButtonContent(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    return addRuleButtonBody(scope, composer, changed)
}

fun addNewConfigLabel(composer: r_2, changed: Int): UnitValue {
    return addNewConfigBody(composer, changed)
}

fun localPortLabel(composer: r_2, changed: Int): UnitValue {
    return localPortBody(composer, changed)
}

fun staticIpv4Label(composer: r_2, changed: Int): UnitValue {
    return staticIpv4Body(composer, changed)
}

fun remoteControlSection(composer: r_2, changed: Int): UnitValue {
    return remoteControlBody(composer, changed)
}

fun addIconContent(composer: r_2, changed: Int): UnitValue {
    return addIconBody(composer, changed)
}

fun cancelButtonContent(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    return cancelButtonBody(scope, composer, changed)
}

fun serviceToggleContent(checked: Boolean, composer: r_2, changed: Int): UnitValue {
    return serviceToggleBody(checked, composer, changed)
}

fun configOptionsIconContent(composer: r_2, changed: Int): UnitValue {
    return configOptionsIconBody(composer, changed)
}

fun confirmDeleteContent(composer: r_2, changed: Int): UnitValue {
    return confirmDeleteBody(composer, changed)
}

fun deleteIconContent(composer: r_2, changed: Int): UnitValue {
    return deleteIconBody(composer, changed)
}

fun tcpLabel(composer: r_2, changed: Int): UnitValue {
    return tcpBody(composer, changed)
}

fun portFieldLabel(composer: r_2, changed: Int): UnitValue {
    return portFieldBody(composer, changed)
}

fun importIconContent(composer: r_2, changed: Int): UnitValue {
    return importIconBody(composer, changed)
}

fun deleteCurrentConfigContent(composer: r_2, changed: Int): UnitValue {
    return deleteCurrentConfigBody(composer, changed)
}

fun importConfigContent(composer: r_2, changed: Int): UnitValue {
    return importConfigBody(composer, changed)
}

fun udpLabel(composer: r_2, changed: Int): UnitValue {
    return udpBody(composer, changed)
}

fun deleteButtonContent(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    return deleteButtonBody(scope, composer, changed)
}

fun maskLabel(composer: r_2, changed: Int): UnitValue {
    return maskBody(composer, changed)
}

fun vpnPortLabel(composer: r_2, changed: Int): UnitValue {
    return vpnPortBody(composer, changed)
}

fun exportCurrentConfigContent(composer: r_2, changed: Int): UnitValue {
    return exportCurrentConfigBody(composer, changed)
}

fun sampleIpLabel(composer: r_2, changed: Int): UnitValue {
    return sampleIpBody(composer, changed)
}

fun targetIpLabel(composer: r_2, changed: Int): UnitValue {
    return targetIpBody(composer, changed)
}

fun exportIconContent(composer: r_2, changed: Int): UnitValue {
    return exportIconBody(composer, changed)
}

fun socks5PortContent(composer: r_2, changed: Int): UnitValue {
    return socks5PortBody(composer, changed)
}

fun localIpContent(composer: r_2, changed: Int): UnitValue {
    return localIpBody(composer, changed)
}

/**
 * Draws a row with a stop icon when checked is true and a play icon otherwise, followed by a label
 * picked by the same flag, so the icon and the text always agree.
 */
private fun serviceToggleBody(checked: Boolean, composer: r_2, changed: Int): UnitValue {
    // Shadowed so bits describing checked can be added before the check below reads them.
    var changed = changed
    // A zero in both bits of mask 6 means the caller passed nothing about checked. Those bits are
    // then filled from composer.h(checked): 4 when it returns true, 2 otherwise. For example,
    // changed = 0 with h returning false becomes 2.
    if ((changed and 6) == 0) {
        changed = changed or (if ((composer as y_2).h(checked)) 4 else 2)
    }
    // The second argument is false only when bits 0, 1 and 4 (mask 0x13 = 19) read exactly 18,
    // that is bit 0 clear with bits 1 and 4 set. For example, 18 gives false, while 2 and 19 give
    // true. When the call returns false, the else branch calls T() and nothing is drawn.
    if ((composer as y_2).Q(changed and 1, (changed and 0x13) != 18)) {
        val verticalAlignment = Alignments.rowVerticalAlignment
        val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.rowArrangement, verticalAlignment, composer, 48)
        val currentCompositeKeyHash = androidx.compose.runtime.l_2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap = composer.m()
        val emptyModifier = EmptyModifier.INSTANCE
        val modifier = ComposedModifiers.materialize(composer, emptyModifier)
        val constructor = NodeSetters.createNode
        // Emit the row node, then apply its measure policy, locals, key hash and modifier
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.c_2.i(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c_2.i(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The hash is written when S is set or when N() differs from the computed value, so an
        // unchanged hash is not written again.
        if (composer.S || composer.N() != currentCompositeKeyHash) {
            CompositeKeys.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.i(composer, modifier, NodeSetters.setModifier)
        // Icons are built once and cached
        var light: VectorImage?
        if (checked) {
            light = FilledIcons.stop
            if (light == null) {
                // Size and viewport are both 24×24, so the path coordinates below are in units
                // where 24 is a full edge.
                val builderInit = VectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.fillType
                val brush = SolidFill(Colors.iconFill)
                val nodes = ArrayList<Any>(32)
                // A square from (6,6), 12 across, 12 down, then back to x = 6. It fills 6–18 on
                // both axes and is centred with a 6-unit margin.
                nodes.add(MoveToNode(6.0f, 6.0f))
                nodes.add(RelativeHorizontalLineNode(12.0f))
                nodes.add(RelativeVerticalLineNode(12.0f))
                nodes.add(HorizontalLineNode(6.0f))
                nodes.add(CloseNode.INSTANCE)
                VectorBuilder.addPath(builderInit, nodes, brush)
                light = builderInit.build()
                FilledIcons.stop = light
            }
        } else {
            light = PlayIcons.playArrow
            if (light == null) {
                val builderInit2 = VectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.fillType
                val brush2 = SolidFill(Colors.iconFill)
                val nodes2 = ArrayList<Any>(32)
                // A triangle from (8,5) down to (8,19), then +11/−7 to (19,12), closing back to
                // (8,5). It points right, with its tip at mid-height 12.
                nodes2.add(MoveToNode(8.0f, 5.0f))
                nodes2.add(RelativeVerticalLineNode(14.0f))
                nodes2.add(RelativeLineNode(11.0f, -7.0f))
                nodes2.add(CloseNode.INSTANCE)
                VectorBuilder.addPath(builderInit2, nodes2, brush2)
                light = builderInit2.build()
                PlayIcons.playArrow = light
            }
        }
        // The last argument 8 sets only bit 3, the position whose 0L is left to its default. The
        // modifier at position 2 is supplied.
        IconComponents.Icon_ww6aTOc(light, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 22), 0L, composer, 432, 8)
        Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(emptyModifier, Dimens.iconTextSpacing), composer, 0)
        // The last argument 131006 has bits 6 and 17 clear, the two positions that carry real
        // values here (weight and style). Every other position after the text is set.
        TextComponents.Text_Nvy7gAk(if (checked) "停止服务" else "启动服务", null, 0L, null, 0L, null, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).titleStyle, composer, 1572864, 0, 131006)
        composer.r(true)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun importIconBody(composer: r_2, changed: Int): UnitValue {
    // The second argument is false only when bit 0 is clear and bit 1 is set. For example, changed
    // = 2 gives false, while 0, 1 and 3 give true. The same test is used by every body below that
    // has no scope parameter.
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        // Built once and cached in FilledIcons.fileOpen, as with the toggle icons.
        var light: VectorImage? = FilledIcons.fileOpen
        if (light == null) {
            // The page spans x 4–20 and y 2–22. Its right edge steps in to x = 15 below y = 14,
            // leaving room for the arrow drawn inside x 17–22.66 and y 16–21.66.
            val builderInit = VectorBuilder("Filled.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val brush = SolidFill(Colors.iconFill)
            val pathBuilder = VectorPathBuilder(0, false)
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
            // This subpath is the folded corner, a triangle between (13,3.5), (18.5,9) and (13,9).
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
            VectorBuilder.addPath(builderInit, pathBuilder.nodes, brush)
            light = builderInit.build()
            FilledIcons.fileOpen = light
        }
        // The last argument 12 sets bits 2 and 3, the modifier and tint positions, so their null
        // and 0L are placeholders.
        IconComponents.Icon_ww6aTOc(light, "导入", null, 0L, composer, 48, 12)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun deleteCurrentConfigBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        // 262142 has bits 1 through 17 all set, so every argument after the text is a placeholder.
        // The plain text labels below all use this same call shape.
        TextComponents.Text_Nvy7gAk("删除当前配置", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun confirmDeleteBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("确认删除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun addNewConfigBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("添加新配置", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun udpBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("UDP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun deleteIconBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        IconComponents.Icon_ww6aTOc(FilledIcons.deleteIcon(), "删除", null, 0L, composer, 48, 12)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun maskBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("掩码", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun localIpBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("本地IP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun socks5PortBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("SOCKS5 端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun addRuleButtonBody(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    // The mask is 0x11 = 17 and the target 16, so the second argument is false only when bit 0 is
    // clear and bit 4 is set. For example, 16 gives false, while 0 and 17 give true. The other
    // ButtonScope bodies use the same test.
    if ((composer as y_2).Q(changed and 1, (changed and 0x11) != 16)) {
        IconComponents.Icon_ww6aTOc(FilledIcons.addIcon(), "添加", null, 0L, composer, 48, 12)
        // This uses the same Dimens.iconTextSpacing as the service toggle, so the gap between icon
        // and text matches in both places.
        Spacers.Spacer(androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, Dimens.iconTextSpacing), composer, 0)
        TextComponents.Text_Nvy7gAk("添加转发规则", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun sampleIpBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("10.0.0.1", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun configOptionsIconBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        var light: VectorImage? = FilledIcons.moreVert
        if (light == null) {
            val builderInit = VectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val brush = SolidFill(Colors.iconFill)
            val pathBuilder = VectorPathBuilder(0, false)
            // Draws three closed circles of radius 2, centred at (12,6), (12,12) and (12,18), six
            // units apart. The first subpath starts at its circle's bottom point and the other two
            // start at their top points.
            pathBuilder.moveTo(12.0f, 8.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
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
            VectorBuilder.addPath(builderInit, pathBuilder.nodes, brush)
            light = builderInit.build()
            FilledIcons.moreVert = light
        }
        IconComponents.Icon_ww6aTOc(light, "配置选项", null, 0L, composer, 48, 12)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun importConfigBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("导入配置", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun exportIconBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        // Despite its name, this variable holds the cached image, not a builder.
        var builderInit: VectorImage? = ExtraIcons.iosShare
        if (builderInit == null) {
            val builderInit2 = VectorBuilder("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.fillType
            val brush = SolidFill(Colors.iconFill)
            val pathBuilder = VectorPathBuilder(0, false)
            // The arrow's tip is at (12,1), reached by +4/−4 from (8,5). Its stem runs between x
            // 11.01 and 12.99 down to y 16.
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
            // The tray's outer edge spans x 4–20 and y 8–23, with walls 2 units thick. Its top is
            // open between x 9 and 15, where the arrow stem passes through.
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
            VectorBuilder.addPath(builderInit2, pathBuilder.nodes, brush)
            builderInit = builderInit2.build()
            ExtraIcons.iosShare = builderInit
        }
        IconComponents.Icon_ww6aTOc(builderInit, "导出", null, 0L, composer, 48, 12)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun tcpBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("TCP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun targetIpBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("目标IP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun addIconBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        IconComponents.Icon_ww6aTOc(FilledIcons.addIcon(), "添加", null, 0L, composer, 48, 12)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun deleteButtonBody(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 0x11) != 16)) {
        TextComponents.Text_Nvy7gAk("删除", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun vpnPortBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("VPN门户监听端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun cancelButtonBody(scope: ButtonScope, composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 0x11) != 16)) {
        TextComponents.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun exportCurrentConfigBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("导出当前配置", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun remoteControlBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        val emptyModifier = EmptyModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, 24)
        val alignment = Alignments.columnHorizontalAlignment
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
        val currentCompositeKeyHash = androidx.compose.runtime.l_2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap = composer.m()
        val modifier2 = ComposedModifiers.materialize(composer, modifier)
        val constructor = NodeSetters.createNode
        // Emit the column node, then apply its measure policy, locals, key hash and modifier
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.c_2.i(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.c_2.i(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        if (composer.S || composer.N() != currentCompositeKeyHash) {
            CompositeKeys.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.i(composer, modifier2, NodeSetters.setModifier)
        val icon = ExtraIcons.remoteConfigIcon()
        val modifier3 = androidx.compose.foundation.layout.c_2.i(emptyModifier, 40)
        val appTheme = AppTheme.INSTANCE
        // The tint is given as the accent colour and the modifier is supplied, so the last
        // argument is 0 and no position is left to its default.
        IconComponents.Icon_ww6aTOc(icon, null, modifier3, appTheme.getColorScheme(composer, 0).accent, composer, 432, 0)
        Spacers.Spacer(androidx.compose.foundation.layout.c_2.c(emptyModifier, 12), composer, 6)
        // Same 131006 mask as the toggle label: only weight and style carry values.
        TextComponents.Text_Nvy7gAk("当前由配置服务器控制", null, 0L, null, 0L, null, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).titleStyle, composer, 1572870, 0, 131006)
        Spacers.Spacer(androidx.compose.foundation.layout.c_2.c(emptyModifier, 8), composer, 6)
        val bodyStyle = appTheme.getTypography(composer, 0).bodyStyle
        // 130042 has bits 2, 10 and 17 clear, matching the colour, alignment and style given here.
        // All other positions after the text are placeholders.
        TextComponents.Text_Nvy7gAk("配置不可编辑。点击顶部的停止按钮可停止远程实例。", null, appTheme.getColorScheme(composer, 0).mutedText, null, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 130042)
        composer.r(true)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun staticIpv4Body(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("静态IPv4地址", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

private fun localPortBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}

/**
 * Renders exactly the same text as localPortBody. The two differ only in their entry points.
 */
private fun portFieldBody(composer: r_2, changed: Int): UnitValue {
    if ((composer as y_2).Q(changed and 1, (changed and 3) != 2)) {
        TextComponents.Text_Nvy7gAk("端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
    } else {
        composer.T()
    }
    return UnitValue.INSTANCE
}
