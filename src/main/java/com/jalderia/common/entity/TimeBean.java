package com.jalderia.common.entity;

import android.os.SystemClock;

public class TimeBean {
    // target point in seconds on the elapsed-realtime clock
    public long elapsedRealtime;

    /**
     * rainTime is in seconds from now, and milliseconds are truncated. For example, 60 at 125,900
     * ms stores 185.
     */
    public TimeBean(long rainTime) {
        elapsedRealtime = rainTime + SystemClock.elapsedRealtime() /1000;
    }

    // seconds remaining until the target point
    public long getRainTime(){
        // This goes negative once the target has passed.
        return elapsedRealtime - (SystemClock.elapsedRealtime()/1000) ;
    }
}
