/*
 * Builds a CursorAnchorInfo from the editing state held in its fields and sends it to the host's
 * InputMethodManager. Callers set the five nullable inputs and four feature flags, and
 * reportCursorAnchorInfo does nothing until the manager is active for the host view and all five
 * inputs are set. Each report builds a transform matrix from the layout coordinates and
 * innerBounds, then adds the selection, an optional insertion marker, optional composing-text
 * character bounds and, on newer API levels, editor and handwriting bounds.
 */
package text.input

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import b3.m0_2

internal class CursorAnchorReporter(
    val stateHolder: ViewStateHolder,
    val host: InputMethodHost,
) {
    val lock = Object()
    /**
     * One builder is reused across reports, which is why each report begins by resetting it.
     */
    val infoBuilder = CursorAnchorInfo.Builder()

    val matrixValues = y1.c0_2.a()
    val matrix = Matrix()

    var textFieldValue: g3.y_2? = null
    var textLayoutResult: m0_2? = null
    var offsetMapping: g3.s_2? = null
    var clipBounds: x1.c_2? = null
    var innerBounds: x1.c_2? = null
    var isEditing = false
    var updatePending = false
    var insertionMarkersEnabled = false
    var composingTextEnabled = false
    var editorBoundsEnabled = false
    var handwritingBoundsEnabled = false

    fun reportCursorAnchorInfo() {
        val view = host.view
        val imm = host.inputMethodManager()

        if (
            !imm.isActive(view) ||
            textFieldValue == null ||
            offsetMapping == null ||
            textLayoutResult == null ||
            clipBounds == null ||
            innerBounds == null
        ) {
            return
        }

        // update matrix with view transformation
        val matrix = matrixValues
        y1.c0_2.d(matrix)
        (stateHolder.textStateHolder as TextStateHolder).let {
            val coordinates = it.layoutCoordinatesState.value
            if (coordinates != null && coordinates.F()) {
                coordinates.G(matrix)
            }
        }
        // The matrix is offset by the negated innerBounds a and b before y1.k0_2.r fills matrix2,
        // the android Matrix given to setMatrix.
        y1.c0_2.h(matrix, -innerBounds!!.a, -innerBounds!!.b)
        val matrix2 = this.matrix
        y1.k0_2.r(matrix2, matrix)

        // update cursor anchor info
        val textFieldValue = textFieldValue!!
        val comp = textFieldValue.b
        val offsetMapping = offsetMapping!!
        val textLayoutResult = textLayoutResult!!
        val clipBounds = clipBounds!!
        val innerBounds = innerBounds!!

        // Each flag is read once into a local so the whole report works from one set of values.
        val insertionMarkersEnabled = insertionMarkersEnabled
        val composingTextEnabled = composingTextEnabled
        val editorBoundsEnabled = editorBoundsEnabled
        val handwritingBoundsEnabled = handwritingBoundsEnabled
        val infoBuilder = infoBuilder

        infoBuilder.reset()

        infoBuilder.setMatrix(matrix2)

        infoBuilder.setSelectionRange(
            b3.o0_2.g(comp),
            b3.o0_2.f(comp)
        )

        val compositionRange = textFieldValue.c

        val cursorOffset = b3.o0_2.g(comp)
        if (insertionMarkersEnabled && cursorOffset >= 0) {
            val cursorTransformedOffset = offsetMapping.b(cursorOffset)
            val cursorRect = textLayoutResult.c(cursorTransformedOffset)
            // Shifting textLayoutResult.c right by 32 takes the upper 32 bits of that packed Long
            // as the third argument used for dx.
            val dx = n3.n_2.m(cursorRect.a, 0f, (textLayoutResult.c shr 32).toInt())
            val top = cursorRect.b
            val bottom = cursorRect.d
            val isTopVisible = n3.i_2.k(clipBounds, dx, top)
            val isBottomVisible = n3.i_2.k(clipBounds, dx, bottom)

            // Bits follow CursorAnchorInfo: 1 if top or bottom passes n3.i_2.k against clipBounds,
            // 2 if either fails, 4 for right-to-left; a caret whose top passes but bottom fails
            // gets 1 or 2 = 3, or 7 when right-to-left.
            val insertionMarkerHorizontalVisibilityFlags =
                (if (isTopVisible || isBottomVisible) 1 else 0) or
                        (if (!isTopVisible || !isBottomVisible) 2 else 0) or
                        (if (textLayoutResult.a(cursorTransformedOffset) == m3.j_2.Rtl)
                            4 else 0)
            infoBuilder.setInsertionMarkerLocation(
                dx,
                top,
                bottom,
                bottom,
                insertionMarkerHorizontalVisibilityFlags
            )
        }

        if (composingTextEnabled) {
            val compStart = when {
                compositionRange != null -> b3.o0_2.g(compositionRange.a)
                else -> -1
            }
            val compEnd = when {
                compositionRange != null -> b3.o0_2.f(compositionRange.a)
                else -> -1
            }

            // A missing composition gives -1 and an empty one gives compStart equal to compEnd, so
            // both skip composing text entirely.
            if (compStart >= 0 && compStart < compEnd) {
                // setComposingText takes offsets in the original text, while the coordinate array
                // below is indexed by values returned from offsetMapping.b.
                infoBuilder.setComposingText(
                    compStart,
                    textFieldValue.a.h.subSequence(compStart, compEnd)
                )
                val startOffsetTransformed = offsetMapping.b(compStart)
                val endOffsetTransformed = offsetMapping.b(compEnd)
                val rawCoordinates = FloatArray((endOffsetTransformed - startOffsetTransformed) * 4)
                textLayoutResult.b.a(
                    b3.f0_2.b(startOffsetTransformed, endOffsetTransformed),
                    rawCoordinates
                )

                for (offset in compStart until compEnd) {
                    val offsetTransformed = offsetMapping.b(offset)
                    // Entries are found relative to the start's mapped value: if compStart maps to
                    // 5 and offset maps to 7, its left, top, right and bottom sit at indices 8 to
                    // 11.
                    val left =
                        rawCoordinates[(offsetTransformed - startOffsetTransformed) * 4]
                    val top =
                        rawCoordinates[(offsetTransformed - startOffsetTransformed) * 4 + 1]
                    val right =
                        rawCoordinates[(offsetTransformed - startOffsetTransformed) * 4 + 2]
                    val bottom =
                        rawCoordinates[(offsetTransformed - startOffsetTransformed) * 4 + 3]

                    // Bit 1 needs the box to overlap clipBounds on both axes with strict
                    // comparisons, so a box that only touches an edge gets no bit 1; bit 2 is set
                    // when either corner fails n3.i_2.k.
                    val characterBoundsFlags =
                        (if (clipBounds.a < right &&
                            left < clipBounds.c &&
                            clipBounds.b < bottom &&
                            top < clipBounds.d
                        ) {
                            1
                        } else {
                            0
                        }
                                ) or
                                (if (!n3.i_2.k(clipBounds, left, top) ||
                                    !n3.i_2.k(clipBounds, right, bottom)
                                ) {
                                    2
                                } else {
                                    0
                                }
                                        ) or
                                (if (textLayoutResult.a(offsetTransformed) == m3.j_2.Rtl)
                                    4 else 0)
                    infoBuilder.addCharacterBounds(
                        offset,
                        left,
                        top,
                        right,
                        bottom,
                        characterBoundsFlags
                    )
                }
            }
        }

        // setEditorBoundsInfo exists from API 33, so older devices get no editor bounds even when
        // editorBoundsEnabled is set; innerBounds serves as both editor and handwriting bounds.
        if (Build.VERSION.SDK_INT >= 33) {
            if (editorBoundsEnabled) {
                infoBuilder.setEditorBoundsInfo(
                    c3.c_2.i()
                        .setEditorBounds(y1.k0_2.x(innerBounds))
                        .setHandwritingBounds(y1.k0_2.x(innerBounds))
                        .build()
                )
            }
        }

        if (Build.VERSION.SDK_INT >= 34) {
            if (handwritingBoundsEnabled) {
                n3.f_2.e(
                    infoBuilder,
                    textLayoutResult,
                    clipBounds
                )
            }
        }
        val info = infoBuilder.build()

        // not need to check as we already did in the beginning of this function.
        host.inputMethodManager().updateCursorAnchorInfo(
            view,
            info
        )
        // Reached only after a send, so the early return above leaves updatePending set until info
        // is actually delivered.
        updatePending = false
    }
}
