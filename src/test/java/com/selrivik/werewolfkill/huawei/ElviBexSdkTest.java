/*
 * Drives the picture and microphone extension end to end under Robolectric. Each test calls a
 * function through AirRuntime, creates the activity it started with PhoneUser, answers its
 * permission and camera or gallery request, and checks the event the game receives. Picture events
 * are checked as JSON against a sample photo that must report a 90-degree rotation. A separate
 * test rewrites the orientation tag to check the degree mapping. Each test starts from a fresh
 * game activity with the static receiver cleared.
 */
package com.selrivik.werewolfkill.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.elvibex.ane.activity.OpenCameraActivity;
import com.elvibex.ane.utils.AppConstants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ElviBexSdkTest {
    /**
     * Extension id used to find its descriptor and create its context.
     */
    private static final String ANE = "com.elvibex.ane";
    /**
     * Sample picture whose byte length and rotation the picture events must report.
     */
    private static final File PHOTO = new File("src/test/resources/photo.jpg");
    /**
     * The three permissions the camera activity requests; granting only CAMERA leads to the
     * refusal event, as tested below.
     */
    private static final Set<String> CAMERA_PERMISSIONS = Set.of(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    private AirRuntime runtime;

    @Before
    public void startGame() {
        // a new process: the receiver is registered again on this game's activity
        AppConstants.receiver = null;
        runtime = new AirRuntime(PhoneUser.startGameActivity());
    }

    private Activity call(String function, String... args) throws Exception {
        runtime.call(ANE, function, args);
        // Returns the activity the call started, already created, so the test can answer its
        // requests; null when none was started.
        return PhoneUser.startedActivity(runtime.gameActivity);
    }

    private void assertPictureEvent(String code, String imgName) throws Exception {
        // Checks only the latest event, so earlier events in the same test don't matter.
        assertEquals(code, runtime.lastEvent().code());
        JSONObject json = new JSONObject(runtime.lastEvent().level());
        assertEquals("avatar", json.getString("location"));
        // The path must end in the shared directory and this activity's fixed file name, such as
        // cameraRollImage.jpg for the gallery.
        assertTrue(json.getString("imgPath").endsWith("/camera/img_cache/" + imgName));
        // imgLength is sent as a string, so the expected length is turned into one too.
        assertEquals(PHOTO.length() + "", json.getString("imgLength"));
        assertEquals(90, json.getInt("degree"));
        // Also checks the file on disk, proving the whole picture was copied.
        assertEquals(PHOTO.length(), new File(json.getString("imgPath")).length());
    }

    @Test
    public void openCameraSendsTakenPicture() throws Exception {
        Activity camera = call("openCamera", "avatar");
        // Granting all three lets the activity go on to the camera request answered next.
        PhoneUser.answerPermissions(camera, CAMERA_PERMISSIONS);
        PhoneUser.answerPicture(camera, PHOTO);
        assertPictureEvent("camera_success_event", "cameraImage.jpg");
        assertTrue(camera.isFinishing());
    }

    @Test
    public void openCameraKeepsPictureWhenRecreated() throws Exception {
        Activity camera = call("openCamera", "avatar");
        PhoneUser.answerPermissions(camera, CAMERA_PERMISSIONS);
        // Takes the pending camera request from the first activity, so its result can be delivered
        // to the recreated one.
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        // the camera app has written the picture when the rotated activity is created again
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(PHOTO.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // A non-null Bundle makes this a recreation from saved state, started by the same Intent.
        Activity recreated = Robolectric.buildActivity(OpenCameraActivity.class, camera.getIntent()).setup(new Bundle()).get();
        shadowOf(recreated).receiveResult(request.intent, Activity.RESULT_OK, null);
        // Lets the posted broadcast reach the receiver before the event is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertPictureEvent("camera_success_event", "cameraImage.jpg");
    }

    @Test
    public void openCameraRefusedOrCancelled() throws Exception {
        Activity camera = call("openCamera", "avatar");
        PhoneUser.answerPermissions(camera, Set.of(Manifest.permission.CAMERA));
        // With only CAMERA allowed, the refusal event carries empty data and the activity closes.
        assertEquals(new AirRuntime.Event("refuse_camera_event", ""), runtime.lastEvent());
        assertTrue(camera.isFinishing());

        // Cleared so the null check below sees only the second call's events.
        runtime.events.clear();
        camera = call("openCamera", "avatar");
        PhoneUser.answerPermissions(camera, CAMERA_PERMISSIONS);
        // Answering with null cancels the camera request, and a cancel sends no event.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, PhoneUser.answerPicture(camera, null));
        assertNull(runtime.lastEvent());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void openCameraRollCopiesPickedPicture() throws Exception {
        Activity gallery = call("openCameraRoll", "avatar");
        // Only read-storage permission is needed before the gallery opens.
        PhoneUser.answerPermissions(gallery, Set.of(Manifest.permission.READ_EXTERNAL_STORAGE));
        PhoneUser.answerPicture(gallery, PHOTO);
        assertPictureEvent("camera_roll_success_event", "cameraRollImage.jpg");
    }

    @Test
    public void openCameraRollRefused() throws Exception {
        Activity gallery = call("openCameraRoll", "avatar");
        // Refusing everything: the gallery request is never made, so answerPicture finds none and
        // returns null.
        PhoneUser.answerPermissions(gallery, Set.of());
        assertEquals(new AirRuntime.Event("refuse_camera_roll_event", ""), runtime.lastEvent());
        assertNull(PhoneUser.answerPicture(gallery, PHOTO));
    }

    @Test
    public void openMicPermissionAllowsOnlyGranted() throws Exception {
        // One event each way: refuse when denied, allow when granted.
        PhoneUser.answerPermissions(call("openMicPermission"), Set.of());
        assertEquals(new AirRuntime.Event("refuse_mic_permission_event", ""), runtime.lastEvent());

        PhoneUser.answerPermissions(call("openMicPermission"), Set.of(Manifest.permission.RECORD_AUDIO));
        assertEquals(new AirRuntime.Event("allow_mic_permission_event", ""), runtime.lastEvent());

        // granted before: allowed without asking again
        runtime.events.clear();
        Activity mic = call("openMicPermission");
        // The grant from the previous call persists, so no request is made and the answer list is
        // empty.
        assertTrue(PhoneUser.answerPermissions(mic, Set.of()).isEmpty());
        assertEquals(new AirRuntime.Event("allow_mic_permission_event", ""), runtime.lastEvent());
    }

    @Test
    public void exifOrientationReadAsDegrees() throws Exception {
        // One temp copy is reused; each case restores the sample, writes one orientation value and
        // reads it back.
        File picture = File.createTempFile("exif", ".jpg");
        // Pairs of EXIF orientation value and expected degrees; 90 is already covered by the
        // sample photo.
        int[][] cases = {{ExifInterface.ORIENTATION_ROTATE_180, 180}, {ExifInterface.ORIENTATION_ROTATE_270, 270},
            {ExifInterface.ORIENTATION_NORMAL, 0}};
        for (int[] orientation : cases) {
            Files.copy(PHOTO.toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            ExifInterface exif = new ExifInterface(picture.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation[0] + "");
            exif.saveAttributes();
            assertEquals(orientation[1], AppConstants.getExifOrientation(picture.getPath()));
        }
        // A file that does not exist fails to open, which gives 0.
        assertEquals(0, AppConstants.getExifOrientation(new File("missing.jpg").getPath()));
    }
}
