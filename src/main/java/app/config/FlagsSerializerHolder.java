/*
 * Returns the single shared Flags serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.Flags$$serializer;

public final class FlagsSerializerHolder {
    public final aa.b serializer() {
        return Flags$$serializer.INSTANCE;
    }
}
