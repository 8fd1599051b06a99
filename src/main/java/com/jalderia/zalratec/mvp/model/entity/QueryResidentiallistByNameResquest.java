/*
 * Search request carrying only a residential name; the name is null until set.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class QueryResidentiallistByNameResquest {
    public String residentialName;

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }
}
