/*
 * Static helpers that each forward one call to the same-named method of the FragmentActivity
 * passed first, handing back its result unchanged. No state is kept and no arguments are checked,
 * so a null activity fails with NullPointerException at the forwarded call, and every exception
 * the activity method throws reaches the caller as is. Nothing here checks whether the running
 * platform provides a method; any such check has to happen before calling in. Several calls come
 * in pairs, such as register and unregister of lifecycle callbacks, and start and stop of local
 * voice interaction.
 */
package com.ss.android.download.api.activity;

import android.app.Application;
import android.app.PictureInPictureParams;
import android.app.VoiceInteractor;
import android.app.assist.AssistContent;
import android.content.ComponentName;
import android.content.LocusId;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.ActionMode;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.Menu;
import android.view.SearchEvent;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.function.Consumer;

// Thin static wrappers around newer FragmentActivity APIs.
public final class ActivityApi$$ExternalSyntheticApiModelOutline0 {
    /**
     * Asks the activity afresh on each call; nothing is cached between calls.
     */
    public static int getMaxNumPictureInPictureActions(FragmentActivity activity) {
        return activity.getMaxNumPictureInPictureActions();
    }

    public static VoiceInteractor getVoiceInteractor(FragmentActivity activity) {
        return activity.getVoiceInteractor();
    }

    /**
     * Forwards to the getter, whereas onProvideReferrer further down forwards to the activity's
     * overridable provider method.
     */
    public static Uri getReferrer(FragmentActivity activity) {
        return activity.getReferrer();
    }

    /**
     * The type value goes through unvalidated, so any range check is left to the activity.
     */
    public static ActionMode onWindowStartingActionMode(FragmentActivity activity, ActionMode.Callback callback, int type) {
        return activity.onWindowStartingActionMode(callback, type);
    }

    public static DragAndDropPermissions requestDragAndDropPermissions(FragmentActivity activity, DragEvent event) {
        return activity.requestDragAndDropPermissions(event);
    }

    public static void showLockTaskEscapeMessage(FragmentActivity activity) {
        activity.showLockTaskEscapeMessage();
    }

    /**
     * Callbacks are registered on this activity; remove them through
     * unregisterActivityLifecycleCallbacks with the same object.
     */
    public static void registerActivityLifecycleCallbacks(FragmentActivity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setPictureInPictureParams(FragmentActivity activity, PictureInPictureParams params) {
        activity.setPictureInPictureParams(params);
    }

    public static void onProvideAssistContent(FragmentActivity activity, AssistContent content) {
        activity.onProvideAssistContent(content);
    }

    public static void setLocusContext(FragmentActivity activity, LocusId id, Bundle bundle) {
        activity.setLocusContext(id, bundle);
    }

    public static void startLocalVoiceInteraction(FragmentActivity activity, Bundle bundle) {
        activity.startLocalVoiceInteraction(bundle);
    }

    /**
     * Consumer is a raw type, so values the activity hands it are not type-checked at this layer.
     */
    public static void onGetDirectActions(FragmentActivity activity, CancellationSignal signal, Consumer consumer) {
        activity.onGetDirectActions(signal, consumer);
    }

    public static void onPerformDirectAction(FragmentActivity activity, String actionId, Bundle bundle, CancellationSignal signal,
            Consumer consumer) {
        activity.onPerformDirectAction(actionId, bundle, signal, consumer);
    }

    /**
     * The list and menu are passed through as they are, so any shortcut groups the activity adds
     * end up in the caller's list.
     */
    public static void onProvideKeyboardShortcuts(FragmentActivity activity, List list, Menu menu, int deviceId) {
        activity.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    public static void onTopResumedActivityChanged(FragmentActivity activity, boolean isTopResumed) {
        activity.onTopResumedActivityChanged(isTopResumed);
    }

    /**
     * NameNotFoundException is declared and propagated untouched, so callers must catch or declare
     * it.
     */
    public static void setVrModeEnabled(FragmentActivity activity, boolean enabled, ComponentName name)
            throws PackageManager.NameNotFoundException {
        activity.setVrModeEnabled(enabled, name);
    }

    public static boolean onPictureInPictureRequested(FragmentActivity activity) {
        return activity.onPictureInPictureRequested();
    }

    /**
     * This overload takes params and returns the activity's boolean result; the no-argument
     * overload further down returns nothing.
     */
    public static boolean enterPictureInPictureMode(FragmentActivity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }

    public static boolean showAssist(FragmentActivity activity, Bundle bundle) {
        return activity.showAssist(bundle);
    }

    public static boolean onSearchRequested(FragmentActivity activity, SearchEvent event) {
        return activity.onSearchRequested(event);
    }

    public static boolean shouldShowRequestPermissionRationale(FragmentActivity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * The boolean result comes straight from the activity, with no retry or fallback here.
     */
    public static boolean setTranslucent(FragmentActivity activity, boolean translucent) {
        return activity.setTranslucent(translucent);
    }

    public static Uri onProvideReferrer(FragmentActivity activity) {
        return activity.onProvideReferrer();
    }

    public static ActionMode startActionMode(FragmentActivity activity, ActionMode.Callback callback, int type) {
        return activity.startActionMode(callback, type);
    }

    /**
     * Counterpart of startLocalVoiceInteraction above; this forwards only the stop request.
     */
    public static void stopLocalVoiceInteraction(FragmentActivity activity) {
        activity.stopLocalVoiceInteraction();
    }

    /**
     * Forwards removal of the given callbacks object from this activity.
     */
    public static void unregisterActivityLifecycleCallbacks(FragmentActivity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.unregisterActivityLifecycleCallbacks(callbacks);
    }

    /**
     * This and the other two window flag setters below each forward a single boolean and return
     * nothing.
     */
    public static void setShowWhenLocked(FragmentActivity activity, boolean flag) {
        activity.setShowWhenLocked(flag);
    }

    public static boolean isInPictureInPictureMode(FragmentActivity activity) {
        return activity.isInPictureInPictureMode();
    }

    public static void enterPictureInPictureMode(FragmentActivity activity) {
        activity.enterPictureInPictureMode();
    }

    public static void setInheritShowWhenLocked(FragmentActivity activity, boolean flag) {
        activity.setInheritShowWhenLocked(flag);
    }

    /**
     * isVoiceInteraction and isVoiceInteractionRoot below are separate queries, each forwarded on
     * its own call.
     */
    public static boolean isVoiceInteraction(FragmentActivity activity) {
        return activity.isVoiceInteraction();
    }

    public static void onLocalVoiceInteractionStopped(FragmentActivity activity) {
        activity.onLocalVoiceInteractionStopped();
    }

    public static void setTurnScreenOn(FragmentActivity activity, boolean flag) {
        activity.setTurnScreenOn(flag);
    }

    public static boolean isActivityTransitionRunning(FragmentActivity activity) {
        return activity.isActivityTransitionRunning();
    }

    public static void onLocalVoiceInteractionStarted(FragmentActivity activity) {
        activity.onLocalVoiceInteractionStarted();
    }

    public static boolean isInMultiWindowMode(FragmentActivity activity) {
        return activity.isInMultiWindowMode();
    }

    public static boolean isVoiceInteractionRoot(FragmentActivity activity) {
        return activity.isVoiceInteractionRoot();
    }

    /**
     * Returns the activity's answer as is; startLocalVoiceInteraction above forwards without
     * consulting it.
     */
    public static boolean isLocalVoiceInteractionSupported(FragmentActivity activity) {
        return activity.isLocalVoiceInteractionSupported();
    }
}
