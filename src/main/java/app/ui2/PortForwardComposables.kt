package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.SpacerFactory
import app.ui.kb
import d0.w0_2
import n1.q_2

/**
 * Each holder pairs a fixed int key with a lambda object and false. All nineteen are built once,
 * when this object is first initialized, and every reader of a field then gets that same instance.
 */
object PortForwardComposables {
    @JvmField
    val targetIpLabel: q_2 = q_2(1282574578, ComposeLambda(6), false)
    @JvmField
    val portLabel: q_2 = q_2(-1359278629, ComposeLambda(7), false)
    @JvmField
    val connectButton: q_2 = q_2(-1095211131, SpacerFactory(8), false)
    @JvmField
    val sendButton: q_2 = q_2(-1148009554, SpacerFactory(9), false)
    @JvmField
    val receiveButton: q_2 = q_2(190482701, SpacerFactory(10), false)
    @JvmField
    val disconnectButton: q_2 = q_2(563459139, SpacerFactory(11), false)
    @JvmField
    val sendDataLabel: q_2 = q_2(1543984982, ComposeLambda(8), false)
    @JvmField
    val listenPortLabel: q_2 = q_2(223601051, ComposeLambda(9), false)
    @JvmField
    val listenButton: q_2 = q_2(1642295941, SpacerFactory(12), false)
    @JvmField
    val stopButton: q_2 = q_2(-994001085, SpacerFactory(13), false)
    @JvmField
    val localPortLabel: q_2 = q_2(-82033478, ComposeLambda(10), false)
    @JvmField
    val bindButton: q_2 = q_2(1336661412, SpacerFactory(14), false)
    @JvmField
    val closeButton: q_2 = q_2(-1299635614, SpacerFactory(15), false)
    @JvmField
    val remoteIpLabel: q_2 = q_2(-2072654813, ComposeLambda(11), false)
    @JvmField
    val targetPortLabel: q_2 = q_2(-1276136308, ComposeLambda(12), false)
    @JvmField
    val sendDataCaption: q_2 = q_2(-778235966, ComposeLambda(13), false)
    @JvmField
    val sendPacketButton: q_2 = q_2(1082920492, SpacerFactory(16), false)
    @JvmField
    val receiveAction: q_2 = q_2(1883243541, SpacerFactory(17), false)
    @JvmField
    val clearButton: q_2 = q_2(313665153, SpacerFactory(18), false)

    // Entry points through which the shared lambda classes reach the private bodies below.
    @JvmStatic
    fun renderCloseButton(scope: w0_2, composer: Composer, n: Int) = closeButtonBody(scope, composer, n)

    @JvmStatic
    fun renderPortLabel(composer: Composer, n: Int) = portLabelBody(composer, n)

    @JvmStatic
    fun renderClearButton(scope: w0_2, composer: Composer, n: Int) = clearButtonBody(scope, composer, n)

    @JvmStatic
    fun renderStopButton(scope: w0_2, composer: Composer, n: Int) = stopButtonBody(scope, composer, n)

    @JvmStatic
    fun renderTargetPortLabel(composer: Composer, n: Int) = targetPortLabelBody(composer, n)

    @JvmStatic
    fun renderSendPacketButton(scope: w0_2, composer: Composer, n: Int) = sendPacketButtonBody(scope, composer, n)

    @JvmStatic
    fun renderSendDataCaption(composer: Composer, n: Int) = sendDataCaptionBody(composer, n)

    @JvmStatic
    fun renderConnectButton(scope: w0_2, composer: Composer, n: Int) = connectButtonBody(scope, composer, n)

    @JvmStatic
    fun renderSendDataLabel(composer: Composer, n: Int) = sendDataLabelBody(composer, n)

    @JvmStatic
    fun renderDisconnectButton(scope: w0_2, composer: Composer, n: Int) = disconnectButtonBody(scope, composer, n)

    @JvmStatic
    fun renderListenPortLabel(composer: Composer, n: Int) = listenPortLabelBody(composer, n)

    @JvmStatic
    fun renderReceiveAction(scope: w0_2, composer: Composer, n: Int) = receiveActionBody(scope, composer, n)

    /**
     * The scope-taking bodies all share this shape. Only the text literal differs between them.
     */
    private fun sendPacketButtonBody(scope: w0_2, composer: Composer, n: Int) {
        // This form tests bits 0 and 4 of n. For n = 16, 16 and 17 = 16, so changed is false. For
        // n = 17, or any n with bit 0 set, changed is true.
        val changed = (n and 17) != 16
        // The cast throws ClassCastException if the Composer passed in is not a ComposerImpl.
        val composerImpl = composer as ComposerImpl
        // Bit 0 of n is passed alongside changed. When Q returns false, no Text call is made for
        // this group.
        if (composerImpl.Q(n and 1, changed)) {
            // sendButtonBody shows the same text, and editing one literal leaves the other
            // unchanged.
            kb.Text_Nvy7gAk("发送", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            // skipToGroupEnd moves the composer past this group without running its content again.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * The bodies without a scope test bits 0 and 1 instead. For n = 2, 2 and 3 = 2, so changed is
     * false. For n = 3, changed is true.
     */
    private fun targetIpLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            // remoteIpLabelBody shows the same text, so a change here is not reflected there.
            kb.Text_Nvy7gAk("目标 IP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun bindButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("绑定", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun sendDataLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            // sendDataCaptionBody shows the same text and must be edited separately.
            kb.Text_Nvy7gAk("发送数据", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun listenButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("监听", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun receiveActionBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            // receiveButtonBody shows the same text. The two are reached through different
            // holders.
            kb.Text_Nvy7gAk("接收", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun receiveButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("接收", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun listenPortLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("监听端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun clearButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("清空", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun disconnectButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("断开", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun connectButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("连接", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun sendButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("发送", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun targetPortLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("目标端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun closeButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("关闭", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun portLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("端口", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun remoteIpLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("目标 IP", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun sendDataCaptionBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("发送数据", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun localPortLabelBody(composer: Composer, n: Int) {
        val changed = (n and 3) != 2
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            // The caption text itself states how a port of 0 is treated. This function only
            // displays it.
            kb.Text_Nvy7gAk("本地端口(0=随机)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun stopButtonBody(scope: w0_2, composer: Composer, n: Int) {
        val changed = (n and 17) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.Q(n and 1, changed)) {
            kb.Text_Nvy7gAk("停止", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * These entry points, together with those above, give every private body exactly one public
     * render function.
     */
    @JvmStatic
    fun renderListenButton(scope: w0_2, composer: Composer, n: Int) = listenButtonBody(scope, composer, n)

    @JvmStatic
    fun renderLocalPortLabel(composer: Composer, n: Int) = localPortLabelBody(composer, n)

    @JvmStatic
    fun renderRemoteIpLabel(composer: Composer, n: Int) = remoteIpLabelBody(composer, n)

    @JvmStatic
    fun renderBindButton(scope: w0_2, composer: Composer, n: Int) = bindButtonBody(scope, composer, n)

    @JvmStatic
    fun renderSendButton(scope: w0_2, composer: Composer, n: Int) = sendButtonBody(scope, composer, n)

    @JvmStatic
    fun renderTargetIpLabel(composer: Composer, n: Int) = targetIpLabelBody(composer, n)

    @JvmStatic
    fun renderReceiveButton(scope: w0_2, composer: Composer, n: Int) = receiveButtonBody(scope, composer, n)
}
