/*
 * Presenter for a QR-code screen. showQrCode hands rendering into the given ImageView to
 * QrCodeUtils, and setupDecodeHints assembles zxing barcode formats into a hint table under
 * POSSIBLE_FORMATS.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import app.core.common.utils.QrCodeUtils;
import app.zalratec.contract.PlainAccessApi;
import app.zalratec.contract.KeyOperationView;

import com.jalderia.common.mvp.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ScanerCodePresenter extends BasePresenter<PlainAccessApi, KeyOperationView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ScanerCodePresenter(PlainAccessApi model, KeyOperationView rootView) {
        super(model, rootView);
    }

    public void showQrCode(ImageView qrImageView) {
        QrCodeUtils.renderQrCode(qrImageView);
    }

    /**
     * the decode hints map
     */
    public void setupDecodeHints() {
        Hashtable<DecodeHintType, Object> decodeHints = new Hashtable<>(2);
        Vector<BarcodeFormat> allFormats = new Vector<>();
        if (allFormats.isEmpty()) { //默认全支持
            allFormats = new Vector<>();
            // Built in groups: four retail formats, then the one-dimensional group adding four
            // more for eight, then QR_CODE and DATA_MATRIX, ten formats in all.
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);

            Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<>(PRODUCT_FORMATS.size() + 4);
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
            ONE_D_FORMATS.add(BarcodeFormat.ITF);

            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);

            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<>(1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
            allFormats.addAll(ONE_D_FORMATS);
            allFormats.addAll(QR_CODE_FORMATS);
            allFormats.addAll(DATA_MATRIX_FORMATS);
        }


        // zxing reads POSSIBLE_FORMATS as the set of formats a decoder should try.
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
