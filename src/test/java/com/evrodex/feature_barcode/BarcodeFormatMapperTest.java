package com.evrodex.feature_barcode;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class BarcodeFormatMapperTest {
    private final BarcodeFormatMapper mapper = BarcodeFormatMapper.INSTANCE;

    @Test
    public void mapsSingleFlagsAndRejectsCombinedOnes() {
        assertEquals(0x100, mapper.jsFormatToMlKit(0x100));
        assertEquals(0, mapper.jsFormatToMlKit(3));
    }

    @Test
    public void listDropsDuplicatesAndFallsBackToZero() {
        assertEquals(Arrays.asList(0x100, 32), mapper.jsFormatsArrayToMlKit(Arrays.asList(0x100, 0x100, 32)));
        assertEquals(Collections.singletonList(0), mapper.jsFormatsArrayToMlKit(Arrays.asList(1, 7)));
        assertEquals(Collections.singletonList(0), mapper.jsFormatsArrayToMlKit(Collections.emptyList()));
    }

    @Test
    public void namesFormats() {
        assertEquals("UPC_A", mapper.mlKitFormatToNormalizedName(0x200));
        assertEquals("UNKNOWN", mapper.mlKitFormatToNormalizedName(0));
    }

    @Test
    public void normalizesUpcAOnlyForThirteenDigitEan() {
        assertEquals("123456789012", mapper.normalizeUpcA("0123456789012", 32));
        assertEquals("1123456789012", mapper.normalizeUpcA("1123456789012", 32));
        assertEquals("0123456789012", mapper.normalizeUpcA("0123456789012", 64));
    }
}
