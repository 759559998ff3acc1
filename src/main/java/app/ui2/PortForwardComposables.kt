/*
 * Supplies fixed text labels for a socket test panel as composables: each public render function
 * is a one-line delegate to a private body that emits one Text with a hard-coded literal. Nothing
 * takes parameters, modifiers or state, so callers get default-styled text and must place it
 * inside their own button or layout. The public delegates sit in two groups, before and after the
 * bodies, but each body has exactly one delegate.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The labels of the data-plane socket test panel's fields and buttons.
 */
object PortForwardComposables {
    // Entry points to the private bodies below.
    @Composable
    fun renderCloseButton() = closeButtonBody()

    @Composable
    fun renderPortLabel() = portLabelBody()

    @Composable
    fun renderClearButton() = clearButtonBody()

    @Composable
    fun renderStopButton() = stopButtonBody()

    @Composable
    fun renderTargetPortLabel() = targetPortLabelBody()

    /**
     * Shows the same literal as renderSendButton, so the two cannot be told apart on screen.
     */
    @Composable
    fun renderSendPacketButton() = sendPacketButtonBody()

    /**
     * Shows the same literal as renderSendDataLabel; editing one body does not change the other.
     */
    @Composable
    fun renderSendDataCaption() = sendDataCaptionBody()

    @Composable
    fun renderConnectButton() = connectButtonBody()

    @Composable
    fun renderSendDataLabel() = sendDataLabelBody()

    @Composable
    fun renderDisconnectButton() = disconnectButtonBody()

    @Composable
    fun renderListenPortLabel() = listenPortLabelBody()

    @Composable
    fun renderReceiveAction() = receiveActionBody()

    /**
     * The bodies all share this shape. Only the text literal differs between them.
     */
    @Composable
    private fun sendPacketButtonBody() {
        Text("发送")
    }

    @Composable
    private fun targetIpLabelBody() {
        Text("目标 IP")
    }

    @Composable
    private fun bindButtonBody() {
        Text("绑定")
    }

    @Composable
    private fun sendDataLabelBody() {
        Text("发送数据")
    }

    @Composable
    private fun listenButtonBody() {
        Text("监听")
    }

    @Composable
    private fun receiveActionBody() {
        // receiveButtonBody shows the same text.
        Text("接收")
    }

    @Composable
    private fun receiveButtonBody() {
        Text("接收")
    }

    @Composable
    private fun listenPortLabelBody() {
        Text("监听端口")
    }

    @Composable
    private fun clearButtonBody() {
        Text("清空")
    }

    @Composable
    private fun disconnectButtonBody() {
        Text("断开")
    }

    @Composable
    private fun connectButtonBody() {
        Text("连接")
    }

    @Composable
    private fun sendButtonBody() {
        Text("发送")
    }

    @Composable
    private fun targetPortLabelBody() {
        Text("目标端口")
    }

    @Composable
    private fun closeButtonBody() {
        Text("关闭")
    }

    @Composable
    private fun portLabelBody() {
        Text("端口")
    }

    @Composable
    private fun remoteIpLabelBody() {
        // Same literal as targetIpLabelBody, so the remote and target IP labels read identically.
        Text("目标 IP")
    }

    @Composable
    private fun sendDataCaptionBody() {
        Text("发送数据")
    }

    @Composable
    private fun localPortLabelBody() {
        // Unlike the other labels, this literal carries a parenthetical note along with the field
        // name.
        Text("本地端口(0=随机)")
    }

    @Composable
    private fun stopButtonBody() {
        Text("停止")
    }

    /**
     * Second group of delegates; changing any visible text means editing the matching private
     * body, not these wrappers.
     */
    @Composable
    fun renderListenButton() = listenButtonBody()

    @Composable
    fun renderLocalPortLabel() = localPortLabelBody()

    @Composable
    fun renderRemoteIpLabel() = remoteIpLabelBody()

    @Composable
    fun renderBindButton() = bindButtonBody()

    @Composable
    fun renderSendButton() = sendButtonBody()

    @Composable
    fun renderTargetIpLabel() = targetIpLabelBody()

    @Composable
    fun renderReceiveButton() = receiveButtonBody()
}
