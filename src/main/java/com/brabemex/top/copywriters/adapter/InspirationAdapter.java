/*
 * Binds InspirationModel entries into cards where content always fills the main text. The image
 * and the title are each optional and are shown or collapsed per item.
 */
package com.brabemex.top.copywriters.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;
import com.brabemex.top.copywriters.entity.InspirationModel;

import java.io.File;
import java.util.List;

public class InspirationAdapter extends BaseQuickAdapter<InspirationModel, BaseViewHolder> {

    public InspirationAdapter(List<InspirationModel> data) {
        super(R.layout.item_main3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspirationModel item) {
        ImageView iv = helper.getView(R.id.iv_item);
        // The image string is treated as a local file path; an empty value or a file missing on
        // disk collapses the view with GONE instead of loading anything.
        if (TextUtils.isEmpty(item.getImage()) || !new File(item.getImage()).exists()) {
            iv.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder keeps whatever state
            // the previous item left on it.
            iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImage())
                    .apply(new RequestOptions().transform(new CenterInside(), new RoundedCorners(20)))
                    .into(iv);
        }
        helper.setText(R.id.tv_item1, item.getContent());
        TextView tv = helper.getView(R.id.tv_item2);
        // An empty or null title hides the view, so no blank line takes up space in the card.
        if (TextUtils.isEmpty(item.getTitle())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getTitle());
        }
    }

}
