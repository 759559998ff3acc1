/*
 * Returns the single shared AclV1 serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.AclV1$$serializer;

public final class AclV1SerializerHolder {
    public final aa.b serializer() {
        return AclV1$$serializer.INSTANCE;
    }
}
