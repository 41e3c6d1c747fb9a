/*
 * Static wrappers that pass most calls through unchanged to one platform constructor, method or
 * field write, so callers reach those APIs through a plain static call. Five of them send the
 * Bundle-argument forms of query, insert, update, delete and call to a PluginContentProvider. The
 * others build platform objects or set fields on objects the caller passes in. No state is kept,
 * and the forwarding methods return whatever the wrapped call returns.
 */
package androidx.tracing;

import android.app.NotificationChannel;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.ArraySet;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import com.anythink.expressad.activity.ATBaseActivity;
import com.bytedance.pangle.activity.GenerateProxyActivity;
import com.bytedance.pangle.activity.GenerateProxyAppCompatActivity;
import com.bytedance.pangle.provider.PluginContentProvider;

import java.util.Map;

/** Outlined calls to platform APIs that only exist on newer API levels. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The overloads named m differ only in their parameter types, so each call site's argument
     * types choose which wrapper runs.
     */
    public static int m(PluginContentProvider pluginContentProvider, Uri uri, ContentValues contentValues, Bundle bundle) {
        return pluginContentProvider.update(uri, contentValues, bundle);
    }

    public static int m(PluginContentProvider pluginContentProvider, Uri uri, Bundle bundle) {
        return pluginContentProvider.delete(uri, bundle);
    }

    public static NotificationChannel m(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The Bundle carries the query arguments, and the Cursor comes back exactly as the provider
     * returns it.
     */
    public static Cursor m(PluginContentProvider pluginContentProvider, Uri uri, String[] projection, Bundle bundle, CancellationSignal cancellationSignal) {
        return pluginContentProvider.query(uri, projection, bundle, cancellationSignal);
    }

    /**
     * The two counts set an encrypt-then-skip cycle: 1 and 9 encrypt one block and then skip nine.
     */
    public static MediaCodec.CryptoInfo.Pattern m(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    /**
     * This has the same parameter types as the update wrapper, and Java cannot overload on return
     * type alone, so it needs its own name.
     */
    public static Uri m_4(PluginContentProvider pluginContentProvider, Uri uri, ContentValues contentValues, Bundle bundle) {
        return pluginContentProvider.insert(uri, contentValues, bundle);
    }

    public static Bundle m(PluginContentProvider pluginContentProvider, String authority, String method, String arg, Bundle extras) {
        return pluginContentProvider.call(authority, method, arg, extras);
    }

    /**
     * The capacity is only an initial sizing hint, and the set can still grow past it.
     */
    public static ArraySet m(int capacity) {
        return new ArraySet<>(capacity);
    }

    public static Display m(ATBaseActivity activity) {
        return activity.getDisplay();
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void m() {}

    public static void m(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        // This changes the caller's params object in place and returns nothing.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void m(EditorInfo info, String[] contentMimeTypes) {
        // This stores the array reference itself, so later edits to the caller's array show
        // through info.
        info.contentMimeTypes = contentMimeTypes;
    }

    public static void m(GenerateProxyActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * The body matches the wrapper above and differs only in the receiver type.
     */
    public static void m(GenerateProxyAppCompatActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void m$1() {}
}
