/*
 * Extra keys under which the event name and payload travel in the receiver broadcasts.
 */
package com.elvibex.ane.utils;

public class DefinitionKeyName {

	/** 事件名 */
	public static final String RECEIVER_EVENT_NAME = "eventName";
	/** 数据 */
	public static final String RECEIVER_DATA = "data";
	
}
