/*
 * Returns the single shared AclRule serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.AclRule$$serializer;

public final class AclRuleSerializerHolder {
    public final aa.b serializer() {
        return AclRule$$serializer.INSTANCE;
    }
}
