package com.pribevo.social.model;

import java.util.List;

/**
 * The articles that can be picked for a post, with their feed counts.
 */
public class ArticlesShell {
    private int code;
    private List<Article> articles;

    public int getCode() {
        return code;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
