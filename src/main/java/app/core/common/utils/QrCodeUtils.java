package app.core.common.utils;

import android.widget.ImageView;

import elevator.call.app.utils.ScanUtils;

/**
 * Drawing of the QR scan view.
 */
public class QrCodeUtils {

    /**
     * Starts the sweeping scan line on qrImageView (see ScanUtils.init).
     */
    public static void renderQrCode(ImageView qrImageView) {
        ScanUtils.init(qrImageView);
    }
}
