/*
 * Registers itself with a StateRegistry when it is built. On save, it writes its set of class
 * names into a fresh Bundle as a string list.
 */
package ui.savedstate;

import android.os.Bundle;

import base.KeyValuePair;

import bundles.BundleFactory;

import collect.ListUtils;

import extras.BundleWriter;

import java.util.Arrays;
import java.util.LinkedHashSet;

import state.StateRegistry;

public final class SavedStateRestarter implements SavedStateProvider {

    /**
     * The set is insertion-ordered, so the saved list keeps the order of first addition and holds
     * each entry once.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public SavedStateRestarter(StateRegistry registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // An empty pair array makes the bundle start with no entries before the list is added.
        KeyValuePair[] arguments = new KeyValuePair[0];
        Bundle bundle = BundleFactory.create(Arrays.copyOf(arguments, 0));
        BundleWriter.putStringList(bundle, "classes_to_restore", ListUtils.toList(classesToRestore));
        return bundle;
    }
}
