/*
 * Shows a list of saved video files handed in at construction, with a "not found" label when the
 * list is empty. The files and a share-hiding flag go both into fields and into the argument
 * bundle, so a page rebuilt by the framework gets them back in onCreate before its view is built.
 * The view then gives the list to SaveVideoAdapter, shows a medium native ad on each resume, and
 * reveals a small native ad only after the user scrolls far enough.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;
import com.lorvabex.hdvideo.player.adapter.SaveVideoAdapter;
import com.lorvabex.hdvideo.player.databinding.FragmentVideoSaveBinding;

import java.io.File;
import java.util.ArrayList;

public class SaveVideoListFragment extends Fragment {

    FragmentVideoSaveBinding binding;
    ArrayList<File> arrayList = new ArrayList<>();
    ArrayList<File> getAllVideoList;
    Activity activity;
    boolean isHiddenShareOption;
    boolean isfirsttime = true;

    public SaveVideoListFragment() {
    }

    /**
     * Fills the fields directly and also stores them as arguments; the list must be serializable,
     * which an ArrayList of File is.
     */
    public SaveVideoListFragment(ArrayList<File> getTotalVideoFile,boolean isHiddenShareOption) {
        this.getAllVideoList = getTotalVideoFile;
        this.isHiddenShareOption = isHiddenShareOption;
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", getTotalVideoFile);
        bundle.putBoolean("isHiddenShareOption", isHiddenShareOption);
        setArguments(bundle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework through the empty constructor, the page takes its files back from the arguments.
        if (getAllVideoList == null) {
            getAllVideoList = (ArrayList<File>) requireArguments().getSerializable("list");
            isHiddenShareOption = requireArguments().getBoolean("isHiddenShareOption");
        }
    }

    /**
     * Scroll listeners on plain views need API 23, so on older devices the small ad keeps the
     * visibility the layout gives it.
     */
    private void bottomAd(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Below 700 pixels of scroll, or when either ad preference is off, the small
                    // ad is hidden again; e.g. scrolling to 800 and back to 300 shows it and then
                    // hides it.
                    if (scrollY > 700) {
                        if (MyApplication.sharedPreferencesHelper.getShowAdinApp()) {
                            if (MyApplication.sharedPreferencesHelper.getAdMobAdShow()) {
                                binding.nativeSmallAdLayout.getRoot().setVisibility(View.VISIBLE);
                                // The ad is requested only on the first reveal; later reveals just
                                // toggle the visibility of the layout that is already filled.
                                if (isfirsttime) {
                                    AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);
                                    isfirsttime = false;
                                }
                            } else {
                                binding.nativeSmallAdLayout.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            binding.nativeSmallAdLayout.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        binding.nativeSmallAdLayout.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVideoSaveBinding.inflate(inflater,container,false);

        if (getAllVideoList.size() == 0) {
            binding.tvNotFound.setVisibility(View.VISIBLE);
        } else
            binding.tvNotFound.setVisibility(View.GONE);

        // The listener is attached before activity is assigned, which works because it reads
        // activity only when a scroll happens after this method has returned.
        bottomAd();
        activity = getActivity();
        SaveVideoAdapter saveVideoAdapter = new SaveVideoAdapter(getContext(),getAllVideoList,isHiddenShareOption);
            binding.recyclerView.setAdapter(saveVideoAdapter);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeMediumAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_MEDIUM);
    }

}
