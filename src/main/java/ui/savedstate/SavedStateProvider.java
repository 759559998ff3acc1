/*
 * Has one method, which produces a Bundle holding the state to save.
 */
package ui.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
