package app.config;

/**
 * Holds the ordinal-to-case table read by switches over VpnStartMode; entries left unset stay 0.
 */
public abstract class SwitchMapHolder {
    // Ordinal-to-case table for switches over VpnStartMode.
    public static final int[] $SwitchMap$app$config$VpnStartMode;

    static {
        int[] is = new int[VpnStartMode.values().length];
        try {
            is[VpnStartMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config$VpnStartMode = is;
    }
}
