/*
 * Copies a template config's text fields into Compose state holders when invoked. It fills in the
 * {instance} placeholder with the given instance name, then clears the enabled flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.model.TemplateConfig

class TemplateStateUpdater(
    private val `$config`: TemplateConfig,
    private val `$instanceName`: String,
    private val `$titleState`: MutableState<String>,
    private val `$subtitleState`: MutableState<String>,
    private val `$bodyState`: MutableState<String>,
    private val `$footerState`: MutableState<String>,
    private val `$resolvedTemplateState`: MutableState<String>,
    private val `$enabledState`: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        `$titleState`.value = `$config`.title
        `$subtitleState`.value = `$config`.subtitle
        `$bodyState`.value = `$config`.body
        `$footerState`.value = `$config`.footer

        // 用实例名替换模板中的 {instance}
        `$resolvedTemplateState`.value = `$config`.template.replace("{instance}", `$instanceName`)

        // The replace above swaps every {instance} occurrence, and a template without the
        // placeholder is stored unchanged.
        `$enabledState`.value = false
    }
}
