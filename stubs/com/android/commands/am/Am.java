/*
 * Stand-in for the device's activity manager command (am: com.android.commands.am.Am in the device's am.jar), which
 * runs only on a device: the call completes and prints what the activity manager was asked.
 */
package com.android.commands.am;

import java.util.Arrays;

public final class Am {

    private Am() {
    }

    public static void main(String[] args) {
        System.out.println("am " + Arrays.toString(args));
    }
}
