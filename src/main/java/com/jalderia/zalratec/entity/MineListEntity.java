package com.jalderia.zalratec.entity;

/**
 * One row of the Mine screen: label and icon resource.
 */
public class MineListEntity {
    public String name;
    public int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
