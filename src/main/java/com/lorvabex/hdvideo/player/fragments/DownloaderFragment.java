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
        // Goes through the child fragment manager, so R.id.pager is looked up in this
        // fragment's views. A new AllVideoDownloadModuleFragment is committed only when none exists.
        if (getChildFragmentManager().findFragmentById(R.id.pager) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.pager,new AllVideoDownloadModuleFragment())
                    .commit();
        }
        return binding.getRoot();
    }
}
