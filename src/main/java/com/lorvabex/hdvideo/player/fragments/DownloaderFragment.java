package com.lorvabex.hdvideo.player.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.FragmentDownloaderBinding;

public class DownloaderFragment extends Fragment {


    Activity activity;
    FragmentDownloaderBinding binding;

    public DownloaderFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentDownloaderBinding.inflate(inflater,container,false);
        activity = getActivity();
        // Goes through the activity's fragment manager, so R.id.pager is looked up in the
        // activity's views. Every onCreateView commits a new AllVideoDownloadModuleFragment.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.pager,new AllVideoDownloadModuleFragment())
                .commit();
        return binding.getRoot();
    }
}
