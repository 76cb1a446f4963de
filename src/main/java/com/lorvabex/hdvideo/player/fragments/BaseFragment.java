/*
 * Adds nothing to Fragment; its onCreate only forwards to the superclass.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
