/*
 * Two tagged QR callbacks: one for the raw ZXing Result, one for the parsed code string.
 */
package app.core.doorban.listener;

import com.google.zxing.Result;

public interface QrScanListener {
    void onQrCodeScanned(String tag, Result result);
    void onCodeParsed(String tag, String parsedCode);
}
