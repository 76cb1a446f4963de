/*
 * Shows a swipeable preview of the File list passed in the intent, opening at the "position"
 * extra, and offers either sharing or saving the current item. The page index tracked by the
 * ViewPager listener drives both actions. Saving copies a content URI through the ContentResolver,
 * or a file path through Utils, into a folder under external storage "/Pictures" chosen by
 * GlobalVar.isWhatsAppClick. Immersive mode is kept by reapplying one fixed system UI value on
 * create, on regaining focus, and whenever the fullscreen flag is dropped. Both back paths show a
 * back-click ad before finishing.
 */
package com.lorvabex.hdvideo.player.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityPreviewImageVideoBinding;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.viewPagerAdapter.PreviewViewPagerAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PreviewImageVideoActivity extends AppCompatActivity {
    ActivityPreviewImageVideoBinding binding;
    Activity activity;
    ArrayList<File> mediaFiles = new ArrayList<>();
    /**
     * startPosition only positions the pager when it opens. currentPosition starts at 0, changes
     * only in onPageScrolled, and is what share and save read.
     */
    int startPosition = 0,currentPosition = 0;
    private int sdkVersion;
    boolean hideShareOption;

    private void saveImage(View view) {
        String url = mediaFiles.get(currentPosition).getPath();
        // File normalizes the double slash of a URI, so a content URI stored as a File reads
        // "content:/...". Its first nine characters are exactly "content:/", which marks that
        // case, and the slash is restored before parsing.
        if (mediaFiles.get(currentPosition).getPath().substring(0, 9).equals("content:/")) {

            String uri = url.replace("content:/", "content://");
            saveImageFromUri(activity, uri);
            return;
        } else {
            String fromPath;
            String toPath;
            // The flag selects both the source root and the destination folder passed to Utils.
            // Both destinations are built as external storage + "/Pictures" + Utils.FolderName + a
            // per-flag suffix.
            if (GlobalVar.isWhatsAppClick) {
                fromPath = Utils.RootDirWhatsAppSavePath;
                toPath = Environment.getExternalStorageDirectory() + "/Pictures" + Utils.FolderName + Utils.WhatsApp;

            } else {
                fromPath = Utils.RootDirWhatsAppBusinessSavePath;
                toPath = Environment.getExternalStorageDirectory() + "/Pictures" + Utils.FolderName + Utils.WhatsAppBusiness;

            }
            Utils.saveWhatsAppImage(fromPath, toPath, mediaFiles.get(currentPosition).getPath(), activity);
        }
        // The file branch shows the toast without checking a result; the content branch shows it on success.
        Toast.makeText(activity, activity.getResources().getString(R.string.status_save), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        // Whenever the fullscreen bit is cleared, the same value set above is applied again so
        // that the bit returns.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(5894);
            }
        });
        binding = ActivityPreviewImageVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = PreviewImageVideoActivity.this;
        binding.header.lblTitle.setText("Preview");
        // readIntentExtras must run first, because setupViewPager builds its adapter from
        // mediaFiles and startPosition.
        readIntentExtras();
        setupViewPager();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native ad is requested on every resume, not once in onCreate.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // sdkVersion is captured once in onCreate, and the flags are reapplied only when focus is
        // gained, not when it is lost.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    void saveImageFromUri(Context context, String str) {
        String string;
        if (GlobalVar.isWhatsAppClick) {

            string = Environment.getExternalStorageDirectory() + "/Pictures" + Utils.FolderName + Utils.WhatsApp;

        } else {
            string = Environment.getExternalStorageDirectory() + "/Pictures" + Utils.FolderName + Utils.WhatsAppBusiness;
        }

        // The file name is the current time in milliseconds plus ".png", for example
        // "1700000000000.png". Saves in different milliseconds therefore get distinct files, and
        // the extension is ".png" whatever the source format.
        Uri parse = Uri.fromFile(new File(string + File.separator + System.currentTimeMillis() + ".png"));
        try (InputStream openInputStream = context.getContentResolver().openInputStream(Uri.parse(str));
             OutputStream openOutputStream = context.getContentResolver().openOutputStream(parse, "w")) {
            // The copy moves 1024 bytes at a time and stops when read returns -1 at end of stream,
            // or 0.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = openInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                openOutputStream.write(bArr, 0, read);
            }
            openInputStream.close();
            openOutputStream.flush();
            openOutputStream.close();
            // The media-scanner broadcast for the new file is sent only after the whole copy
            // succeeds.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(parse);
            context.sendBroadcast(intent);
            Toast.makeText(context, context.getResources().getString(R.string.status_save), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void readIntentExtras() {
        startPosition = getIntent().getIntExtra("position", 0);
        hideShareOption = getIntent().getBooleanExtra("isHiddenShareOption", false);
        // This replaces the empty list from field initialization with the ArrayList<File>
        // serialized under "list".
        mediaFiles = (ArrayList<File>) getIntent().getSerializableExtra("list");
        // Exactly one of the two buttons is visible. True shows download only, and false shows
        // share only.
        if (hideShareOption) {
            binding.cvShare.setVisibility(View.GONE);
            binding.cvDownload.setVisibility(View.VISIBLE);
        } else {
            binding.cvShare.setVisibility(View.VISIBLE);
            binding.cvDownload.setVisibility(View.GONE);
        }
    }

    void setupListeners() {
        binding.header.backImg.setOnClickListener(this::onBackClick);
        binding.cvShare.setOnClickListener(this::shareImage);
        QuerkaNative.getInstance(PreviewImageVideoActivity.this).QuerkaAd(
                binding.header.gifImageView,
                null,
                binding.header.adTitle,
                null,
                binding.header.toolbarQurekaAd
        );

        binding.cvDownload.setOnClickListener(this::saveImage);
    }

    void setupViewPager() {
        PreviewViewPagerAdapter adapter = new PreviewViewPagerAdapter(activity, mediaFiles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(startPosition);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here while scrolling. Once a swipe
                // settles, that page is the one on screen.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        AdShow.getInstance(activity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean showAd) {
                // The activity finishes whether or not an ad was shown.
                PreviewImageVideoActivity.this.finish();
            }
        }, AdUtils.ClickType.BACK_CLICK);

    }

    private void shareImage(View view) {
        // Sharing uses the absolute path, while saving uses getPath.
        Utils.shareImage(activity, mediaFiles.get(currentPosition).getAbsolutePath());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
