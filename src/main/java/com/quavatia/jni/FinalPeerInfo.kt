package com.quavatia.jni

/** One peer of a running instance: its route joined with its direct connection, if any. */
data class FinalPeerInfo(
    val peerId: Long,
    val hostname: String,
    val ipv4: String,
    val cost: Int,
    val latencyMs: Int,
    val remoteAddr: String,
)
