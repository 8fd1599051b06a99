package com.jalderia.common.entity;

/**
 * A scan result posted on the event bus: type says which screen asked for the scan (1201 is the
 * main screen), scanCodeResult is the scanned text.
 */
public class ScanCodeResultEntity {
    public int type;
    public String scanCodeResult;

    public ScanCodeResultEntity() {
    }

    public ScanCodeResultEntity(int type, String scanCodeResult) {
        this.type = type;
        this.scanCodeResult = scanCodeResult;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getScanCodeResult() {
        return scanCodeResult;
    }

    public void setScanCodeResult(String scanCodeResult) {
        this.scanCodeResult = scanCodeResult;
    }
}
