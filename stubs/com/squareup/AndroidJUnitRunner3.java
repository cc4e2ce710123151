/*
 * Stand-in for the test runner the instrumentation launcher names (com.squareup.AndroidJUnitRunner3, served by no
 * registry): an Instrumentation, of which only the class name is used.
 */
package com.squareup;

import android.app.Instrumentation;

public class AndroidJUnitRunner3 extends Instrumentation {
}
