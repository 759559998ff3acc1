/*
 * Imports a network configuration from a content Uri. The file is read into text, decoded from
 * TOML, converted to the app's config form, and appended to the view model's instance list once id
 * and name clashes are resolved. The new list is then published to instanceListState, the imported
 * entry is passed to updateConfig, and the whole list is saved through the repository, in that
 * order.
 */
package app.ui2

import android.net.Uri
import app.config.TomlConfig
import com.akuleshov7.ktoml.Toml
import app.util.InteropUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.serialization.SerializationException

class ImportConfigCoroutine(
    private val vm: NetworkConfigViewModel,
    private val uri: Uri,
) {

    /**
     * Reads the picked file as text, parses it as TOML, and appends the result with a unique id
     * and name. Every path ends by sending exactly one message to messageFlow.
     */
    suspend fun invoke() {
            try {
                val sb = StringBuilder()
                val inputStream = vm.getContext().contentResolver.openInputStream(uri)
                // A null stream leaves the buffer empty, which the blank check below reports as an
                // empty or unreadable file.
                if (inputStream != null) {
                    inputStream.use { stream ->
                        val reader =
                            BufferedReader(InputStreamReader(stream))
                        reader.use {
                            for (line in reader.lineSequence()) {
                                sb.append(line)
                                // lineSequence strips line terminators, so each line gets its
                                // newline back to keep the TOML key-value pairs on separate lines.
                                sb.append("\n")
                            }
                        }
                    }
                }
                val tomlContent = sb.toString()

                if (tomlContent.isBlank()) {
                        vm.messageFlow.tryEmit("导入失败：文件为空或无法读取")
                    return
                }


                // A SerializationException from decoding is caught below and reported as an
                // invalid file format.
                val tomlConfig = Toml.decodeFromString(TomlConfig.serializer(), tomlContent)
                val importedConfig = InteropUtils.toConfigData(tomlConfig)
                val existingList = vm.instanceListState.value
                val existingIds = existingList.map { it.id }
                val existingNames = existingList.map { it.instanceName }


                var resolvedConfig = importedConfig
                // Only the id is checked against existing ids. A clashing id gets a random UUID,
                // which is not checked again.
                if (existingIds.contains(importedConfig.id)) {
                    resolvedConfig =
                        resolvedConfig.copy(id = UUID.randomUUID().toString())
                }


                // Append _2, _3, ... until the name no longer clashes with an existing instance.
                var finalName: String = resolvedConfig.instanceName
                var suffixIndex = 2
                // With "a" and "a_2" already present, importing "a" tries "a", then "a_2", then
                // "a_3", and stops there. The suffix always builds on the imported name, never on
                // a previous attempt.
                while (existingNames.contains(finalName)) {
                    finalName = resolvedConfig.instanceName + "_" + suffixIndex
                    suffixIndex++
                }
                if (finalName != resolvedConfig.instanceName) {
                    resolvedConfig = resolvedConfig.copy(instanceName = finalName)
                }

                // The + operator builds a new list, so the state receives a new object rather than
                // seeing the old list change in place.
                val newList = existingList + resolvedConfig
                vm.instanceListState.value = newList
                vm.updateConfig(resolvedConfig)
                vm.repository.saveConfigs(newList)
                vm.messageFlow.tryEmit("配置 '" + resolvedConfig.instanceName + "' 导入成功")

            } catch (e: SerializationException) {
                vm.messageFlow.tryEmit("导入失败：文件格式无效")
            } catch (e2: Exception) {
                // Other failures end here, including I/O errors while reading or saving. If
                // updateConfig or saveConfigs throws, instanceListState already holds the new
                // list.
                vm.messageFlow.tryEmit("导入失败：发生未知错误")

            }
    }
}
