/*
 * Decodes one barcode from a bitmap. The image is scaled to half its width and height, and the
 * caller's bitmap is recycled. The reader is limited to four product formats, four more 1D
 * formats, QR Code and Data Matrix. The image is binarized with HybridBinarizer and decoded. The
 * result is null when the bitmap is null or decoding throws.
 */
package barcode.decode;

import android.graphics.Bitmap;

import app.base.common.util.BitmapUtils;
import app.base.common.view.scan.barcode.camera.decoding.BitmapLuminanceSource;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

public class BarcodeDecoder {

    public static Result decode(Bitmap bitmap) {
        if (bitmap != null) {
            // Integer division halves each side, so a 1080x1920 bitmap becomes 540x960 and a
            // 1081-pixel width becomes 540.
            int width = bitmap.getWidth()/2;
            int height = bitmap.getHeight()/2;
            
            Bitmap buffBitmap = BitmapUtils.scaleBitmap(bitmap, width, height);
            // The input bitmap is recycled here, so callers must not draw or reuse it after
            // calling decode.
            bitmap.recycle();
            
            MultiFormatReader multiFormatReader = new MultiFormatReader();

            // 解码的参数
            Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);

            Vector<BarcodeFormat> possibleFormats = new Vector<BarcodeFormat>();
            if (possibleFormats.isEmpty()) {
                possibleFormats = new Vector<BarcodeFormat>();
                Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);

                PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
                PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
                PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
                PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
                Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
                ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
                ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
                ONE_D_FORMATS.add(BarcodeFormat.ITF);

                Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
                QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
                Vector<BarcodeFormat> DATAMATRIX_FORMATS = new Vector<BarcodeFormat>(1);
                DATAMATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

                // The final list holds ten formats in this order: UPC-A, UPC-E, EAN-13, EAN-8,
                // Code 39, Code 93, Code 128, ITF, QR Code, Data Matrix.
                possibleFormats.addAll(ONE_D_FORMATS);
                possibleFormats.addAll(QR_CODE_FORMATS);
                possibleFormats.addAll(DATAMATRIX_FORMATS);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
            multiFormatReader.setHints(hints);

            try {
                LuminanceSource source = new BitmapLuminanceSource(buffBitmap);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

                // decodeWithState keeps the hints set above, whereas
                // MultiFormatReader.decode(image) would reset them.
                Result result = multiFormatReader.decodeWithState(binaryBitmap);

                return result;
            } catch (Exception e) {
                // When no barcode is found, ZXing throws NotFoundException, which is caught here,
                // and decode returns null.
                e.printStackTrace();
            }
        }

        return null;
    }
}
