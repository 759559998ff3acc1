/*
 * Returns the single shared AclGroupInfo serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.AclGroupInfo$$serializer;

public final class AclGroupInfoSerializerHolder {
    public final aa.b serializer() {
        return AclGroupInfo$$serializer.INSTANCE;
    }
}
