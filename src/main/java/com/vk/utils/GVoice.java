/*
 * Starts the Tencent GCloud voice engine for the given activity.
 */
package com.vk.utils;

import android.app.Activity;

import com.tencent.gcloud.voice.GCloudVoiceEngine;

public class GVoice {

    public static void initEngine(Activity mainAct) {
        // Passes both the application context and the activity itself to the engine.
        GCloudVoiceEngine.getInstance().init(mainAct.getApplicationContext(), mainAct);
    }

}
