package app.config;

import com.quavatia.app.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value from the activity; only variant 0 is special, and any other value gives the creation extras.
 */
public final class MainActivityProvider implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // For example, variants 1, 5 and -1 all give the creation extras.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
