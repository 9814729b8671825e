/*
 * Stand-in for Firebase Messaging's notification image download, whose called member exists only
 * in a shrunk build: downloadInto(download, source) fetches the image at the URL, decodes it and
 * completes the task source with the bitmap, or with the failure.
 */
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ImageDownload {
    private final URL url;

    public ImageDownload(URL url) {
        this.url = url;
    }

    public static void downloadInto(ImageDownload download, TaskCompletionSource<Object> source) {
        try(InputStream in = download.url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if(bitmap == null) {
                throw new IOException("Failed to decode image from " + download.url);
            }
            source.setResult(bitmap);
        } catch(Exception e) {
            source.setException(e);
        }
    }
}
