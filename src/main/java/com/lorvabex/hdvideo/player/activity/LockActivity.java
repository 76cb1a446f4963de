/*
 * PIN screen that guards the hidden videos. Digits come from an on-screen keypad into
 * firstPinView, whose TextWatcher acts as soon as the text reaches four characters. If SharePrefs
 * already holds a password, a match opens VideoHiddenActivity. Otherwise the first four digits are
 * kept, the user is asked to re-enter them, and a matching second entry is saved as the new
 * password. isFirstAttempt, firstEntry and the prompt text track that two-step setup, and
 * onBackPressed resets them when the user backs out of the re-enter step.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.lorvabex.hdvideo.player.databinding.ActivityLockBinding;
import com.lorvabex.hdvideo.player.utils.SharePrefs;

public class LockActivity extends AppCompatActivity {

    ActivityLockBinding binding;
    Activity activity;

    private int sdkVersion;
    /**
     * These hold the first and second four-digit entries made while a password is being created.
     */
    String firstEntry = "";
    String secondEntry = "";
    /**
     * Stays true until the first PIN of a new password has been taken.
     */
    Boolean isFirstAttempt = true;
    /**
     * Set once in onCreate by loadPassword and not refreshed after a new password is saved, since
     * the screen finishes at that point.
     */
    Boolean hasPassword = false;
    String savedPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> restoreFullscreen(decorView, visibility));
        binding = ActivityLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The system keyboard stays hidden, so input comes only from the keypad buttons.
        binding.firstPinView.setShowSoftInputOnFocus(false);
        // loadPassword runs before the watcher is attached, so hasPassword is already known on the
        // first keystroke.
        loadPassword();
        setupPinWatcher();
        setupKeypad();
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView,null,binding.adTitle,null,binding.toolbarQurekaAd);
        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView2,null,binding.adTitle2,null,binding.qurekaButton);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {
        // The prompt text doubles as the state flag: while it reads "Re - Enter Password", back
        // restarts the creation flow instead of closing the screen.
        if (binding.tvPassword.getText().toString().equals("Re - Enter Password")) {
            binding.tvPassword.setText("Enter Password");
            binding.firstPinView.setText("");
            isFirstAttempt = true;
            firstEntry = "";
            secondEntry = "";
        } else {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }


    private static void restoreFullscreen(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    void loadPassword() {
        savedPassword = SharePrefs.getInstance(activity).getPassword();
        // An empty stored string means no password has been created yet.
        if (!savedPassword.equals("")) hasPassword = true;
        else hasPassword = false;
    }

    void setupPinWatcher() {
        binding.firstPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 4 triggers a check; digits typed past four make the
                // length 5 or more, and nothing happens until digits are deleted back to four.
                if (s.length() == 4) {
                    // check if it is for existing password or new one
                    if (hasPassword) {
                        String enteredPwd = String.valueOf(s);
                        if (savedPassword.equals(enteredPwd)) {
                            // open the hidden videos screen
                            startActivity(new Intent(activity, VideoHiddenActivity.class));
                            finish();
                        } else {
                            // A wrong PIN leaves its four digits in the field, so the user must
                            // delete before trying again.
                            Toast.makeText(activity, "Password is not match", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (isFirstAttempt) {
                            binding.tvPassword.setText("Re - Enter Password");
                            isFirstAttempt = false;
                            firstEntry = String.valueOf(s);
                            // Clearing the field fires onTextChanged again with length 0, which
                            // the length check ignores.
                            binding.firstPinView.setText("");
                        } else {
                            secondEntry = String.valueOf(s);
                            // On a mismatch firstEntry is kept and the field is not cleared, so
                            // once the user edits the second entry back to four digits it is
                            // compared again.
                            if (!firstEntry.equals(secondEntry)) {
                                Toast.makeText(activity, "Password is not match", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "Password Create Successfully", Toast.LENGTH_SHORT).show();
                                // firstEntry is saved through SharePrefs, and loadPassword picks
                                // it up the next time this screen opens.
                                SharePrefs.getInstance(activity).setPassword(firstEntry);
                                startActivity(new Intent(activity, VideoHiddenActivity.class));
                                finish();
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Removes the last character, so "123" becomes "12"; an empty field is left as it is.
     */
    private void onDeleteClicked(View view){


        String oldTxt = binding.firstPinView.getText().toString();
        if (oldTxt.length() != 0) {
            String newTxt = oldTxt.substring(0, oldTxt.length() - 1);
            binding.firstPinView.setText(newTxt);
        }
    }

    /**
     * Every digit key goes through appendDigit, so each press triggers the TextWatcher check.
     */
    void setupKeypad() {
        binding.tv1.setOnClickListener(this::onOneClicked);
        binding.tv2.setOnClickListener(this::onTwoClicked);
        binding.tv3.setOnClickListener(this::onThreeClicked);
        binding.tv4.setOnClickListener(this::onFourClicked);
        binding.tv5.setOnClickListener(this::onFiveClicked);
        binding.tv6.setOnClickListener(this::onSixClicked);
        binding.tv7.setOnClickListener(this::onSevenClicked);
        binding.tv8.setOnClickListener(this::onEightClicked);
        binding.tv9.setOnClickListener(this::onNineClicked);
        binding.tv0.setOnClickListener(this::onZeroClicked);
        binding.rlClose.setOnClickListener(this::onDeleteClicked);
    }

    /**
     * setText replaces the whole text, so onTextChanged sees the full new string; "12" plus "3"
     * gives "123".
     */
    void appendDigit(String digit) {
        String oldTxt = binding.firstPinView.getText().toString();
        String newTxt = oldTxt + digit;
        binding.firstPinView.setText(newTxt);
    }
    private void onOneClicked(View view){
        appendDigit("1");
    }
    private void onZeroClicked(View view){
        appendDigit("0");
    }
    private void onTwoClicked(View view){
        appendDigit("2");
    }
    private void onThreeClicked(View view){
        appendDigit("3");
    }
    private void onFourClicked(View view){
        appendDigit("4");
    }
    private void onFiveClicked(View view){
        appendDigit("5");
    }
    private void onSixClicked(View view){
        appendDigit("6");
    }
    private void onSevenClicked(View view){
        appendDigit("7");
    }
    private void onEightClicked(View view){
        appendDigit("8");
    }
    private void onNineClicked(View view){
        appendDigit("9");
    }
}
