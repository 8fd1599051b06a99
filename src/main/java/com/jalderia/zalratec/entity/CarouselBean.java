package com.jalderia.zalratec.entity;

/**
 * One page of a simple image pager: a drawable resource.
 */
public class CarouselBean {
    public int imgResource;

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }
}
