/*
 * Shows the files of one download or status source, chosen by the "type" intent extra, on two
 * pager pages: images first, then videos. onCreate reads the type and calls loadFilesByType, which
 * either lists a fixed folder or, for the "whatsApp" and "whatsAppBusiness" types on API 29+,
 * reuses a stored document tree URI or opens the system folder picker. The picker result returns
 * through onActivityResult, which persists the grant, stores the URI in SharePrefs and calls
 * loadTreeFiles. The paths that load files end in setupPager, which sorts statusFiles into
 * imageFiles and videoFiles and attaches the adapter whose fragments receive those two lists.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityPhotovideoBinding;
import com.lorvabex.hdvideo.player.fragments.SaveImageListFragment;
import com.lorvabex.hdvideo.player.fragments.SaveVideoListFragment;
import com.lorvabex.hdvideo.player.utils.GlobalVar;
import com.lorvabex.hdvideo.player.utils.SharePrefs;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MyCreationActivity extends AppCompatActivity {

    /**
     * Filled only by setupPager and handed to the fragments as list references when the adapter
     * creates them.
     */
    ArrayList<File> imageFiles = new ArrayList<>();
    ArrayList<File> videoFiles = new ArrayList<>();
    /**
     * Holds the unsorted files gathered by loadFilesByType or loadTreeFiles until setupPager
     * splits them by extension.
     */
    ArrayList<File> statusFiles = new ArrayList<>();

    /**
     * Set from the intent extra in onCreate; its value picks the branch in loadFilesByType.
     */
    String type = "";
    /**
     * Returned by the adapter's getCount: page 0 shows images and page 1 shows videos.
     */
    int pageCount = 2;

    Activity activity;
    private int sdk_version;

    /**
     * True only for the "whatsApp" and "whatsAppBusiness" types, and passed to both fragments.
     */
    boolean whatsAppMode = true;

    /**
     * Lists the children of the tree URI saved by getWATree. The result is null unless that tree
     * resolves to an existing directory that is both readable and writable, so callers must handle
     * null.
     */
    private DocumentFile[] getWhatsAppTreeFiles() {
        DocumentFile df = DocumentFile.fromTreeUri(activity.getApplicationContext(), Uri.parse(SharePrefs.getInstance(activity).getWATree()));
        DocumentFile[] files = null;
        if (df != null && df.exists() && df.isDirectory() && df.canRead() && df.canWrite()) {
            files = df.listFiles();
        }
        return files;
    }

    /**
     * Same as getWhatsAppTreeFiles but for the tree saved by getWBTree, used for the business
     * type.
     */
    private DocumentFile[] getWhatsAppBusinessTreeFiles() {
        DocumentFile statusDir = DocumentFile.fromTreeUri(activity.getApplicationContext(), Uri.parse(SharePrefs.getInstance(activity).getWBTree()));
        DocumentFile[] statusFiles = null;
        if (statusDir != null && statusDir.exists() && statusDir.isDirectory() && statusDir.canRead() && statusDir.canWrite()) {
            statusFiles = statusDir.listFiles();
        }
        return statusFiles;
    }

    /**
     * True from API 29 (Q) up; on those versions the status types read through a document tree
     * instead of a plain File listing.
     */
    Boolean isScopedStorageSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        return false;
    }

    /**
     * The two tab rows map to pager pages 0 and 1.
     */
    void setClickListeners() {
        binding.llImage.setOnClickListener(this::onImageTabClick);
        binding.llVideo.setOnClickListener(this::onVideoTabClick);
        binding.header.backImg.setOnClickListener(this::onBackClick);
    }

    ActivityPhotovideoBinding binding;

    /**
     * Position 0 highlights the image label and shows its indicator; 1 does the same for video.
     * Any other position greys both labels and leaves the indicators unchanged.
     */
    void updateTabState(int pos) {
        binding.tvImage.setTextColor(pos == 0 ? getResources().getColor(R.color.lbl2) : getResources().getColor(R.color.un_select));
        binding.tvVideo.setTextColor(pos == 1 ? getResources().getColor(R.color.lbl2) : getResources().getColor(R.color.un_select));

        if (pos == 0) {
            binding.viewImage.setVisibility(View.VISIBLE);
            binding.viewVideo.setVisibility(View.GONE);
        } else if (pos == 1) {
            binding.viewImage.setVisibility(View.GONE);
            binding.viewVideo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sorts by the text after the last dot: ".nomedia" and ".Statuses" entries are dropped, only
     * an exact lower-case ".mp4" counts as video, and every other extension goes to images. For
     * example "clip.mp4" lands in videoFiles, while "clip.MP4" and "pic.jpg" land in imageFiles.
     */
    void setupPager(ArrayList<File> statusFiles) {
        for (int i = 0; i < statusFiles.size(); i++) {
            String extension = statusFiles.get(i).getAbsolutePath().substring(statusFiles.get(i).getAbsolutePath().lastIndexOf("."));
            if (!extension.equalsIgnoreCase(".nomedia") && !extension.equalsIgnoreCase(".Statuses")) {
                if (extension.equals(".mp4")) {
                    videoFiles.add(statusFiles.get(i));
                } else {
                    imageFiles.add(statusFiles.get(i));
                }
            }
        }


        // The scroll callback passes the page at the left edge, so the tab state follows the drag
        // as well as a settled page.
        binding.galleryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateTabState(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set after both lists are filled, because each fragment receives its list
        // when first created.
        binding.galleryViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        binding.galleryTabLayout.setupWithViewPager(binding.galleryViewPager);

    }

    /**
     * Opens the folder picker aimed at the status folder and expects the result under request code
     * 200, handled in onActivityResult.
     */
    @SuppressLint("WrongConstant")
    public void findAndSetWhatsAppFolderPath() {
        StorageManager sm = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
        String whatsUpFolder = getWhatsAppFolder();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            // On Q+ the picker is offered only when either status folder layout exists; otherwise
            // the pager is built from the still empty list.
            boolean exits = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").isDirectory()
                    || new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses").isDirectory();

            if (exits) {
                // The volume's picker intent carries a root URI as its initial location; swapping
                // "/root/" for "/document/" and appending "%3A" plus the encoded relative path
                // turns it into a document URI inside that volume. If the extra were
                // ".../root/primary", the result would be
                // ".../document/primary%3AWhatsApp%2FMedia%2F.Statuses" for the legacy folder.
                Intent intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                Uri targetUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                String scheme = targetUri.toString();
                String docId = whatsUpFolder;
                scheme = scheme.replace("/root/", "/document/");
                docId = scheme + "%3A" + docId;
                targetUri = Uri.parse(docId);
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
                // Read, write, prefix and persistable grants are requested so onActivityResult can
                // take a persistable permission on the chosen tree.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(intent, 200);
            } else {
                setupPager(statusFiles);
            }

        } else {
            // Below Q the intent is built directly with a hard-coded primary-volume document URI,
            // without the existence check used above.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            Uri targetUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsUpFolder);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(intent, 200);
        }
    }

    // Returns the URL-encoded status folder path relative to primary storage
    public String getWhatsAppFolder() {
        // The Android/media location is checked first; when it is not a directory the legacy root
        // path is returned without checking that it exists.
        String whatsAppNewPath = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";

        if (new File(whatsAppNewPath).isDirectory()) {
            return "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            return "WhatsApp%2FMedia%2F.Statuses";
        }
    }

    // Returns the URL-encoded business status folder path relative to primary storage
    public String getWhatsupFolder() {
        // Same choice for the business package; the space in the folder name stays unencoded in
        // the returned string.
        String whatsAppNewPathB = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses";

        if (new File(whatsAppNewPathB).isDirectory()) {
            return "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses";
        } else {
            return "WhatsApp Business%2FMedia%2F.Statuses";
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 100 comes from storageWhatsAppBusinessPermission and code 200 from
        // findAndSetWhatsAppFolderPath. Only RESULT_OK is handled.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // A result is accepted only when the URI string ends in ".Statuses", its last nine
            // characters; any other chosen folder is ignored and the pager is not built.
            Uri uri = intent.getData();
            final String address = String.valueOf(intent.getData());

            String extentionsCode = address.substring(address.length() - 9);
            if (extentionsCode.equals(".Statuses")) {

                try {
                    // If taking the persistable permission fails, the error is printed and the URI
                    // is still stored and read.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Once stored, later launches with this type skip the picker and go straight to
                // loadTreeFiles(false).
                SharePrefs.getInstance(this).setWBTree(uri.toString());
                loadTreeFiles(false);
            }


        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            Uri uri = intent.getData();
            final String address = String.valueOf(intent.getData());

            String extentionsCode = address.substring(address.length() - 9);
            if (extentionsCode.equals(".Statuses")) {
                try {
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Saved as the tree for the "whatsApp" type, read back by getWhatsAppTreeFiles.
                SharePrefs.getInstance(this).setWATree(uri.toString());
                loadTreeFiles(true);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdk_version = android.os.Build.VERSION.SDK_INT;
        // Applies the system UI flags 5894 as soon as the window exists; the listener below
        // reapplies them when they are cleared.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        // Routes every visibility change to hideSystemUiOnChange.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUiOnChange(decorView, visibility));

        binding = ActivityPhotovideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = MyCreationActivity.this;
        // Callers must pass the "type" extra: without it getStringExtra returns null and the
        // equals call below throws.
        type = getIntent().getStringExtra("type");
        if (type.equals("whatsAppBusiness")||type.equals("whatsApp")) {
            whatsAppMode = true;
        } else {
            whatsAppMode = false;
        }

        // Fills the header's promotional view with the given image and title views.
        QuerkaNative.getInstance(activity).QuerkaAd(binding.header.gifImageView, null, binding.header.adTitle, null,binding.header.toolbarQurekaAd);

        // Needs binding and type, so it runs after both are assigned; it may open the folder
        // picker before the click listeners are set.
        loadFilesByType();
        setClickListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the bottom native ad on every resume, including after returning from the folder
        // picker.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BOTTOM_BANNER);

    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplies the same flags each time the window regains focus on API 19 and up.
        if (this.sdk_version >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }

    }

    /**
     * Wraps each child's URI string in a File only so setupPager can sort it by extension; entries
     * whose URI contains ".nomedia" are skipped. When the listing is null, nothing is added but
     * the pager is still built, showing the files already collected.
     */
    void loadTreeFiles(boolean isWhatsapp) {
        DocumentFile[] statusFiles = null;
        if (isWhatsapp) {
            statusFiles = getWhatsAppTreeFiles();
        } else {
            statusFiles = getWhatsAppBusinessTreeFiles();
        }


        if (statusFiles != null) {
            for (int i = 0; i < statusFiles.length; i++) {
                if (!statusFiles[i].getUri().toString().contains(".nomedia")) {
                    this.statusFiles.add(new File(statusFiles[i].getUri().toString()));
                }
            }
        }
        setupPager(this.statusFiles);
    }

    /**
     * Business counterpart of findAndSetWhatsAppFolderPath, using the business folder and request
     * code 100, whose result stores the tree with setWBTree.
     */
    @SuppressLint("WrongConstant")
    public void storageWhatsAppBusinessPermission() {

        StorageManager sm = (StorageManager) this.getSystemService(Context.STORAGE_SERVICE);
        String whatsUpFolder = getWhatsupFolder();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            boolean exits = new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").isDirectory()
                    || new File(Environment.getExternalStorageDirectory() + "/WhatsApp Business/Media/.Statuses").isDirectory();
            if (exits) {
                Intent intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                Uri targetUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                String scheme = targetUri.toString();
                String docId = whatsUpFolder;
                scheme = scheme.replace("/root/", "/document/");
                docId = scheme + "%3A" + docId;
                targetUri = Uri.parse(docId);
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(intent, 100);
            } else {
                setupPager(statusFiles);
            }

        } else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            Uri targetUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + whatsUpFolder);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(intent, 100);
        }

    }

    /**
     * Fills statusFiles for the current type and, for every path that does not wait on a tree URI,
     * builds the pager. An unknown type throws IllegalStateException, which the catch below only
     * prints, so the screen stays without an adapter.
     */
    @SuppressLint("SetTextI18n")
    void loadFilesByType() {
        try {
            // Starts as an empty array, so branches that do not list a folder add nothing.
            File[] files = new File[0];
            switch (type) {
                case "fb":

                    binding.header.lblTitle.setText("Facebook Post");
                    files = Utils.getFacebookVideoFolderPath.listFiles();
                    break;
                case "ipost":
                    binding.header.lblTitle.setText("Insta Post");
                    files = Utils.getInstaPostDataFolderPath.listFiles();
                    break;
                case "ir":
                    binding.header.lblTitle.setText("Inst Reels Post");
                    files = Utils.getInstaReelsDataFolderPath.listFiles();
                    break;
                case "is":
                    binding.header.lblTitle.setText("Inst Story Post");
                    files = Utils.getInstaStoryDataFolderPath.listFiles();
                    break;
                case "tw":
                    binding.header.lblTitle.setText("Twitter Post");
                    files = Utils.getTwitterVideoFolderPath.listFiles();
                    break;
                case "wh":
                    binding.header.lblTitle.setText("WhatsApp Status");
                    files = Utils.getWhatsAppVideoFolderPath.listFiles();
                    break;
                case "wb":
                    binding.header.lblTitle.setText("WhatsAppBusiness Status");
                    files = Utils.getWhatsAppBusinessVideoFolderPath.listFiles();
                    break;
                case "whatsApp":
                    // Creates the save folder for this type before any listing.
                    if (!Utils.getWhatsAppVideoFolderPath.exists()) {
                        Utils.getWhatsAppVideoFolderPath.mkdirs();
                    }
                    binding.header.lblTitle.setText("WhatsApp Status");

                    if (isScopedStorageSupported()) {

                        // An empty stored tree means no folder grant has been saved yet, so the
                        // picker is shown; otherwise the saved tree is read.
                        if (SharePrefs.getInstance(this).getWATree().equals("")) {
                            findAndSetWhatsAppFolderPath();
                        } else {
                            loadTreeFiles(true);
                        }
                    } else {
                        // Below Q the status folder is read directly as a File.
                        files = GlobalVar.getWhatsAppStatusPath.listFiles();
                    }

                    break;
                case "whatsAppBusiness":
                    if (!Utils.getWhatsAppBusinessVideoFolderPath.exists()) {
                        Utils.getWhatsAppBusinessVideoFolderPath.mkdirs();
                    }
                    binding.header.lblTitle.setText("WhatsAppBusiness Status");
                    if (isScopedStorageSupported()) {
                        if (SharePrefs.getInstance(this).getWBTree().equals("")) {
                            storageWhatsAppBusinessPermission();
                        } else {
                            loadTreeFiles(false);
                        }
                    } else {
                        files = GlobalVar.getWhatsAppBusinessStatusPath.listFiles();
                    }
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            // Scoped-storage status types set up the pager themselves
            if ((!type.equals("whatsAppBusiness") && !type.equals("whatsApp")) || !isScopedStorageSupported()) {
                // listFiles returns null when the folder is missing or unreadable; the guard turns
                // that into an empty pager.
                if (files != null)
                    statusFiles.addAll(Arrays.asList(files));

                setupPager(statusFiles);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the flags 5894 whenever bit 4 is clear in the new visibility.
     */
    private static void hideSystemUiOnChange(View decorView, int visibility) {

        if ((visibility & 4) == 0) {
            decorView.setSystemUiVisibility(5894);
        }

    }

    private void onImageTabClick(View v) {
        binding.galleryViewPager.setCurrentItem(0);
    }

    private void onVideoTabClick(View v) {
        binding.galleryViewPager.setCurrentItem(1);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes in the ad callback whatever isComplete reports.
        AdShow.getInstance(activity).ShowAd(new HandleClick() {
            @Override
            public void Show(boolean isComplete) {
                finish();
            }
        }, AdUtils.ClickType.BACK_CLICK);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Serves a new image fragment for position 0 and a new video fragment for any other position,
     * each created with a reference to the activity's list.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new SaveImageListFragment(imageFiles, whatsAppMode);
            } else
                return new SaveVideoListFragment(videoFiles, whatsAppMode);
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }
}
