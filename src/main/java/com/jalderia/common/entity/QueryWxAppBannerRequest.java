/*
 * Request body with a residential id and a banner type. It is built either empty and filled by
 * setters, or in one step by the two-argument constructor.
 */
package com.jalderia.common.entity;

public class QueryWxAppBannerRequest {

    public int residentialId;

    public int type;

    /**
     * Leaves both ints at 0 until set.
     */
    public QueryWxAppBannerRequest() {}

    public int getResidentialId() {
        return residentialId;
    }

    public int getType() {
        return type;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QueryWxAppBannerRequest(int residentialId, int type){
        this.residentialId = residentialId;
        this.type = type;
    }

}
