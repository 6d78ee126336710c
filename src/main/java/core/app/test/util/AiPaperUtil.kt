package core.app.test.util

/**
 * AI-test paper helpers. [aiEngines]: the engine digits (ones digit of a paper's engine code) of
 * the AI tests whose papers are stored in the AiPaper table — 1 XF, 2 CS, 3 XF (old screens),
 * 4 XS online, 5 XS offline, 6/7 XS mixed. The averages and countdowns of the test home are taken
 * over these.
 */
object AiPaperUtil {
    @JvmField
    val aiEngines: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7)

    /** A paper's pins (its characters, words, article), as DyeWordRepository reads them. */
    @JvmStatic
    fun getDyeWordPins(context: android.content.Context, index: Int, count: Int): List<com.pribevo.testai.model.DyeWordPin> =
        core.app.speech.util.DyeWordRepository.getWordPins(context, index, count)

    @JvmStatic
    fun getDyeTermPins(context: android.content.Context, index: Int, count: Int): List<com.pribevo.testai.model.DyeWordPin> =
        core.app.speech.util.DyeWordRepository.getTermPins(context, index, count)

    @JvmStatic
    fun getArticlePins(context: android.content.Context, index: Int): List<com.pribevo.testai.model.DyeWordPin> =
        core.app.speech.util.DyeWordRepository.getArticlePins(context, index)
}
