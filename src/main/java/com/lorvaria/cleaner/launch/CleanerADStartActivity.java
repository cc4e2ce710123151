/*
 * Launcher activity that puts NatureHomeFragment into the content view.
 */
package com.lorvaria.cleaner.launch;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.nature.fragment.NatureHomeFragment;

/**
 * The start screen: shows the home screen.
 */
public class CleanerADStartActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment. Committing again
        // would swap it for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new NatureHomeFragment()).commit();
        }
    }
}
