package com.pribevo.testai.testxs.model

/**
 * Carries a warrant id, its expiry and a timestamp, with both camel-case and underscore field
 * names.
 */
class XsWarrantInfo(
    val warrantId: String,
    val expireAt: Long,
    val timestamp: String,
    val warrant_id: String,
    val expire_at: Long
)
