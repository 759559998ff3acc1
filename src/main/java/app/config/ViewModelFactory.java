/*
 * Builds a NetworkConfigViewModel from a stored Application for a view model provider, and rejects
 * any other requested class.
 */
package app.config;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.NetworkConfigViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application $application;

    public ViewModelFactory(Application application) {
        this.$application = application;
    }

    /**
     * isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
     * NetworkConfigViewModel too; each call builds a new instance.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(NetworkConfigViewModel.class)) {
            return (T) new NetworkConfigViewModel(this.$application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
