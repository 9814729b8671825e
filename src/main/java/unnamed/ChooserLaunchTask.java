/*
 * Starts the share chooser on the main thread, letting the chosen app read the image. A closing
 * screen cancels the share and a failed start fails it; either clears the launched flag.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * invoke runs the static launch helper with the event name "shareOpen", and launch takes the event
 * and failure text as arguments. The owner's delegate must be a ShareHost, since launch casts it.
 * Results go back through the owner's sendShareResult, and the launched flag is a reference shared
 * with the caller.
 */
public final class ChooserLaunchTask implements Function2<Object, Object, Object> {
    private final DelegatingWrapper owner;
    private final Intent chooser;
    private final Ref.BooleanRef launched;
    private final Uri imageUri;

    public ChooserLaunchTask(DelegatingWrapper owner, Intent chooser, Ref.BooleanRef launched, Uri imageUri, String shareId, Continuation<?> continuation) {
        this.owner = owner;
        this.chooser = chooser;
        this.launched = launched;
        this.imageUri = imageUri;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        launch(owner, chooser, imageUri, launched, "shareOpen", "No app can share this content");
        return Unit.INSTANCE;
    }

    static void launch(DelegatingWrapper owner, Intent intent, Uri imageUri, Ref.BooleanRef launched, String event, String failure) {
        ShareHost host = (ShareHost)owner.delegate;
        // Checked before the intent is touched, so a finishing activity never receives
        // startActivity and the caller hears ShareCancelled under the same event.
        if(host.activity.isFinishing()) {
            launched.element = false;
            owner.sendShareResult(event, ShareCancelled.INSTANCE);
            return;
        }
        if(imageUri != null) {
            // The ClipData URI with the read grant lets the chosen app open the image; with no
            // image the intent is sent without a grant.
            intent.setClipData(ClipData.newRawUri(null, imageUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            host.activity.startActivity(intent);
        } catch(ActivityNotFoundException e) {
            launched.element = false;
            owner.sendShareResult(event, new ShareFailure(ShareErrorCode.LAUNCH_FAILED, failure));
        }
    }
}
