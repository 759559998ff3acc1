/*
 * Returns the single shared Peer serializer instance on each serializer call.
 */
package app.config;

import com.quavatia.app.Peer$$serializer;

public final class PeerSerializerHolder {
    public final aa.b serializer() {
        return Peer$$serializer.INSTANCE;
    }
}
