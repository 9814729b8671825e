/*
 * Stand-in for ML Kit's barcode scanner: decodes each frame with zxing, for the ML Kit formats it
 * was made for (0: all of them), and hands back ML Kit Barcode objects with their value, format
 * and bounding box in the frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector {
    // zxing's formats in the order of ML Kit's format bits: CODE_128 is 1, CODE_39 2, ... AZTEC 0x1000.
    private static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public BarcodeDetector(List<Integer> formats) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for(int i = 0; i < FORMATS.size(); i++) {
            if(formats.contains(1 << i)) {
                wanted.add(FORMATS.get(i));
            }
        }
        if(!wanted.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        }
    }

    public Task<List<Barcode>> process(CompletionTarget frame) {
        List<Barcode> barcodes = new ArrayList<>();
        Bitmap bitmap = frame.bitmap;
        if(bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            try {
                for(Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints)) {
                    barcodes.add(new Barcode(new Source(result)));
                }
            } catch(NotFoundException e) {
                // No code in this frame.
            }
        }
        return Tasks.forResult(barcodes);
    }

    // One decoded code as ML Kit's barcode reads it: text, format bit (0: unknown) and the box
    // around its result points.
    private static final class Source implements BarcodeSource {
        private final Result result;

        Source(Result result) {
            this.result = result;
        }

        /**
         * A zxing format outside FORMATS, such as one found when no format hint is set, gives 0
         * here, whereas ML Kit reports an unknown format as -1.
         */
        public int getFormat() {
            int index = FORMATS.indexOf(result.getBarcodeFormat());
            return index < 0 ? 0 : 1 << index;
        }

        /**
         * Every code is typed as text in this stub, unlike ML Kit, which classifies values such as
         * URLs, Wi-Fi or contacts.
         */
        public int getValueType() {
            return Barcode.TYPE_TEXT;
        }

        public Rect getBoundingBox() {
            Rect box = null;
            for(ResultPoint point : result.getResultPoints()) {
                if(point == null) {
                    continue;
                }
                int x = Math.round(point.getX());
                int y = Math.round(point.getY());
                if(box == null) {
                    box = new Rect(x, y, x, y);
                } else {
                    box.union(x, y);
                }
            }
            return box;
        }

        public String getDisplayValue() {
            return result.getText();
        }

        public String getRawValue() {
            return result.getText();
        }

        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        /**
         * No corner points in this stub, unlike ML Kit, which gives the code's four corners.
         */
        public Point[] getCornerPoints() {
            return null;
        }

        /**
         * This and the structured getters below are always null here, even for values that ML Kit
         * would parse into these fields.
         */
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        public Barcode.Email getEmail() {
            return null;
        }

        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        public Barcode.Phone getPhone() {
            return null;
        }

        public Barcode.Sms getSms() {
            return null;
        }

        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
