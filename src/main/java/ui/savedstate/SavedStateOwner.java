/*
 * Exposes a StateRegistry on top of what w_2 requires.
 */
package ui.savedstate;

import androidx.lifecycle.w_2;

import state.StateRegistry;

public interface SavedStateOwner extends w_2 {
    StateRegistry getSavedStateRegistry();
}
