/*
 * Serves the scan screen: it forwards scan-view setup to ScanUtils and assembles a ZXing
 * decode-hint map listing the barcode formats to accept. It holds no subscriptions, and onDestroy
 * only runs the base cleanup.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import elevator.call.contract.LadderModel;
import elevator.call.contract.LadderView;
import elevator.call.app.utils.ScanUtils;

import com.jalderia.common.mvp.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ScanerCodePresenter extends BasePresenter<LadderModel, LadderView> {


    public RxErrorHandler rxErrorHandler;
    public Application application;

    public ScanerCodePresenter(LadderModel model, LadderView rootView) {
        super(model, rootView);
    }


    /**
     * 初始化扫描视图
     *
     * @param ivQrScan
     */
    public void initScanView(ImageView ivQrScan) {
        ScanUtils.init(ivQrScan);
    }

    public void createDecodeHints() {
        // Capacity 2 is only an initial size; the map receives just the POSSIBLE_FORMATS entry.
        Hashtable<DecodeHintType, Object> hintMap = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();

        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();

            // Formats are gathered in groups: four retail product codes, then those plus four more
            // one-dimensional codes for eight in all, then QR Code and Data Matrix. That gives ten
            // formats in decodeFormats.
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
            // Sized as the product count plus the four extra one-dimensional formats: 4 + 4 = 8.
            Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
            ONE_D_FORMATS.add(BarcodeFormat.ITF);
            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

            decodeFormats.addAll(ONE_D_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);
        }

        // Hashtable rejects null keys and values; decodeFormats is always a non-null Vector here.
        hintMap.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
