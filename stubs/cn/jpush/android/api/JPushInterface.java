/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service whose server is not reachable
 * here: it keeps the alias and tags it was given and logs each call, with its sequence, under "JPush".
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static final Set<String> tags = new HashSet<String>();

    public static void init(Context context) {
        Log.i("JPush", "init");
    }

    public static void setDebugMode(boolean enable) {
        Log.i("JPush", "setDebugMode " + enable);
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
        Log.i("JPush", "setAlias sequence=" + sequence + " alias=" + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.i("JPush", "deleteAlias sequence=" + sequence + " alias=" + alias);
    }

    public static void addTags(Context context, int sequence, Set<String> added) {
        tags.addAll(added);
        Log.i("JPush", "addTags sequence=" + sequence + " tags=" + tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> deleted) {
        tags.removeAll(deleted);
        Log.i("JPush", "deleteTags sequence=" + sequence + " tags=" + tags);
    }
}
