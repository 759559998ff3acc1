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

    // String keys, written by ConnectLambda (variant 4 is primaryConfig, 0..3 the others).
    @JvmField val primaryConfig = stringPreferencesKey("configs")
    @JvmField val secondaryConfig = stringPreferencesKey("selected_id")
    @JvmField val tertiaryConfig = stringPreferencesKey("server_url")
    @JvmField val quaternaryConfig = stringPreferencesKey("server_hostname")
    @JvmField val quinaryConfig = stringPreferencesKey("machine_id")
    // Boolean keys, written by NetworkInfoCollector variants 0 and 1.
    @JvmField val fallbackConfig = booleanPreferencesKey("secure_mode")
    @JvmField val cachedConfig = booleanPreferencesKey("auto_connect")

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(variant: Int) = FlowMapper(dataStore.data, this, variant) as Flow<T?>

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(value: String, variant: Int) {
        dataStore.edit(ConnectLambda(this, value, null, variant) as suspend (MutablePreferences) -> Unit)
    }

    val selectedId: Flow<String?> = read(1)

    suspend fun loadConfigs(): List<ConfigData> {
        val json = read<String>(0).first() ?: return emptyList()
        return runCatching { Json.decodeFromString<List<ConfigData>>(json) }.getOrDefault(emptyList())
    }

    suspend fun saveConfigs(configs: List<ConfigData>) = write(Json.encodeToString(configs), 4)

    suspend fun saveSelectedId(id: String) = write(id, 0)

    suspend fun loadSearchText(): String =
        read<String>(2).first() ?: UUID.randomUUID().toString().also { write(it, 3) }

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
