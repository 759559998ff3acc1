/*
 * Wraps another composable so that its content is laid out inside one layout node that carries
 * accessibility semantics built from the title. Each call either skips or remembers a ConfigWriter
 * keyed on the title, then opens a node with a top-start box measure policy and applies that
 * writer as a semantics modifier. The wrapped content is then composed inside the node before the
 * node is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui.ConfigWriter

class DecoratedContent(
        val title: String,
        val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
                // The body is skipped only when the low two bits of the change flags report the
                // parameters as unchanged and the composer agrees it may skip.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        composer.skipToGroupEnd()
                        return
                }

                val config = composer.changed(title)
                var next = composer.rememberedValue()
                // The writer is rebuilt only when the title changed or no value has been
                // remembered yet, so recompositions with the same title reuse one instance.
                if (config || next == Composer.Empty) {
                        ConfigWriter(title, 2).also {
                                next = it
                                composer.updateRememberedValue(it)
                        }
                }
                val value = Modifier.semantics(false, next as SemanticsPropertyReceiver.() -> Unit)

                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(value)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // A new node is created on first insertion; during recomposition the existing node
                // is reused.
                if (composer.inserting) {
                        composer.createNode(factory)
                } else {
                        composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val newCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only when it is new or differs from the
                // remembered one, which avoids reapplying it on every pass.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, newCompositeKey)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // Content runs after the node's policy and modifier are set and before endNode, so
                // whatever it emits becomes a child of this box.
                content(composer, 0)
                composer.endNode()
        }
}
