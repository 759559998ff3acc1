package app.config;

import android.app.Application;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.s0_2;

import app.ui2.NetworkConfigViewModel;

/**
 * Builds only NetworkConfigViewModel and passes it the stored Application.
 */
public final class ViewModelFactory implements s0_2 {
    public final Application $application;

    public ViewModelFactory(Application application) {
        this.$application = application;
    }

    @Override
    public final p0_2 a(Class cls) {
        // This is true for NetworkConfigViewModel and for any supertype of it, so asking for a
        // supertype also gives a NetworkConfigViewModel. A null cls throws NullPointerException.
        if (cls.isAssignableFrom(NetworkConfigViewModel.class)) {
            return new NetworkConfigViewModel(this.$application);
        }
        // Any class that is not a supertype of NetworkConfigViewModel is rejected here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
