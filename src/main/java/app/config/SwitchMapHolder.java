package app.config;

/**
 * Holds the ordinal-to-case table read by switches over ConfigMode; entries left unset stay 0.
 */
public abstract class SwitchMapHolder {
    // Ordinal-to-case table for switches over ConfigMode.
    public static final int[] $SwitchMap$app$config$ConfigMode;

    static {
        int[] is = new int[ConfigMode.values().length];
        try {
            ConfigMode mode = ConfigMode.NONE;
            // Needs at least three ConfigMode constants, because the catch only covers a missing
            // field and not an out-of-range index.
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$config$ConfigMode = is;
    }
}
