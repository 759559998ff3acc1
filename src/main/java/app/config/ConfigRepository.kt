/*
 * Keeps the saved configs, the selected config id, a machine id and the config-server settings in
 * the shared settings DataStore. Reads go through FlowMapper and writes through ConnectLambda or
 * NetworkInfoCollector, each picked by an integer variant, so a call must pass the variant that
 * matches its key. The key fields are public so those helpers can reach them. All configs are
 * stored as one JSON list string.
 */
package app.config

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.settingsDataStore
import com.quavatia.app.ConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import java.util.UUID

/** Saved configs, the selected one and the config-server settings, in DataStore preferences. */
class ConfigRepository(application: Application) {
    val context: Context = application
    private val dataStore = context.settingsDataStore

    // String keys, written by ConnectLambda (variant 4 is configsKey, 0..3 the others).
    @JvmField val configsKey = stringPreferencesKey("configs")
    /**
     * Variant 0 of ConnectLambda writes this key, through saveSelectedId.
     */
    @JvmField val selectedIdKey = stringPreferencesKey("selected_id")
    @JvmField val serverUrlKey = stringPreferencesKey("server_url")
    @JvmField val serverHostnameKey = stringPreferencesKey("server_hostname")
    @JvmField val machineIdKey = stringPreferencesKey("machine_id")
    // Boolean keys, written by NetworkInfoCollector variants 0 and 1.
    @JvmField val secureModeKey = booleanPreferencesKey("secure_mode")
    @JvmField val autoConnectKey = booleanPreferencesKey("auto_connect")

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(variant: Int) = FlowMapper(dataStore.data, this, variant) as Flow<T?>

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(value: String, variant: Int) {
        dataStore.edit(ConnectLambda(this, value, null, variant) as suspend (MutablePreferences) -> Unit)
    }

    val selectedId: Flow<String?> = read(1)

    suspend fun loadConfigs(): List<ConfigData> {
        // A missing key and JSON that fails to parse both give an empty list, so a damaged store
        // reads as having no configs instead of throwing.
        val json = read<String>(0).first() ?: return emptyList()
        return runCatching { Json.decodeFromString<List<ConfigData>>(json) }.getOrDefault(emptyList())
    }

    suspend fun saveConfigs(configs: List<ConfigData>) = write(Json.encodeToString(configs), 4)

    suspend fun saveSelectedId(id: String) = write(id, 0)

    /**
     * When no id is stored, a random UUID is made and written with variant 3, so later calls
     * return that same id.
     */
    suspend fun loadMachineId(): String =
        read<String>(2).first() ?: UUID.randomUUID().toString().also { write(it, 3) }

    /**
     * An absent flag reads as false, as does auto-connect below.
     */
    suspend fun loadSecureMode(): Boolean = read<Boolean>(4).first() ?: false

    suspend fun loadAutoConnect(): Boolean = read<Boolean>(6).first() ?: false

    @Suppress("UNCHECKED_CAST")
    suspend fun saveServerSettings(url: String, hostname: String, secureMode: Boolean, autoConnect: Boolean) {
        write(url, 1)
        write(hostname, 2)
        dataStore.edit(NetworkInfoCollector(this, secureMode, null, 0) as suspend (MutablePreferences) -> Unit)
        dataStore.edit(NetworkInfoCollector(this, autoConnect, null, 1) as suspend (MutablePreferences) -> Unit)
    }
}
