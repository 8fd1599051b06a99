package com.jalderia.zalratec.entity;

/**
 * One way of applying for a key: title, subtitle and which kind it is.
 */
public class ApplyKeyListEntity {
    public String itemName;
    public String itemNameTwo;
    public int applyKeyType;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNameTwo() {
        return itemNameTwo;
    }

    public void setItemNameTwo(String itemNameTwo) {
        this.itemNameTwo = itemNameTwo;
    }

    public int getApplyKeyType() {
        return applyKeyType;
    }

    public void setApplyKeyType(int applyKeyType) {
        this.applyKeyType = applyKeyType;
    }
}
