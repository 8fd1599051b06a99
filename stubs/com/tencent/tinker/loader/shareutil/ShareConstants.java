// Stand-in for Tinker's ShareConstants (com.tencent.tinker:tinker-android-loader), which is not served.
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {
    public static final int TINKER_ENABLE_ALL = 0x7;

    private ShareConstants() {
    }
}
