/*
 * Lets the game pick a picture from the device gallery. onCreate records the request's location,
 * asks for read-storage permission where the platform requires a runtime grant, and then starts
 * the gallery pick. The picked content Uri is copied to a fixed file in IMGPATH. A JSON message
 * with the location, path, byte length and EXIF rotation is then broadcast inside the app; a
 * refused permission broadcasts a refusal event instead. The location travels through the static
 * AppConstants.IMG_LOCATION, so it must be set before the result arrives.
 */
package com.elvibex.ane.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.elvibex.ane.receiver.ElviBexReceiver;
import com.elvibex.ane.utils.AppConstants;
import com.elvibex.ane.utils.DefinitionEventName;
import com.elvibex.ane.utils.DefinitionKeyName;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenCameraRollActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback{
	
	/**
	 * Fixed name, so each pick overwrites the previous copy and the game always reads the latest
	 * one.
	 */
	private final static String IMAGE_FILE_NAME = "cameraRollImage.jpg";
	
	/**
	 * Same value as REQUEST_CODE, which does not clash because permission answers and activity
	 * results come back through different callbacks.
	 */
	private static final int PICK_A_PICTURE = 11;
	
	private static final int REQUEST_CODE = 11;
	
	//相册图片复制到拍照所用的图片目录，游戏可直接读取
	private final static String IMGPATH = OpenCameraActivity.IMGPATH;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the restore check, so a recreated activity also refreshes the static
		// location; an Intent started without extras would throw here.
		AppConstants.IMG_LOCATION = this.getIntent().getExtras().getString("location");
		if (savedInstanceState != null) {//重建时相册或权限请求仍在进行，结果会回到这里
			return;
		}
		
		// 没有权限，申请权限
		if (Build.VERSION.SDK_INT >= 23
				&& ContextCompat.checkSelfPermission(OpenCameraRollActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// Runtime permission requests exist only from API 23; below that, or when already
			// granted, the gallery opens at once. The answer returns through
			// onRequestPermissionsResult with REQUEST_CODE.
			ActivityCompat.requestPermissions(OpenCameraRollActivity.this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
		} else {
			startCameraRoll();
		}
	}

	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty grantResults or another request code also takes the refusal branch, so the game
		// is told something and the activity closes.
		if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startCameraRoll();
		} else {	// 权限被拒绝下，提示无法打开相册
			Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
			// setPackage keeps the broadcast inside this app.
			intent.setPackage(getPackageName());
			intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.REFUSE_CAMERA_ROLL_EVENT);
			// Empty data, since a refusal carries no payload.
			intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
			
			this.sendBroadcast(intent);
			
			this.finish();
		}
	}
	
	private void startCameraRoll() {
		// ACTION_PICK on the external images collection; the chosen item comes back as a content
		// Uri in the result Intent's data.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, PICK_A_PICTURE);
		Log.i("startCameraRoll", "PICK_A_PICTURE");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == PICK_A_PICTURE) {
			Log.i("startCameraRoll", "PICK_A_PICTURE-resultCode:" + resultCode);
			// A cancelled pick, or one without data, sends nothing and only finishes below.
			if(resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
				File imgFile = new File(IMGPATH, IMAGE_FILE_NAME);
				try {
					// 相册返回content:地址，复制成游戏可读的文件
					imgFile.getParentFile().mkdirs();
					// The picked item is a content Uri, not a path, so it is streamed through the
					// ContentResolver into the file the game can read.
					InputStream in = getContentResolver().openInputStream(data.getData());
					OutputStream out = new FileOutputStream(imgFile);
					try {
						byte[] buffer = new byte[8192];
						int n;
						// Copies at most 8192 bytes per write until read signals the end; with
						// full reads a 20,000-byte picture is written as 8192 + 8192 + 3616.
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
						}
					} finally {
						in.close();
						out.close();
					}
					
					JSONObject jObj = new JSONObject();
					jObj.put("location", AppConstants.IMG_LOCATION);
					// imgPath joins IMGPATH and the name as text, so IMGPATH must end in a
					// separator to match the file written above.
					jObj.put("imgPath", IMGPATH + IMAGE_FILE_NAME);
					// Measured after both streams are closed, so the length counts every copied
					// byte; sent as a string.
					jObj.put("imgLength", imgFile.length() + "");
					// Tells the game how far to rotate the picture; 0 when no orientation can be
					// read.
					jObj.put("degree", AppConstants.getExifOrientation(IMGPATH + IMAGE_FILE_NAME));
					
					// 创建转播,携带Flag
					Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
					intent.setPackage(getPackageName());
					intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.CAMERA_ROLL_SUCCESS_EVENT);
					intent.putExtra(DefinitionKeyName.RECEIVER_DATA, jObj.toString());
					
					this.sendBroadcast(intent);
				} catch (IOException e) {
					Log.e("startCameraRoll", "copy failed", e);
				} catch (JSONException e) {
				}
			}
			// Finishes after success, cancel and copy failure alike, handing control back to the
			// game.
			this.finish();
		}
	}
	
}
