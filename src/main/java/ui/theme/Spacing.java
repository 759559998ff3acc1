package ui.theme;

import app.ui.ShapeSet;

import shapes.CornerShapes;

public abstract class Spacing {
    /**
     * Radii rise 6, 8, 12, 16, 24. ShapeSet takes them by position, so reordering changes which
     * slot gets which radius.
     */
    public static final ShapeSet spacing = new ShapeSet(CornerShapes.rounded(6), CornerShapes.rounded(8), CornerShapes.rounded(12), CornerShapes.rounded(16), CornerShapes.rounded(24));
}
