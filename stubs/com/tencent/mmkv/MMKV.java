/*
 * Stand-in for Tencent's MMKV key-value store, whose native library cannot load on the JVM: initialize makes the
 * store's root folder and answers its path.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public final class MMKV {

    private MMKV() {
    }

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
