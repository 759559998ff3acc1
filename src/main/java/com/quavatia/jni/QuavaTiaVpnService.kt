/*
 * Runs the VPN side of a running instance. onStartCommand looks the instance up in the core's
 * network info JSON and builds a TUN interface from its virtual IPv4 address, any DNS servers and
 * an optional IPv6 address. It then hands the descriptor to the core and posts an ongoing
 * notification. The interface lives in the companion's tun, which each start replaces and
 * onDestroy closes.
 */
package com.quavatia.jni

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quavatia.app.R
import java.net.InetAddress

/**
 * The app's VPN service: builds the TUN interface of the running instance named in the start
 * intent, hands it to the core and shows notification 1; the stop action shuts it down.
 */
class QuavaTiaVpnService : VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val name = intent?.getStringExtra(EXTRA_INSTANCE_NAME)
        // virtualIpv4 comes back as "a.b.c.d/len", or "" when the instance reports no address; the
        // check below treats that like a missing instance.
        val ipv4 = name?.let { DetailedNetworkInfo.parse(QuavaTiaJNI.collectNetworkInfos(10), it)?.virtualIpv4 }
        if (intent == null || intent.action == ACTION_STOP || name == null || ipv4.isNullOrBlank()) {
            stopSelf()
            return START_NOT_STICKY
        }
        val builder = Builder().setSession(name).addNetwork(ipv4)
        intent.getStringExtra(EXTRA_DNS_SERVERS).orEmpty().split('\n', ',', ' ')
            .filter { it.isNotBlank() }.forEach { try { builder.addDnsServer(it.trim()) } catch (_: IllegalArgumentException) {} }
        intent.getStringExtra(EXTRA_IPV6)?.takeIf { it.isNotBlank() }?.let { builder.addNetwork(it) }
        // Closing the previous interface first keeps a second start from leaving the old
        // descriptor open.
        tun?.close()
        // establish() gives null while the app lacks the VPN permission.
        val fd = builder.establish() ?: run {
            stopSelf()
            return START_NOT_STICKY
        }
        tun = fd
        // The core gets only the integer descriptor, which stays valid while tun holds the
        // ParcelFileDescriptor open.
        QuavaTiaJNI.setTunFd(name, fd.fd)
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName("VPN").build()
        )
        manager.notify(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_quavatia)
                .setContentTitle(name)
                .setContentText(ipv4)
                .setOngoing(true)
                .build()
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        tun?.close()
        tun = null
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    // Adds the address "ip/len" and the route of its network.
    private fun Builder.addNetwork(cidr: String): Builder {
        val ip = InetAddress.getByName(cidr.substringBefore('/'))
        val bytes = ip.address
        // Without a length the address counts as a single host: 32 bits for IPv4, 128 for IPv6.
        val length = cidr.substringAfter('/', "").toIntOrNull() ?: (bytes.size * 8)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() and (0xff00 shr (length - i * 8).coerceIn(0, 8))).toByte()
        }
        return addAddress(ip, length).addRoute(InetAddress.getByAddress(bytes), length)
    }

    companion object {
        const val ACTION_STOP = "com.quavatia.jni.action.STOP_VPN"
        const val EXTRA_INSTANCE_NAME = "com.quavatia.jni.extra.INSTANCE_NAME"
        const val EXTRA_DNS_SERVERS = "com.quavatia.jni.extra.DNS_SERVERS"
        const val EXTRA_IPV6 = "com.quavatia.jni.extra.IPV6"
        const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "vpn"

        /** The TUN interface while the service holds one. */
        @Volatile
        var tun: ParcelFileDescriptor? = null
            private set

        /** Asks the service to stop itself. */
        fun stop(context: Context) {
            context.startService(Intent(context, QuavaTiaVpnService::class.java).setAction(ACTION_STOP))
        }
    }
}
