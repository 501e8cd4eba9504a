/*
 * String codes sent as the event name in receiver broadcasts and received in AIR as status event
 * codes; success and refuse pairs cover camera, gallery and microphone.
 */
package com.elvibex.ane.utils;

public class DefinitionEventName {

	/** 拍照成功 */
	public static final String CAMERA_SUCCESS_EVENT = "camera_success_event";
	/** 拒绝进入相机 */
	public static final String REFUSE_CAMERA_EVENT = "refuse_camera_event";
	/** 相册选择成功 */
	public static final String CAMERA_ROLL_SUCCESS_EVENT = "camera_roll_success_event";
	/** 拒绝进入相册 */
	public static final String REFUSE_CAMERA_ROLL_EVENT = "refuse_camera_roll_event";
	/** Android麦克风权限提示 */
	public static final String ALLOW_MIC_PERMISSION_EVENT = "allow_mic_permission_event";
	/** 拒绝进入麦克风功能 */
	public static final String REFUSE_MIC_PERMISSION_EVENT = "refuse_mic_permission_event";
  
}
