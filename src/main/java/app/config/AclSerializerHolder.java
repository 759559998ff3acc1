/*
 * Returns the single shared Acl serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.Acl$$serializer;

public final class AclSerializerHolder {
    public final aa.b serializer() {
        return Acl$$serializer.INSTANCE;
    }
}
