/*
 * Tracks one config-server connection made through the JNI core. connect sets CONNECTING, then
 * calls the core on an IO coroutine, passing each event string into events. It ends CONNECTED on a
 * 0 result, or DISCONNECTED with the core's last error otherwise. disconnect asks the core to drop
 * the connection and sets DISCONNECTED at once.
 */
package app.configserver

import androidx.compose.runtime.mutableStateOf
import com.quavatia.jni.QuavaTiaJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.ServerConnectionState

/** The core's connection to a config server, its state and the server's events (JSON). */
class ConfigServerClient {
    val state = mutableStateOf(ServerConnectionState.DISCONNECTED)
    val error = mutableStateOf<String?>(null)
    /**
     * tryEmit never suspends the core's callback. With no collector, or once the 16 extra slots
     * are full, an event is dropped instead of blocking.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun connect(url: String, hostname: String?, machineId: String, secureMode: Boolean) {
        state.value = ServerConnectionState.CONNECTING
        error.value = null
        CoroutineScope(Dispatchers.IO).launch {
            val result = QuavaTiaJNI.connectConfigServer(url, hostname, machineId, secureMode) { events.tryEmit(it) }
            // The error is set before the state, so an observer that reacts to DISCONNECTED
            // already finds the message.
            if (result != 0) error.value = QuavaTiaJNI.getLastError()
            state.value = if (result == 0) ServerConnectionState.CONNECTED else ServerConnectionState.DISCONNECTED
        }
    }

    fun disconnect() {
        QuavaTiaJNI.disconnectConfigServer()
        state.value = ServerConnectionState.DISCONNECTED
    }
}
