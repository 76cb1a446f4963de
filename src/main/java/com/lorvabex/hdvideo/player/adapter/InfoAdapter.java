/*
 * Supplies ViewPager pages, each made by inflating adapter_info and filling it with one image
 * resource and one caption at the same index. Each page view serves as its own key object, which
 * instantiateItem adds and destroyItem removes.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvabex.hdvideo.player.R;

public class InfoAdapter extends PagerAdapter {
    Context context;
    int imageResIds[];
    String txts[];
    LayoutInflater inflater;

    public InfoAdapter(Context context, int imageResIds[], String txts[]) {
        this.context = context;
        this.imageResIds = imageResIds;
        this.txts = txts;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only the image array sets the page count, so txts needs at least as many entries.
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.adapter_info, container,
                false);

        // Locate the ImageView and TextView in adapter_info.xml
        ImageView imgInfo = (ImageView) itemView.findViewById(R.id.infoImg);
        TextView txtInfo = (TextView) itemView.findViewById(R.id.lblInfo);
        // Capture position and set the image and text
        imgInfo.setImageResource(imageResIds[position]);
        txtInfo.setText(txts[position]);

        // Add adapter_info.xml to ViewPager
        container.addView(itemView);

        return itemView;
    }

    /**
     * The cast requires the root view of adapter_info to be a LinearLayout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove adapter_info.xml from ViewPager
        container.removeView((LinearLayout) object);

    }

}
