package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences file: configs, selection and config-server settings. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
