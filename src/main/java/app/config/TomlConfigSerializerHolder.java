/*
 * Returns the single shared TomlConfig serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.TomlConfig$$serializer;

public final class TomlConfigSerializerHolder {
    public final aa.b serializer() {
        return TomlConfig$$serializer.INSTANCE;
    }
}
