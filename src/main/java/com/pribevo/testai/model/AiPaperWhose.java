package com.pribevo.testai.model;

/**
 * Another user's test paper as the rankings list it (TestRankAdapter → AiPaperWhoseActivity):
 * the paper with whose it is (nickname, portrait, VIP) and, for old papers (version 2 and
 * below), the article's marked words inline as JSON like the word and term results.
 */
public class AiPaperWhose extends AiPaper {
    private String nickName;
    private int portrait;
    private boolean vip;
    private String articleResult;

    public String getNickName() {
        return nickName;
    }

    public int getPortrait() {
        return portrait;
    }

    public boolean isVip() {
        return vip;
    }

    public String getArticleResult() {
        return articleResult;
    }

    public void setArticleResult(String articleResult) {
        this.articleResult = articleResult;
    }
}
