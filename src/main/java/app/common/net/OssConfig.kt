package app.common.net

/**
 * Key prefixes of the app's files in the file store (the OSS bucket); the stored files are
 * read back from the CDN hosts with the same path.
 */
class OssConfig private constructor() {

    fun getBaseUrl(): String = "pthtest/user/"

    fun getAudioPrefix(): String = "pthtest/community/audio/"

    fun getImagePrefix(): String = "pthtest/community/image/"

    fun getJsonDir(): String = "pthtest/aipaper/json/"

    fun getAudioDir(): String = "pthtest/aipaper/audio/"

    companion object {
        @JvmField
        val INSTANCE = OssConfig()

        @JvmField
        val instance = INSTANCE

        /** Prefix of a mock exam's files (followed by the mock id). */
        fun getKeyPrefix(): String = "pthtest/mock/"
    }
}
