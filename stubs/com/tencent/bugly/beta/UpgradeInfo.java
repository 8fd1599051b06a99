// Stand-in for Bugly's upgrade strategy: the fields the app reads.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String newFeature;
    public String versionName;
    public int versionCode;
    /** 1 suggested, 2 forced, 3 manual. */
    public int upgradeType;
    public int updateType;
    public int publishType;
}
