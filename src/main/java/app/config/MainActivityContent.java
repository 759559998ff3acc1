/*
 * Calls one of two MainActivity render methods for a stored activity when invoked with a Composer
 * and an int: variant 0 calls renderContent, and every other variant calls renderScreen.
 */
package app.config;

import androidx.compose.runtime.Composer;

import com.quavatia.app.MainActivity;

import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    /**
     * The second argument must be a non-null Integer; it is unboxed and passed through as is, for
     * example invoke(composer, 3) with variant 1 returns renderScreen(activity, composer, 3).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MainActivity.renderContent(this.activity, composer, intValue);
            default:
                return MainActivity.renderScreen(this.activity, composer, intValue);
        }
    }
}
