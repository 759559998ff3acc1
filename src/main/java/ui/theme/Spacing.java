package ui.theme;

import androidx.compose.material3.Shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class Spacing {
    /**
     * Radii rise 6, 8, 12, 16, 24. Shapes takes them by position, so reordering changes which
     * slot gets which radius.
     */
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(6), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(12), RoundedCornerShapeKt.RoundedCornerShape(16), RoundedCornerShapeKt.RoundedCornerShape(24));
}
