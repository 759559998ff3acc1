/*
 * Returns the single shared AclChain serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.AclChain$$serializer;

public final class AclChainSerializerHolder {
    public final aa.b serializer() {
        return AclChain$$serializer.INSTANCE;
    }
}
