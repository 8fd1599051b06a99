package com.jalderia.zalratec.entity;

/**
 * One row of the About screen: its label, and whether it shows the new-version mark.
 */
public class AboutEntity {
    public String itemName;
    public boolean upgrad;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isUpgrad() {
        return upgrad;
    }

    public void setUpgrad(boolean upgrad) {
        this.upgrad = upgrad;
    }
}
