/*
 * Tinker application shell: passes TINKER_ENABLE_ALL, the delegate class name and the loader class
 * name as strings to TinkerApplication, which loads those classes by name.
 */
package com.jalderia.zalratec.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class SampleApplication extends TinkerApplication {

    public SampleApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.jalderia.zalratec.app.SampleApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
