/*
 * Returns the single shared AclGroupIdentity serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.AclGroupIdentity$$serializer;

public final class AclGroupIdentitySerializerHolder {
    public final aa.b serializer() {
        return AclGroupIdentity$$serializer.INSTANCE;
    }
}
