/*
 * Opens the system camera for a still picture and reports the outcome to ElviBexReceiver as a
 * broadcast. onCreate stores the caller's location in the shared AppConstants.IMG_LOCATION. It
 * then either starts the camera directly or first asks for camera and storage permissions, and
 * onRequestPermissionsResult goes on to startCamera or broadcasts a refusal. startCamera points
 * the capture at a fixed file on external storage, and onActivityResult reads that same file to
 * build a JSON payload of location, path, length and degree before closing the activity.
 */
package com.elvibex.ane.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.elvibex.ane.receiver.ElviBexReceiver;
import com.elvibex.ane.utils.AppConstants;
import com.elvibex.ane.utils.DefinitionEventName;
import com.elvibex.ane.utils.DefinitionKeyName;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenCameraActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback{
	
	/**
	 * The name is fixed, so each capture replaces the previous one at IMGPATH plus this name.
	 */
	private final static String IMAGE_FILE_NAME = "cameraImage.jpg";
	
	/**
	 * Camera request code checked in onActivityResult; it has the same value as REQUEST_CODE, but
	 * permission results arrive through a different callback, so the two do not clash.
	 */
	private static final int TAKE_A_PICTURE = 10;
	
	//拍照图片根目录
	public final static String IMG_DIR = Environment.getExternalStorageDirectory().getPath() + "/camera/";
	//投稿写真图片目录
	final static String IMGPATH = IMG_DIR + "img_cache/";
	
	File imgFile = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read on every creation, recreation included, because onActivityResult echoes it back in
		// the JSON payload.
		AppConstants.IMG_LOCATION = this.getIntent().getExtras().getString("location");
		// A non-null bundle means the activity was recreated while the camera or permission dialog
		// was open; returning here avoids a second launch, and the pending result is still
		// delivered to this instance.
		if (savedInstanceState != null) {//重建时相机或权限请求仍在进行，结果会回到这里
			return;
		}
		
		// Runtime permission checks apply from API 23; below that no check is made and the camera
		// starts at once.
		if (Build.VERSION.SDK_INT >= 23) {//检查权限
			
			// 没有权限，申请权限
			if (ContextCompat.checkSelfPermission(OpenCameraActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(OpenCameraActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(OpenCameraActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				startCamera();
			}else{
				// The array order fixes the result indexes read in onRequestPermissionsResult: 0
				// camera, 1 write storage, 2 read storage.
				ActivityCompat.requestPermissions(OpenCameraActivity.this, new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
			}
		}else{
			startCamera();
		}
		
	}
	
	private static final int REQUEST_CODE = 10;

	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// All three flags start false, so another request code or an empty result falls through to
		// the refusal branch.
		boolean cameraAllowFlg = false;
		boolean writeExternalStorageAllowFlg = false;
		boolean readExternalStorageAllowFlg = false;
		
		// 只检查自己指定的requestCode，且权限个数大于0时
		if (requestCode == REQUEST_CODE && grantResults.length > 0) {
			// 一个个权限检查是否允许了
			if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				cameraAllowFlg = true;
			}
			
			if(grantResults[1] == PackageManager.PERMISSION_GRANTED){
				writeExternalStorageAllowFlg = true;
			}
			
			if(grantResults[2] == PackageManager.PERMISSION_GRANTED){
				readExternalStorageAllowFlg = true;
			}
		}
		
		// 都允许了，走你
		if (cameraAllowFlg && writeExternalStorageAllowFlg && readExternalStorageAllowFlg) {
			startCamera();
		} else {	// 权限被拒绝下，提示无法完成拍照
			// 创建Flag为true的转播,通知关闭Activity
			Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
			// Limiting the broadcast to this package keeps it from reaching receivers in other
			// apps.
			intent.setPackage(getPackageName());
			intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.REFUSE_CAMERA_EVENT);
			intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
			
			this.sendBroadcast(intent);
			
			this.finish();
		}
		
	}
	
	/**
	 * Creates the two directories one level at a time, parent before child, because mkdir does not
	 * create missing parents.
	 */
	private void startCamera() {
		File directory = new File(IMG_DIR);
		File imagepath = new File(IMGPATH);
		if(!directory.exists()){
			Log.i("startCamera", "directory.mkdir()");
			directory.mkdir();
		}
		if(!imagepath.exists()){
			Log.i("startCamera", "imagepath.mkdir()");
			imagepath.mkdir(); 
		}
		// Any earlier capture is removed so that the file found after RESULT_OK, and its length,
		// come from this capture.
		File imgFile = new File(IMGPATH, IMAGE_FILE_NAME);
		try{
			if(imgFile.exists()){
				imgFile.delete();
			}
		}catch (Exception e) {
		}
		
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // "android.media.action.IMAGE_CAPTURE"
		// With EXTRA_OUTPUT the camera writes the full image to this file URI instead of returning
		// a thumbnail in the result intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(IMGPATH, IMAGE_FILE_NAME))); 
		startActivityForResult(intent, TAKE_A_PICTURE);
		Log.i("startCamera", "TAKE_A_PICTURE");
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		if(requestCode == TAKE_A_PICTURE) {
			Log.i("startCamera", "TAKE_A_PICTURE-resultCode:" + resultCode);
			if(resultCode == Activity.RESULT_OK) {
				// The path is rebuilt from the same constants used in startCamera, so both refer
				// to the file the camera was told to write.
				File imgFile = new File(IMGPATH, IMAGE_FILE_NAME);		
				JSONObject jObj = new JSONObject();
				try {
					jObj.put("location", AppConstants.IMG_LOCATION);
					jObj.put("imgPath", IMGPATH + IMAGE_FILE_NAME);
					// The length is sent as a string; for example, a 2048000-byte image becomes
					// "2048000".
					jObj.put("imgLength",imgFile.length()+"");
					// The value AppConstants.getExifOrientation returns for the saved path is sent
					// as degree.
					jObj.put("degree", AppConstants.getExifOrientation(IMGPATH + IMAGE_FILE_NAME));
				} catch (JSONException e) {
				}
				
				// 创建转播,携带Flag
				Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
				intent.setPackage(getPackageName());
				intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.CAMERA_SUCCESS_EVENT);
				intent.putExtra(DefinitionKeyName.RECEIVER_DATA, jObj.toString());
				
				this.sendBroadcast(intent);
			}
			// Finishes for any result code, so a cancelled capture closes the activity without
			// sending a broadcast.
			this.finish();
		}
	}
	
		
}
