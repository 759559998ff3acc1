/*
 * Returns the single shared PortForward serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.PortForward$$serializer;

public final class PortForwardSerializerHolder {
    public final aa.b serializer() {
        return PortForward$$serializer.INSTANCE;
    }
}
