package app.ui2

/** Told of what ConnectAction variant 0 saves (a blank optionalText comes as null). */
fun interface ConfigSaveCallback {
    fun onSave(text: String, optionalText: String?, extra: String, flag: Boolean)
}
