package com.pribevo.testai.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The marked words of a recorded paper, as kept beside its recordings ("words.json"): the single
 * characters, the words and the article's characters, each with its dye and timing.
 */
public class AiPaperResult {
    @Expose
    @SerializedName("wordResult")
    private List<DyeWordPin> wordResult;

    @Expose
    @SerializedName("termResult")
    private List<DyeWordPin> termResult;

    @Expose
    @SerializedName("articleResult")
    private List<DyeWordPin> articleResult;

    public List<DyeWordPin> getWordResult() {
        return wordResult;
    }

    public void setWordResult(List<DyeWordPin> wordResult) {
        this.wordResult = wordResult;
    }

    public List<DyeWordPin> getTermResult() {
        return termResult;
    }

    public void setTermResult(List<DyeWordPin> termResult) {
        this.termResult = termResult;
    }

    public List<DyeWordPin> getArticleResult() {
        return articleResult;
    }

    public void setArticleResult(List<DyeWordPin> articleResult) {
        this.articleResult = articleResult;
    }
}
