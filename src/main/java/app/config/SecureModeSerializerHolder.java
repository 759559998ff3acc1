/*
 * Returns the single shared SecureModeConfig serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.SecureModeConfig$$serializer;

public final class SecureModeSerializerHolder {
    public final aa.b serializer() {
        return SecureModeConfig$$serializer.INSTANCE;
    }
}
