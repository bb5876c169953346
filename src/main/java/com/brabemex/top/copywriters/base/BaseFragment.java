/*
 * Base for the app's fragments. onCreateView inflates getLayoutId, binds views with ButterKnife
 * and calls initView, and onViewCreated calls loadData only once for each fragment instance.
 */
package com.brabemex.top.copywriters.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    private boolean needsLoadData=true;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root's XML layout params are not applied at
        // inflation.
        View v = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // load data only the first time the view is created
        if (needsLoadData){
            loadData();
            // The flag belongs to the fragment instance, so a view recreated later for the same
            // fragment skips loadData.
            needsLoadData=false;
        }
    }

    protected void loadData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog!=null){
            tipDialog.cancel();
            tipDialog=null;
        }
        if (loadingDialog!=null){
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }
}
