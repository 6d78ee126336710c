package core.common.word.guide

/** One page of the word-set guide: a title, a description in three parts and the page's picture. */
data class WordSetPageInfo(
    val pageTitle: String,
    val pageDesc: String,
    val translateTips: String,
    val thirdText: String,
    val pageIconId: Int
)
