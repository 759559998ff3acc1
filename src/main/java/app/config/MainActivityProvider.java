package app.config;

import com.quavatia.app.MainActivity;

import s6.a_2;

/**
 * Supplies a value from the activity; only variant 0 is special, and any other value calls d().
 */
public final class MainActivityProvider implements a_2 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // For example, variants 1, 5 and -1 all end up in d().
        switch (this.variant) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
