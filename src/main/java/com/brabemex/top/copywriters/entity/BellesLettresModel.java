/*
 * An immutable pair of an essay's title and body. BellesLettresActivity builds it from an asset
 * file name and the file's trimmed text, and BellesLettresAdapter reads it.
 */
package com.brabemex.top.copywriters.entity;

/**
 * One essay: its title and its text.
 */
public class BellesLettresModel {

    private final String title;
    private final String content;

    public BellesLettresModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
