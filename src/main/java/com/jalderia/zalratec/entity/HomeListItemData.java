package com.jalderia.zalratec.entity;

/**
 * One entry of the home screen's service grid. type says which service; status 1 shows the
 * entry's badge.
 */
public class HomeListItemData {
    public String name;
    public int type;
    public int status;

    public HomeListItemData() {
    }

    public HomeListItemData(String name, int type, int status) {
        this.name = name;
        this.type = type;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
