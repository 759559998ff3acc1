/*
 * Holds one boolean fixed at construction; each call to a passes it to
 * androidx.compose.runtime.k3.e and returns that result.
 */
package app.ui2;

public final class BooleanStateLambda implements s6.a_2 {
    public final boolean value;

    public BooleanStateLambda(boolean value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return androidx.compose.runtime.k3.e(value);
    }
}
