/*
 * Opens one platform's app on the main thread with the trimmed text and url and the loaded image;
 * WhatsApp falls back to WhatsApp Business when only that is installed.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evrodex.social_media.PlatformCapability;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Coroutine block that builds an ACTION_SEND intent for one platform's package and passes it to
 * ChooserLaunchTask.launch. It first checks that the capability's package is installed. The intent
 * carries the image stream or is plain text, with the joined text and url and the payload title as
 * extras.
 */
public final class PlatformShareTask implements Function2<Object, Object, Object> {
    private final DelegatingWrapper owner;
    private final String platformId;
    private final PlatformCapability capability;
    private final Uri imageUri;
    private final String text;
    private final String url;
    private final SharePayload payload;
    private final Ref.BooleanRef launched;

    public PlatformShareTask(DelegatingWrapper owner, String platformId, PlatformCapability capability, Uri imageUri, String text, String url, SharePayload payload, String shareId, Ref.BooleanRef launched, Continuation<?> continuation) {
        this.owner = owner;
        this.platformId = platformId;
        this.capability = capability;
        this.imageUri = imageUri;
        this.text = text;
        this.url = url;
        this.payload = payload;
        this.launched = launched;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ShareHost host = (ShareHost)owner.delegate;
        String packageName = capability.packageName;
        try {
            // Only the NameNotFoundException matters here: the returned info is ignored, and the
            // call serves as an installed check.
            host.activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch(PackageManager.NameNotFoundException e) {
            // Only the id "whatsapp", in any letter case, switches to the Business package; for
            // any other missing platform the original package name is kept.
            packageName = platformId.equalsIgnoreCase("whatsapp") ? "com.whatsapp.w4b" : packageName;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(packageName);
        if(imageUri != null) {
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            intent.setType("text/plain");
        }
        // For example, text "Hi" and url "a.io" give "Hi\na.io"; if only one is non-null that one
        // is used alone; if both are null the result is null.
        String joined = text == null ? url : url == null ? text : text + "\n" + url;
        // An empty or null joined value adds no EXTRA_TEXT, so the target app gets no blank text.
        if(joined != null && !joined.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, joined);
        }
        if(payload.title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, payload.title);
        }
        // launched is a shared Ref.BooleanRef, so whatever ChooserLaunchTask.launch sets on it is
        // seen by every holder of the same ref.
        ChooserLaunchTask.launch(owner, intent, imageUri, launched, "shareOpenIn", platformId + " could not be opened");
        return Unit.INSTANCE;
    }
}
