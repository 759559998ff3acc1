/*
 * Returns the single shared VpnPortalConfig serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.VpnPortalConfig$$serializer;

public final class VpnPortalConfigSerializerHolder {
    public final aa.b serializer() {
        return VpnPortalConfig$$serializer.INSTANCE;
    }
}
