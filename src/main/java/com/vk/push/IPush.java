/*
 * Static wrapper around JPushInterface for init, debug mode, and alias and tag changes. Each alias
 * or tag request passes a sequence number from its own static counter. The counter goes up after
 * every call, so back-to-back requests of one kind carry different numbers.
 */
package com.vk.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;

public class IPush
{	 
	/**
	 * Both start at 0 and are shared by every caller in the process; alias calls touch only
	 * _alias_sequence and tag calls only _tags_sequence.
	 */
	private static int _alias_sequence = 0;
	private static int _tags_sequence = 0;
	
	public static void init(Context context)
	{
		JPushInterface.init(context);
	}
	
	public static void enableDebug(Context context, boolean enable) 
	{
		JPushInterface.setDebugMode(enable);
	}
	
	public static void setAlias(Context context, String alias)
	{
		JPushInterface.setAlias(context, _alias_sequence, alias);
	    _alias_sequence += 1;
	}
	
	public static void deleteAlias(Context context)
	{
		JPushInterface.deleteAlias(context, _alias_sequence);
		_alias_sequence += 1;
	}
	
	public static void addTag(Context context, String tag_name)
	{
		// The single tag is wrapped in a one-element set to fit the set parameter of addTags.
		Set<String> set = new HashSet<String>();
 	    set.add(tag_name);
 	   JPushInterface.addTags(context, _tags_sequence, set);
 	   _tags_sequence += 1;
	}
	
	public static void deleteTag(Context context, String tag_name)
	{
		Set<String> set = new HashSet<String>();
 	    set.add(tag_name);
 	   JPushInterface.deleteTags(context, _tags_sequence, set);
 	   _tags_sequence += 1;
	}
}
