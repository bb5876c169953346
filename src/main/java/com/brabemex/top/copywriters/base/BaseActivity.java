/*
 * Base for the app's activities. onCreate registers with EventBus, sets system UI flags, plays the
 * entry animation, inflates getLayoutId and binds views, then calls initData before initView. Ad
 * close events arrive over EventBus but reach the onAdClose or onAdDialogClose hooks only while
 * the matching pending flag is set; showInterstitialAd sets the dialog flag before asking
 * AdManager to show the ad. onDestroy unregisters and cancels any open dialogs, and finish plays
 * the reverse transition.
 */
package com.brabemex.top.copywriters.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.brabemex.top.copywriters.R;
import com.brabemex.top.copywriters.ad.AdCloseEvent;
import com.brabemex.top.copywriters.ad.AdDialogCloseEvent;
import com.brabemex.top.copywriters.ad.AdManager;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected Activity activity;
    private QMUITipDialog progressDialog;
    private QMUITipDialog messageDialog;
    /**
     * Not set anywhere in this class; while it is true, the next AdCloseEvent clears it and calls
     * onAdClose exactly once.
     */
    protected boolean adClosePending = false;
    protected boolean adDialogClosePending = false;

    /**
     * Returning false switches to the layout-stable flags, without the light status bar.
     */
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Both flag sets draw the layout behind the status bar; the light-status-bar flag exists
        // from API 23 onward, which is why the version check is here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFullScreen()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        this.context = this;
        this.activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // ButterKnife can only find views after setContentView, so this call must stay after it.
        ButterKnife.bind(this);
        // initData runs before initView, so views can be filled from data prepared first.
        initData();
        initView();
    }

    protected void initData() {
    }

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate; without it EventBus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
    }

    protected void onAdClose() {
    }

    protected void onAdDialogClose() {
    }

    /**
     * Each call dismisses the dialog already shown and replaces messageDialog with a new one.
     */
    public void showMessageDialog(String message) {
        dismissMessageDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(BaseActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        messageDialog = builder.create();
        messageDialog.show();
    }

    public void dismissMessageDialog() {
        // Dismisses the dialog without clearing the field; onDestroy later cancels whatever dialog
        // is still held.
        if (messageDialog != null) messageDialog.dismiss();
    }

    protected void showInterstitialAd() {
        // The flag is set before the ad is shown, so the AdDialogCloseEvent from this ad reaches
        // onAdDialogClose; AdManager receives the current activity first.
        adDialogClosePending = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(activity);
        adManager.showDialogAd();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the back transition replaces the default exit animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected abstract int getLayoutId();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Events that arrive while no ad is pending are ignored.
        if (adClosePending) {
            adClosePending = false;
            onAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogClosePending) {
            adDialogClosePending = false;
            onAdDialogClose();
        }
    }

}
