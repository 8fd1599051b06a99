package com.jalderia.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps (black on white, UTF-8 content, margin 1).
 */
public class QrCodeEncoder {

    /**
     * content as a width x height QR code; null when content is empty or cannot be encoded.
     */
    public static Bitmap createQrBitmap(String content, int width, int height) {
        return render(content, width, height, ErrorCorrectionLevel.M);
    }

    /**
     * content as a size x size QR code with logo (scaled to a fifth of the side) in its middle;
     * the high error-correction level keeps it readable under the logo. null when content is empty
     * or cannot be encoded; without a logo the plain code is returned.
     */
    public static Bitmap encode(String content, int size, Bitmap logo) {
        Bitmap qr = render(content, size, size, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        int logoSide = size / 5;
        int left = (size - logoSide) / 2;
        int top = (size - logoSide) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSide, top + logoSide), null);
        return qr;
    }

    private static Bitmap render(String content, int width, int height, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
