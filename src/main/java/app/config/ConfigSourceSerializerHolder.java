/*
 * Returns the single shared ConfigSourceConfig serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.ConfigSourceConfig$$serializer;

public final class ConfigSourceSerializerHolder {
    public final aa.b serializer() {
        return ConfigSourceConfig$$serializer.INSTANCE;
    }
}
