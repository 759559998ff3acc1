/*
 * Searches a view tree depth-first, descending only through views that are keys of
 * viewsWithListeners. For each view it reads a listener list stored as a view tag.
 */
package ui.input;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import resources.CoreIds;

public final class UnhandledKeyFinder {

    public static final ArrayList unhandledQueue = new ArrayList();
    public WeakHashMap viewsWithListeners;
    public WeakReference rootRef;
    public SparseArray tagCache;

    public final View findUnhandledKeyView(View root) {
        WeakHashMap viewsWithListeners = this.viewsWithListeners;
        // A view missing from the map ends the search at that view, so its children are never
        // visited.
        if (viewsWithListeners == null || !viewsWithListeners.containsKey(root)) return null;

        if (root instanceof ViewGroup vg) {
            // Children are visited from the last index to the first, and the first non-null result
            // from any subtree is returned at once.
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                View v = findUnhandledKeyView(vg.getChildAt(i));
                if (v != null) return v;
            }
        }

        Object tag = root.getTag(CoreIds.tag_unhandled_key_listeners);
        ArrayList listeners = (ArrayList) tag;
        // A view with no tagged listener list yields null once its children are done.
        if (listeners == null) return null;

        int i = listeners.size() - 1;
        if (i >= 0) {
            // Any registered listener entry is rejected here.
            listeners.get(i).getClass();
            throw new ClassCastException();
        }
        return null;
    }
}
