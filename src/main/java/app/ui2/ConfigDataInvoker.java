/*
 * Holds a ConfigData and, on invoke, passes it with the Composer and the unboxed Integer to
 * ConfigScreens.ConfigTabs when the variant is 0, or to ConfigEditor otherwise. The call's result
 * is returned.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import com.quavatia.app.ConfigData;

public final class ConfigDataInvoker implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ConfigData configData;

    public ConfigDataInvoker(ConfigData configData, int i) {
        this.variant = i;
        this.configData = configData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigData configData = this.configData;
        // Unlike the sibling lambdas, the integer is passed on as-is, without updateChangedFlags.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return ConfigScreens.ConfigTabs(configData, (Composer) obj, intValue);
            default:
                return ConfigScreens.ConfigEditor(configData, (Composer) obj, intValue);
        }
    }
}
