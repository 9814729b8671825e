package com.evrodex.feature_barcode;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import unnamed.ColorFactory;
import unnamed.ColorValue;

public class FeatureBarcodeSupportTest {
    @Test
    public void futureResumeRunnableResumesWithTheFuturesValue() throws Exception {
        List<Object> results = new ArrayList<>();
        Continuation<String> continuation = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        SettableFuture<String> future = SettableFuture.create();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        future.addListener(new FutureResumeRunnable<>(continuation, future), executor);
        future.set("provider");
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(List.of("provider"), results);
    }

    @Test
    public void scannerColoursReadBackAsSet() {
        ScannerAnimationConfig config = ScannerAnimationConfig.INSTANCE;
        assertEquals(ColorValue.PRIMARY_TINT, config.getBORDER_COLOR_0d7_KjU());
        assertEquals(ColorValue.PRIMARY_TINT, config.getFLASH_ON_BG_0d7_KjU());
        assertEquals(ColorValue.SECONDARY_TINT, config.getFLASH_ON_ICON_0d7_KjU());
        assertEquals(0xFF00C853L << 32, config.getACCENT_COLOR_0d7_KjU());
        assertEquals(ColorFactory.fromArgb(0xFF00C853L), config.getACCENT_COLOR_0d7_KjU());
    }
}
