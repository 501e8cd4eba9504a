package com.selrivik.werewolfkill.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Does the part of Android, the phone's user and the device's apps for the tests and the example:
 * creates a started activity, answers its permission request and its camera or gallery request.
 */
public class PhoneUser {

    /**
     * The device's media store, as far as a camera request needs it: Android hands an app that
     * targets API 23 a scanned Uri for the file it asks the camera to write, here the file's own.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Takes arg as a file's path and, whatever the method, answers with that file's own file
         * Uri under EXTRA_STREAM.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle answer = new Bundle();
            answer.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return answer;
        }

        /**
         * True so the provider counts as started; only call serves anything, the rest answer null
         * or 0 rows.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Starts the game's activity, a plain one, on a device with its media store. */
    public static Activity startGameActivity() {
        // Registered before the activity is built, so its calls to the media store's authority
        // reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Creates the next activity of this app that was started, as Android would; null if none.
     * Requests to the system and other apps are answered through their requester instead.
     */
    public static Activity startedActivity(Activity from) throws Exception {
        Intent intent;
        // Each call takes an intent off the queue; those without a component, meant for the system
        // or other apps, are dropped here.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null) {
            return null;
        }
        // A class name that is missing, or not an Activity, throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the activity's permission request: the granted ones are allowed, the others refused. */
    public static List<String> answerPermissions(Activity activity, Set<String> granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        List<String> answers = new ArrayList<>();
        // No request yet: an empty list, and nothing is answered.
        if (request == null) {
            return answers;
        }
        // Taken off the queue so answerPicture does not take it for a camera or gallery request.
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            boolean allowed = granted.contains(permission);
            if (allowed) {
                // Granted in the application too, so a later permission check finds it.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            }
            results[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // For example android.permission.CAMERA gives "CAMERA allowed".
            answers.add(permission.substring(permission.lastIndexOf('.') + 1) + (allowed ? " allowed" : " refused"));
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs what the callback posted to the main thread before the answers return.
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /**
     * Answers the activity's camera or gallery request with the picture, or cancels it when the
     * picture is null. Returns the request's action, null when there was none.
     */
    public static String answerPicture(Activity activity, File picture) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            return null;
        }
        Intent answer = null;
        // The camera writes its copy into the file named by EXTRA_OUTPUT, which must be set, and
        // answers with no data.
        if (picture != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else if (picture != null) {
            // Any other action, such as a gallery pick, gets a content Uri whose stream reads the
            // picture's bytes.
            Uri picked = Uri.parse("content://media/external/images/media/1");
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(picture));
            answer = new Intent().setData(picked);
        }
        // A null picture cancels, with no data.
        shadowOf(activity).receiveResult(request.intent, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        return request.intent.getAction();
    }
}
