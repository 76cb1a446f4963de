package com.lorvabex.hdvideo.player.viewPagerAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * One full-screen page per image file. A file made from a content Uri has the path
 * "content:/...", which is turned back into "content://..." before loading.
 */
public class PreviewViewPagerAdapter extends PagerAdapter {

    Activity activity;
    ArrayList<File> files;

    public PreviewViewPagerAdapter(Activity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getCount() {
        // The list comes from an intent extra and may be missing.
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = files.get(position).getPath();
        if (path.startsWith("content:/")) {
            path = path.replace("content:/", "content://");
        }
        Glide.with(activity).load(path).into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
