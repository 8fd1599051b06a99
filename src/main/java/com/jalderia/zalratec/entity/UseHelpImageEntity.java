package com.jalderia.zalratec.entity;

/**
 * One page of a help topic: an image resource.
 */
public class UseHelpImageEntity {
    public int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
