package com.quavatia.app

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.settingsDataStore
import com.quavatia.jni.QuavaTiaJNI
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/** The DataStore and the core stand-in outlive a test in Robolectric's sandbox: each test starts from empty ones. */
class FreshAppState : ExternalResource() {
    override fun before() = runBlocking<Unit> {
        ApplicationProvider.getApplicationContext<Context>().settingsDataStore.edit { it.clear() }
        QuavaTiaJNI.stopAllInstances()
    }
}
