/*
 * Hosts a ViewPager driven by three tabs (video, folder, favorite), a search entry and a menu for
 * sorting and for grid or list layout. Tab clicks and swipes both end in setSelectedTab, so the
 * labels follow the page whichever way it changes, while onPageScrolled keeps viewPagerPosition up
 * to date for the layout choice. The sort dialog is built anew on each opening.
 * checkViewVisibility loads the saved choice into its views, the user toggles markers, and OK
 * reads the markers back into a sort code stored through KxApp.accountProvider. Sort and layout
 * changes both finish with notifyDataSetChanged on the pager adapter.
 */
package com.lorvabex.hdvideo.player.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.SearchActivity;
import com.lorvabex.hdvideo.player.adapter.TabViewpagerAdapter;
import com.lorvabex.hdvideo.player.databinding.FragmentVideoBinding;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.KxApp;

public class MainFragment extends MyFragment implements View.OnClickListener {
    TabViewpagerAdapter adapter;

    /**
     * Shared instance whose videoService reference removeHistoryDialog clears.
     */
    GlobalVar mGlobalVar = GlobalVar.getInstance();
    Activity activity;
    FragmentVideoBinding binding;



    /**
     * Page index from the latest scroll callback; checkValues uses it to decide which page's
     * layout setting to change.
     */
    int viewPagerPosition = 0;
    /**
     * Views of the sort dialog. They are looked up again on each opening, so they always refer to
     * the most recent dialog.
     */
    LinearLayout llDate, llSize, llName, llSizeMainView, llAtoZMainView, llMainDate;
    RelativeLayout rlSelectaToz, rlSelectzToa, rlSelectName, rlSelectDate, rlSelectSize;
    RelativeLayout rlSelectFromNewToOld, rlSelectFromOldToNew, rlSelectSmallToBig, rlSelectFromBigToSmall;
    LinearLayout llAtoZ, llZtoA, llNewToOldDate, llOldToNewDate, llFromBigToSmallSize, llFromSmallToBigSize;


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A tab click sets the highlight and the page itself. The page change listener then calls
        // setSelectedTab again with the same position, which changes nothing.
        switch (v.getId()) {
            case R.id.videoLout:
                setSelectedTab(0);
                binding.viewPager.setCurrentItem(0, true);
                break;

            case R.id.folderLout:
                setSelectedTab(1);
                binding.viewPager.setCurrentItem(1, true);
                break;

            case R.id.favoriteLout:
                setSelectedTab(2);
                binding.viewPager.setCurrentItem(2, true);
                break;
            case R.id.llSearchingView:
                openSearchingActivity();
                break;
            case R.id.action_menu:
                showViewMenu(v);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        activity = getActivity();
        setClickEvent();
        setViewPager();
        return binding.getRoot();
    }

    private void setSelectedTab(int position) {
        // Exactly one label among positions 0 to 2 gets the theme color; any other position leaves
        // all three unselected.
        binding.lblVideo.setTextColor(position == 0 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.lblFolder.setTextColor(position == 1 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
        binding.lblFavorite.setTextColor(position == 2 ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.un_select));
    }

    void setClickEvent() {
        binding.videoLout.setOnClickListener(this);
        binding.folderLout.setOnClickListener(this);
        binding.favoriteLout.setOnClickListener(this);
        binding.llSearchingView.setOnClickListener(this);
        // The menu icon is reached through findViewById on the root view rather than through a
        // binding field.
        binding.getRoot().findViewById(R.id.action_menu).setOnClickListener(this);
    }

    void setViewPager() {
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        adapter = new TabViewpagerAdapter(getActivity(), getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedTab(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // onPageScrolled reports the leftmost visible page, so during a swipe this can briefly
            // lag the target page. It settles on the current page once scrolling stops.
            viewPagerPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    void openSearchingActivity() {
        // SearchActivity opens only when AdShow calls back. The callback ignores its flag, so the
        // screen opens whether or not anything was shown.
        AdShow.getInstance(activity).ShowAd(shown -> {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);

        }, AdUtils.ClickType.MAIN_CLICK);
    }


    /**
     * The menu icon beside search: the sort dialog, or grid or list for the page on screen. Like
     * OK in the sort dialog, grid and list rebuild the pages so that they read the saved setting.
     */
    void showViewMenu(View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(0, 0, 0, "Sort by");
        menu.getMenu().add(0, 1, 1, "Grid");
        menu.getMenu().add(0, 2, 2, "List");
        menu.setOnMenuItemClickListener(item -> {
            // Item 0 opens the sort dialog. Items 1 and 2 pass true for grid or false for list.
            if (item.getItemId() == 0) {
                shortByPopUpMenuDialog();
            } else {
                checkValues(item.getItemId() == 1);
                adapter.notifyDataSetChanged();
            }
            return true;
        });
        menu.show();
    }

    private void shortByPopUpMenuDialog() {
        // A new dialog is built on each opening. It ignores the back key and outside touches, so
        // only Cancel or OK close it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_short_by);
        // Color 0 makes the window background fully transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        llDate = dialog.findViewById(R.id.llDate);
        llMainDate = dialog.findViewById(R.id.llMainDateView);
        llNewToOldDate = dialog.findViewById(R.id.llFromNewToOld);
        llOldToNewDate = dialog.findViewById(R.id.llFromOldToNew);
        rlSelectDate = dialog.findViewById(R.id.rlSelectDate);
        rlSelectFromNewToOld = dialog.findViewById(R.id.rlSelectFromNewToOld);
        rlSelectFromOldToNew = dialog.findViewById(R.id.rlSelectFromOldToNew);

        llName = dialog.findViewById(R.id.llName);
        llAtoZMainView = dialog.findViewById(R.id.llaTozMainView);
        llAtoZ = dialog.findViewById(R.id.llaToz);
        llZtoA = dialog.findViewById(R.id.llzToa);
        rlSelectName = dialog.findViewById(R.id.rlSelectName);
        rlSelectFromBigToSmall = dialog.findViewById(R.id.rlSelectFromBigToSmall);
        rlSelectSmallToBig = dialog.findViewById(R.id.rlSelectSmallToBig);

        llSize = dialog.findViewById(R.id.llSize);
        llSizeMainView = dialog.findViewById(R.id.llSizeMainView);
        llFromBigToSmallSize = dialog.findViewById(R.id.llBigSize);
        llFromSmallToBigSize = dialog.findViewById(R.id.llSmallSize);
        rlSelectSize = dialog.findViewById(R.id.rlSelectSize);

        rlSelectaToz = dialog.findViewById(R.id.rlSelectaToz);
        rlSelectzToa = dialog.findViewById(R.id.rlSelectzToa);

        TextView tvCanceled = dialog.findViewById(R.id.tvCancel);
        TextView tvOkSelect = dialog.findViewById(R.id.tvOk);

        // Picking a category shows its marker and its direction panel and hides those of the other
        // two categories.
        llDate.setOnClickListener(v -> clickEventDialog(rlSelectDate, llMainDate));

        llName.setOnClickListener(v -> clickEventDialog(rlSelectName, llAtoZMainView));

        llSize.setOnClickListener(v -> clickEventDialog(rlSelectSize, llSizeMainView));

        // Each direction pair works as a two-way toggle of markers; nothing is saved until OK is
        // pressed.
        llNewToOldDate.setOnClickListener(v -> {
            rlSelectFromOldToNew.setVisibility(View.GONE);
            rlSelectFromNewToOld.setVisibility(View.VISIBLE);
        });

        llOldToNewDate.setOnClickListener(v -> {
            rlSelectFromOldToNew.setVisibility(View.VISIBLE);
            rlSelectFromNewToOld.setVisibility(View.GONE);

        });

        llAtoZ.setOnClickListener(v -> {
            rlSelectaToz.setVisibility(View.VISIBLE);
            rlSelectzToa.setVisibility(View.GONE);
        });

        llZtoA.setOnClickListener(v -> {
            rlSelectaToz.setVisibility(View.GONE);
            rlSelectzToa.setVisibility(View.VISIBLE);
        });

        llFromBigToSmallSize.setOnClickListener(v -> {
            rlSelectFromBigToSmall.setVisibility(View.VISIBLE);
            rlSelectSmallToBig.setVisibility(View.GONE);
        });

        llFromSmallToBigSize.setOnClickListener(v -> {
            rlSelectFromBigToSmall.setVisibility(View.GONE);
            rlSelectSmallToBig.setVisibility(View.VISIBLE);

        });

        tvOkSelect.setOnClickListener(v -> {
            // Codes: 1 date new to old, 2 date old to new, 3 name A to Z, 4 Z to A, 5 size big to
            // small, 6 small to big, and 0 when no category marker is visible. Within a category,
            // the second code is chosen whenever the first marker is hidden.
            int sortBy = 0;
            if (rlSelectDate.getVisibility() == View.VISIBLE) {
                if (rlSelectFromNewToOld.getVisibility() == View.VISIBLE) {
                    sortBy = 1;
                } else {
                    sortBy = 2;
                }
            } else if (rlSelectName.getVisibility() == View.VISIBLE) {
                if (rlSelectaToz.getVisibility() == View.VISIBLE) {
                    sortBy = 3;
                } else {
                    sortBy = 4;
                }
            } else if (rlSelectSize.getVisibility() == View.VISIBLE) {
                if (rlSelectFromBigToSmall.getVisibility() == View.VISIBLE) {
                    sortBy = 5;
                } else {
                    sortBy = 6;
                }
            }

            // The code is saved first so that the pages rebuilt by notifyDataSetChanged read the
            // new choice.
            KxApp.accountProvider.setSortBy(sortBy);
            adapter.notifyDataSetChanged();
            dialog.dismiss();

        });

        // Cancel discards the toggles, because nothing was saved and the next opening rebuilds the
        // dialog from the stored code.
        tvCanceled.setOnClickListener(v -> dialog.dismiss());

        // This runs after every view is found and before show, so the dialog opens displaying the
        // saved choice.
        checkViewVisibility();
        dialog.show();
    }

    /**
     * Hides all three category markers and panels, then shows the chosen pair, so only one
     * category is ever marked.
     */
    void clickEventDialog(RelativeLayout selectRl, LinearLayout mainView) {
        rlSelectDate.setVisibility(View.GONE);
        rlSelectName.setVisibility(View.GONE);
        rlSelectSize.setVisibility(View.GONE);
        selectRl.setVisibility(View.VISIBLE);
        llMainDate.setVisibility(View.GONE);
        llSizeMainView.setVisibility(View.GONE);
        llAtoZMainView.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as clickEventDialog, used when restoring a saved choice; the caller then sets the
     * direction markers.
     */
    void checkSelection(LinearLayout mainlLayout, RelativeLayout selectRl) {
        llMainDate.setVisibility(View.GONE);
        llSizeMainView.setVisibility(View.GONE);
        llAtoZMainView.setVisibility(View.GONE);
        rlSelectName.setVisibility(View.GONE);
        rlSelectDate.setVisibility(View.GONE);
        rlSelectSize.setVisibility(View.GONE);

        mainlLayout.setVisibility(View.VISIBLE);
        selectRl.setVisibility(View.VISIBLE);
    }

    void checkViewVisibility() {
        // A code of 0 or any value outside 1 to 6 matches no case, so the dialog keeps its layout
        // defaults.
        int position = KxApp.accountProvider.getSortBy();
        switch (position) {
            case 1:
            case 2:
                checkSelection(llMainDate, rlSelectDate);
                if (position == 1) {
                    rlSelectFromNewToOld.setVisibility(View.VISIBLE);
                    rlSelectFromOldToNew.setVisibility(View.GONE);
                } else {
                    rlSelectFromNewToOld.setVisibility(View.GONE);
                    rlSelectFromOldToNew.setVisibility(View.VISIBLE);
                }
                break;

            case 3:
            case 4:
                checkSelection(llAtoZMainView, rlSelectName);
                if (position == 3) {
                    rlSelectaToz.setVisibility(View.VISIBLE);
                    rlSelectzToa.setVisibility(View.GONE);
                } else {
                    rlSelectaToz.setVisibility(View.GONE);
                    rlSelectzToa.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
            case 6:
                checkSelection(llSizeMainView, rlSelectSize);
                if (position == 5) {
                    rlSelectFromBigToSmall.setVisibility(View.VISIBLE);
                    rlSelectSmallToBig.setVisibility(View.GONE);

                } else {
                    rlSelectFromBigToSmall.setVisibility(View.GONE);
                    rlSelectSmallToBig.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Page 0 stores the video setting, 1 the folder setting and 2 the favorite setting; any other
     * position changes nothing.
     */
    void checkValues(Boolean isGrid) {
        if (viewPagerPosition == 0) {
            KxApp.accountProvider.setVideoInGrid(isGrid);
        } else if (viewPagerPosition == 1) {
            KxApp.accountProvider.setFolderInGrid(isGrid);
        } else if (viewPagerPosition == 2) {
            KxApp.accountProvider.setFavVideoInGrid(isGrid);
        }
    }

    void removeHistoryDialog() {
        // Unlike the sort dialog, this one can be closed with the back key. Confirm drops the
        // videoService reference held by GlobalVar and then closes the dialog.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_history_remove);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        // Full screen width with height fitted to the content.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) dialog.findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvConfirm.setOnClickListener(v -> {

            mGlobalVar.videoService = null;
            dialog.dismiss();
        });
        dialog.show();
    }


}
