package com.jalderia.common.image.preview;

import android.content.Context;

import lib.kit.core.face.capture.FaceCapture;

/**
 * Shows a picture with an explanation (e.g. why a photo was rejected) in a dialog.
 */
public class PreviewImageUtil {

    private final Context context;
    private final String message;
    private final int imageRes;

    public PreviewImageUtil(Context context, String message, int imageRes) {
        this.context = context;
        this.message = message;
        this.imageRes = imageRes;
    }

    public void show() {
        new FaceCapture(context, message, imageRes).startFaceCapture();
    }
}
