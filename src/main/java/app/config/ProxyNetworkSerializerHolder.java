/*
 * Returns the single shared ProxyNetwork serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.ProxyNetwork$$serializer;

public final class ProxyNetworkSerializerHolder {
    public final aa.b serializer() {
        return ProxyNetwork$$serializer.INSTANCE;
    }
}
