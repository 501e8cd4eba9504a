/*
 * Obtains the record-audio permission and reports the answer to ElviBexReceiver as a broadcast.
 * onCreate either requests the permission or broadcasts the allow event and finishes, when the
 * permission is already held or the device is below API 23. onRequestPermissionsResult broadcasts
 * allow or refuse from the dialog's answer and then finishes. No layout is set; the activity only
 * hosts the permission dialog.
 */
package com.elvibex.ane.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.elvibex.ane.receiver.ElviBexReceiver;
import com.elvibex.ane.utils.DefinitionEventName;
import com.elvibex.ane.utils.DefinitionKeyName;

public class OpenMicPermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback{
	
	/**
	 * Request code matched in onRequestPermissionsResult; results with other codes send no
	 * broadcast.
	 */
	private static final int REQUEST_MIC = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the dialog is still pending and its answer comes to
		// onRequestPermissionsResult, so requesting again here would show a second dialog.
		if (savedInstanceState != null) {//重建时权限请求仍在进行，结果会回到这里
			return;
		}
		
		// Android 6.0 (API 23) or higher
		if (Build.VERSION.SDK_INT >= 23) {
			// 没有权限，申请权限
			if (ContextCompat.checkSelfPermission(OpenMicPermissionActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				// The only path that leaves the activity open; it stays until the dialog result
				// arrives.
				ActivityCompat.requestPermissions(OpenMicPermissionActivity.this, new String[] {Manifest.permission.RECORD_AUDIO}, REQUEST_MIC);
			} else {
				// 创建Flag为true的转播,通知除去Activity
				Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
				intent.setPackage(getPackageName());
				intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.ALLOW_MIC_PERMISSION_EVENT);
				intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
				
				// The permission is already held, so allow is reported at once with empty data.
				this.sendBroadcast(intent);
				
				this.finish();
			}
		} else {
			// Android 6.0 以下版本没有权限检查，通知除去Activity
			// 创建Flag为true的转播,通知除去Activity
			Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
			// Below API 23 no runtime check is made, so allow is reported unconditionally.
			intent.setPackage(getPackageName());
			intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.ALLOW_MIC_PERMISSION_EVENT);
			intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
			
			this.sendBroadcast(intent);
			
			this.finish();
		}

	}

	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Inside this block an empty grantResults, as when the request is interrupted, counts as
		// refusal.
		if (requestCode == REQUEST_MIC) {
			// 允许权限
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// 创建Flag为true的转播,通知通话
				Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
				intent.setPackage(getPackageName());
				intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.ALLOW_MIC_PERMISSION_EVENT);
				intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
				
				this.sendBroadcast(intent);
			} else {
				// 创建Flag为true的转播,通知无法通话
				Intent intent = new Intent(ElviBexReceiver.RECEIVER_ACTION);
				intent.setPackage(getPackageName());
				intent.putExtra(DefinitionKeyName.RECEIVER_EVENT_NAME, DefinitionEventName.REFUSE_MIC_PERMISSION_EVENT);
				intent.putExtra(DefinitionKeyName.RECEIVER_DATA, "");
				
				this.sendBroadcast(intent);
			}
		}
		// Finishes for any request code, so the activity does not outlive a permission answer.
		this.finish();
	}
	
}
