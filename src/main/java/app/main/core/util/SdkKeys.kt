package app.main.core.util

/**
 * The app keys the outside SDKs are started with after privacy consent (Alibaba feedback, Umeng
 * share). The real keys are not part of this source; these placeholders are what the SDK
 * stand-ins receive.
 */
object SdkKeys {
    val feedbackAppKey: String = "YOUR_FEEDBACK_APP_KEY"
    val feedbackAppSecret: String = "YOUR_FEEDBACK_APP_SECRET"
    val shareAppKey: String = "YOUR_SHARE_APP_KEY"
    val shareAppSecret: String = "YOUR_SHARE_APP_SECRET"
}
