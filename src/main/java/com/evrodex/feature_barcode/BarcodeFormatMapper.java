/*
 * Translates barcode format codes from the JS side into the ML Kit format values and turns ML Kit
 * values into normalized names. Both sides use the same single-bit values, so known codes map to
 * themselves and anything else maps to 0. The list version removes duplicates and collapses the
 * whole result to [0] when any entry is unknown. normalizeUpcA drops a leading "0" from
 * 13-character values read as format 32.
 */
package com.evrodex.feature_barcode;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.CollectionUtils;

public final class BarcodeFormatMapper {
    public static final int $stable = 0;
    public static final BarcodeFormatMapper INSTANCE = new BarcodeFormatMapper();

    private BarcodeFormatMapper() {
    }

    /**
     * Only exact single flags match. 0x100 gives 0x100, while a combined value such as 3 (1|2), or
     * any unlisted number, gives 0.
     */
    public final int jsFormatToMlKit(int jsFormat) {
        switch(jsFormat) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 4: {
                return 4;
            }
            case 8: {
                return 8;
            }
            case 16: {
                return 16;
            }
            case 32: {
                return 32;
            }
            case 64: {
                return 64;
            }
            case 0x80: {
                return 0x80;
            }
            case 0x100: {
                return 0x100;
            }
            case 0x400: {
                return 0x400;
            }
            case 0x800: {
                return 0x800;
            }
            case 0x1000: {
                return 0x1000;
            }
            case 0x200: {
                return 0x200;
            }
        }

        return 0;
    }

    /**
     * A null list throws at getClass; an empty list gives [0].
     */
    public final List<Integer> jsFormatsArrayToMlKit(List<Integer> formats) {
        formats.getClass();
        Integer fallbackFormat = 0;
        if(formats.isEmpty()) {
            return CollectionUtils.singletonListOf(fallbackFormat);
        }

        Iterable<Integer> source = formats;
        // The size is only a starting capacity; 10 is used when the source size is not known.
        ArrayList<Integer> destination = new ArrayList<>(CollectionUtils.sizeOrDefault(source, 10));
        for(Integer format : source) {
            destination.add(Integer.valueOf(BarcodeFormatMapper.INSTANCE.jsFormatToMlKit(format.intValue())));
        }

        // Duplicates are removed, so [0x100, 0x100, 32] gives one 0x100 and one 32.
        List<Integer> uniqueFormats = CollectionUtils.toList(CollectionUtils.toUniqueSet(destination));
        // An unmapped format falls back to the single default format
        if(uniqueFormats.contains(fallbackFormat)) {
            return CollectionUtils.singletonListOf(fallbackFormat);
        }

        return uniqueFormats;
    }

    /**
     * Uses the same values as jsFormatToMlKit; note that 0x200 is UPC_A and 0x400 is UPC_E, out of
     * numeric order in the switch. Any other value gives "UNKNOWN".
     */
    public final String mlKitFormatToNormalizedName(int format) {
        switch(format) {
            case 1: {
                return "CODE_128";
            }
            case 2: {
                return "CODE_39";
            }
            case 4: {
                return "CODE_93";
            }
            case 8: {
                return "CODABAR";
            }
            case 16: {
                return "DATA_MATRIX";
            }
            case 32: {
                return "EAN_13";
            }
            case 64: {
                return "EAN_8";
            }
            case 0x80: {
                return "ITF";
            }
            case 0x100: {
                return "QR_CODE";
            }
            case 0x400: {
                return "UPC_E";
            }
            case 0x800: {
                return "PDF417";
            }
            case 0x1000: {
                return "AZTEC";
            }
            case 0x200: {
                return "UPC_A";
            }
        }

        return "UNKNOWN";
    }

    /**
     * Format 32 is EAN_13 in the name table. A 13-character value starting with "0" loses that
     * digit, so "0123456789012" becomes "123456789012". Other formats, other lengths, or a value
     * with no leading "0" come back unchanged; a null value throws.
     */
    public final String normalizeUpcA(String value, int format) {
        value.getClass();
        if(format == 32 && value.length() == 13) {
            value = StringUtils.startsWith(value, "0", false) ? value.substring(1) : value;
        }

        return value;
    }
}
