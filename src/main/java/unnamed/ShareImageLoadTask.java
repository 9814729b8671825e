/*
 * Kind 10 loads a share's image (a data:, http(s) or file URL) off the main thread, up to 10 MB,
 * into the cache as <shareId>.<type from its magic bytes>, and gives the content URI that the
 * receiving app may read, or the error code.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ShareImageLoadTask implements Function2<Object, Object, Object> {
    public static final int LIMIT = 10 * 1024 * 1024;
    private final String imageUrl;
    private final DelegatingWrapper owner;
    private final String shareId;
    private final int kind;

    public ShareImageLoadTask(String imageUrl, DelegatingWrapper owner, String shareId, Continuation<?> continuation, int kind) {
        this.imageUrl = imageUrl;
        this.owner = owner;
        this.shareId = shareId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch(kind) {
            case 10: {
                ShareHost host = (ShareHost)owner.delegate;
                try {
                    byte[] data = read(host);
                    if(data.length == 0) {
                        throw new IOException("Empty image");
                    }
                    if(data.length > LIMIT) {
                        return new Pair<Uri, ShareErrorCode>(null, ShareErrorCode.IMAGE_TOO_LARGE);
                    }
                    File file = new File(host.activity.getCacheDir(), "shared_images/" + shareId + "." + DelegatingWrapper.imageMimeType(data).substring(6));
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), data);
                    return new Pair<Uri, ShareErrorCode>(FileProvider.getUriForFile(host.activity, host.activity.getPackageName() + ".shareprovider", file), null);
                } catch(IOException | RuntimeException e) {
                    return new Pair<Uri, ShareErrorCode>(null, ShareErrorCode.IMAGE_LOAD_FAILED);
                }
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    // Reads at most one byte past the limit, which is enough to tell that the image is too large.
    private byte[] read(ShareHost host) throws IOException {
        if(imageUrl.startsWith("data:")) {
            int comma = imageUrl.indexOf(',');
            String body = imageUrl.substring(comma + 1);
            return imageUrl.substring(0, comma).endsWith(";base64") ? Base64.decode(body, Base64.DEFAULT) : Uri.decode(body).getBytes(StandardCharsets.UTF_8);
        }
        InputStream in;
        if(imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            // A toast asks the user to wait while the image downloads.
            host.activity.runOnUiThread(new TaskRunnable(28, host.activity, null));
            in = new URL(imageUrl).openStream();
        } else if(imageUrl.startsWith("file:")) {
            in = new FileInputStream(Uri.parse(imageUrl).getPath());
        } else {
            throw new IOException("Unsupported image URL");
        }
        try(InputStream stream = in) {
            return stream.readNBytes(LIMIT + 1);
        }
    }
}
