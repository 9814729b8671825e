/*
 * Unit tests for the mapper between the page's numeric barcode format codes and the scanner's
 * format ids and display names.
 */
package com.evrodex.feature_barcode;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class BarcodeFormatMapperTest {
    private final BarcodeFormatMapper mapper = BarcodeFormatMapper.INSTANCE;

    @Test
    public void listDropsDuplicatesAndFallsBackToZero() {
        // The repeated 0x100 collapses to one entry, and first-seen order is kept.
        assertEquals(Arrays.asList(0x100, 32), mapper.jsFormatsArrayToMlKit(Arrays.asList(0x100, 0x100, 32)));
        // An empty request becomes the single id 0 rather than an empty list.
        assertEquals(Collections.singletonList(0), mapper.jsFormatsArrayToMlKit(Collections.emptyList()));
    }

    @Test
    public void anUnmappedFormatIsNamedUnknown() {
        assertEquals("UNKNOWN", mapper.mlKitFormatToNormalizedName(0));
    }

    @Test
    public void normalizesUpcAOnlyForThirteenDigitEan() {
        assertEquals("1123456789012", mapper.normalizeUpcA("1123456789012", 32));
        // The leading zero survives here because the format is 64, not 32.
        assertEquals("0123456789012", mapper.normalizeUpcA("0123456789012", 64));
    }
}
