package com.lorvaria.cleaner.nature.bean;

/**
 * A file category of the home screen: its MIME type and its title.
 */
public class ItemBean {

    private final String type;
    private final int title;

    public ItemBean(String type, int title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }
}
