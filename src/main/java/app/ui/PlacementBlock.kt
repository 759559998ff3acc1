/*
 * Computes coordinates for a set of nullable child items plus a label read from ref, and passes
 * each one with its x and y to o2.y0_2 calls in a fixed order. Horizontal positions come from
 * height and the items' a_3 values. Vertical positions come from a local width reduced by
 * bottomSeparator's h. The label's x and y are each derived from a resting value and an edge
 * value, combined with minContentSize.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class PlacementBlock(
    val layoutParams: FieldLayout,
    val width: Int,
    val height: Int,
    val startItem: o2.z0?,
    val endItem: o2.z0?,
    val startSeparator: o2.z0?,
    val bottomItem: o2.z0?,
    val centerItem: o2.z0?,
    val ref: Ref.ObjectRef<*>,
    val topItem: o2.z0?,
    val endSeparator: o2.z0?,
    val bottomSeparator: o2.z0?,
    val measureScope: o2.p0_2,
    val minContentSize: Float
) : (o2.y0_2) -> Unit {

    /**
     * endSeparator is placed at the origin first and is passed without a null check, as centerItem
     * is later; then come startItem, the label, startSeparator, centerItem, topItem, bottomItem,
     * endItem and bottomSeparator.
     */
    override fun invoke(placement: o2.y0_2) {
        // ref is read on every call, so the label is whatever element it holds at that moment;
        // when it is null, the label steps are skipped and null is passed to verticalPosition.
        val label = ref.element as o2.z0?
        val density = measureScope.b()
        val layoutDirection = measureScope.layoutDirection
        val iconPadding = measureScope.D(layoutParams.iconPadding)
        val labelPosition = layoutParams.labelPosition
        val contentPadding = layoutParams.contentPadding
        o2.y0_2.g(placement, endSeparator, 0, 0)
        val bottomSeparatorHeight: Int = bottomSeparator?.h ?: 0
        // Shadows the width property; e.g. width 56 and bottomSeparator h 1 give 55, the span used
        // for all vertical centering below and for bottomSeparator's y.
        val width = this.width - bottomSeparatorHeight
        // Density-scaled top padding, rounded; it is the multi-line label's resting y and is
        // passed to every verticalPosition call.
        val topPadding = (contentPadding.b() * density).roundToInt()

        // Places the item at x, vertically centered in the space above the bottom separator.
        fun placeInBetweenItem(item: o2.z0, x: Int) {
            // The (1 + 0.0f) factor leaves the value unchanged; e.g. span 55 and item h 24 give
            // 15.5, which rounds to 16.
            o2.y0_2.i(placement, item, x, ((1 + 0.0f) * ((width - item.h) / 2.0f)).roundToInt())
        }

        startItem?.let { placeInBetweenItem(it, 0) }
        if (label != null) {
            // Single-line labels rest centered like the side items, and multi-line labels rest at
            // topPadding.
            val restingY = if (layoutParams.singleLine) {
                ((1 + 0.0f) * ((width - label.h) / 2.0f)).roundToInt()
            } else {
                topPadding
            }
            // The label moves from its resting position (0) to the top edge (1).
            val labelY = n3.a_2.M(minContentSize, restingY, -(label.h / 2))
            val startPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) * density
            val endPadding = androidx.compose.foundation.layout.a_2.c(contentPadding, layoutDirection) * density
            val startOffset = if (startItem == null) {
                startPadding
            } else {
                // Reserves the item's a_3 plus only the padding beyond iconPadding; e.g. 48 + (16
                // - 12) = 52, and a padding below iconPadding adds 0.
                startItem.a_3 + (startPadding - iconPadding).coerceAtLeast(0.0f)
            }
            val endOffset = if (endItem == null) {
                endPadding
            } else {
                endItem.a_3 + (endPadding - iconPadding).coerceAtLeast(0.0f)
            }
            val ltr = n3.q_2.Ltr
            // In any direction other than Ltr, the end-side padding and offset stand in for the
            // start side.
            val startEdge = if (layoutDirection == ltr) startPadding else endPadding
            val startContentEdge = if (layoutDirection == ltr) startOffset else endOffset
            // Any other labelPosition throws here, after endSeparator and startItem have already
            // been placed.
            if (labelPosition !is AlignedLabelPosition) {
                throw IllegalArgumentException("Unknown position: $labelPosition")
            }
            val restingX = labelPosition.alignment.a(
                label.a_3, height - (startOffset + endOffset).roundToInt(), layoutDirection
            ) + startContentEdge
            val edgeAlignment = d1.l1_2.f(labelPosition)
            val edgeX = (edgeAlignment as r1.i_2).a(
                label.a_3, height - (startPadding + endPadding).roundToInt(), layoutDirection
            ) + startEdge
            o2.y0_2.g(placement, label, n3.a_2.L(restingX, edgeX, minContentSize).roundToInt(), labelY)
        }
        startSeparator?.let {
            o2.y0_2.i(
                placement, it, startItem?.a_3 ?: 0,
                FieldLayout.verticalPosition(0, layoutParams, width, topPadding, label, it)
            )
        }
        // Shadows startItem with an x offset: each a_3 counts as 0 when its item is absent, e.g.
        // 48 + 1 = 49; centerItem and topItem start here.
        val startItem: Int = (startItem?.a_3 ?: 0) + (startSeparator?.a_3
            ?: 0)
        o2.y0_2.i(
            placement, centerItem, startItem,
            FieldLayout.verticalPosition(0, layoutParams, width, topPadding, label, centerItem)
        )
        topItem?.let {
            o2.y0_2.i(
                placement, it, startItem,
                FieldLayout.verticalPosition(0, layoutParams, width, topPadding, label, it)
            )
        }
        bottomItem?.let {
            // bottomItem sits just before endItem: e.g. 300 - 48 - 40 = 212.
            o2.y0_2.i(
                placement, it, height - (endItem?.a_3 ?: 0)
                        - it.a_3, FieldLayout.verticalPosition(0, layoutParams, width, topPadding, label, it)
            )
        }

        // x is height minus its own a_3, so the item ends exactly at height.
        endItem?.let { placeInBetweenItem(it, height - it.a_3) }
        // y equals the reduced width, so the separator lies directly below the span used above.
        bottomSeparator?.let { o2.y0_2.i(placement, it, 0, width) }
    }
}
