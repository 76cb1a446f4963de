/*
 * Hosts a three-page swipe view of lists by category, language and country, with three tappable
 * headers above it. A pager adapter on the child fragment manager builds the pages, and both
 * swiping and tapping go through setSelectedTab so the header colors match the page shown. The
 * binding lives from onCreateView to onDestroyView and is cleared there.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.FragmentThopTVBinding;

public class ThopTVFragment extends Fragment {

    /**
     * Static, so it holds no reference to the host fragment; it uses the child fragment manager
     * passed in, so the pages belong to this fragment.
     */
    public static class ipViewPagerAdapter extends FragmentPagerAdapter {

        public ipViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions must match getCount and the header order in setSelectedTab: 0 category, 1
            // language, 2 country.
            if (position == 0) {
                return new CategoryFragment();
            } else if (position == 1) {
                return new LanguageFragment();
            } else if (position == 2) {
                return new CountryFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * POSITION_NONE tells the pager every page is stale, so a notifyDataSetChanged call would
         * rebuild all of them.
         */
        @Override
        public int getItemPosition(Object obj) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Category";
            } else if (position == 1) {
                return "Language";
            } else if (position == 2) {
                return "Country";
            }
            return null;
        }
    }

    ipViewPagerAdapter adapter;
    private FragmentThopTVBinding binding;

    /**
     * Colors exactly one header with the theme color and the other two with the unselected color;
     * e.g. i = 1 highlights only Language.
     */
    private void setSelectedTab(int i) {
        binding.textViewCategory.setTextColor(i == 0 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.textViewLanguage.setTextColor(i == 1 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.textViwCountry.setTextColor(i == 2 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentThopTVBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment object outlives
        // its view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ipViewPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        // Headers color themselves at once and then scroll the pager with animation; when the page
        // changes, the listener sets the same color again.
        binding.layoutCategory.setOnClickListener(v -> {
            setSelectedTab(0);
            binding.viewPager.setCurrentItem(0, true);
        });
        binding.layoutLanguage.setOnClickListener(v -> {
            setSelectedTab(1);
            binding.viewPager.setCurrentItem(1, true);
        });
        binding.layoutCountry.setOnClickListener(v -> {
            setSelectedTab(2);
            binding.viewPager.setCurrentItem(2, true);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
