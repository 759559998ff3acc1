/*
 * Stores an int index at construction; its a method reads that index into a local and takes no
 * other action.
 */
package app.config;

import androidx.compose.runtime.t0_2;

public final class IndexedEffect implements t0_2 {
    public final int $index;

    public IndexedEffect(int i) {
        this.$index = i;
    }

    private final void stepOne() {
    }

    private final void stepThree() {
    }

    private final void stepTwo() {
    }

    @Override
    public final void a() {
        // Nothing to release.
        int index = this.$index;
    }
}
