/*
 * One inspiration, stored by LitePal and passed between screens. LitePal maps its non-static
 * fields to table columns, and save() writes them. Serializable lets the whole object travel as an
 * Intent extra between the list, the editor and the details screen.
 */
package com.brabemex.top.copywriters.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One saved inspiration; image is the path of a file in the app's files folder, or null.
 */
public class InspirationModel extends LitePalSupport implements Serializable {

    /**
     * Has no setter. It is 0 on a new model, and LitePal fills it when save() inserts the row.
     */
    private int id;
    private String title;
    private String content;
    /**
     * Null or empty means no image; the screens also skip a path whose file no longer exists.
     */
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
