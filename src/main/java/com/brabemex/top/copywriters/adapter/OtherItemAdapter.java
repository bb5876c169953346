/*
 * Binds Main1Model entries to tiles with their title. Each icon is loaded through Glide with
 * center crop and rounded corners and then dimmed.
 */
package com.brabemex.top.copywriters.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;
import com.brabemex.top.copywriters.entity.Main1Model;

import java.util.List;

public class OtherItemAdapter extends BaseQuickAdapter<Main1Model, BaseViewHolder> {

    public OtherItemAdapter(List<Main1Model> data) {
        super(R.layout.item_main1_other, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Main1Model item) {
        ImageView iv = helper.getView(R.id.iv_item);
        Glide.with(getContext()).load(item.getIcon())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(iv);
        // The ARGB value has alpha 0x80, about half opacity, so this overlays the loaded icon with
        // half-transparent black.
        iv.setColorFilter(Color.parseColor("#80000000"));
        helper.setText(R.id.tv_item, item.getTitle());
    }

}
