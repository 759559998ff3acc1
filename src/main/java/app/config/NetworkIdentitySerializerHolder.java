/*
 * Returns the single shared NetworkIdentity serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.NetworkIdentity$$serializer;

public final class NetworkIdentitySerializerHolder {
    public final aa.b serializer() {
        return NetworkIdentity$$serializer.INSTANCE;
    }
}
