/*
 * Binds Main1Model entries to square icon tiles with a title beneath or beside the icon. Glide
 * loads each drawable id with center crop and rounded corners, and every tile shares one side
 * length computed on first bind.
 */
package com.brabemex.top.copywriters.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;
import com.brabemex.top.copywriters.entity.Main1Model;
import com.brabemex.top.copywriters.util.DensityUtils;

import java.util.List;

public class HotItemAdapter extends BaseQuickAdapter<Main1Model, BaseViewHolder> {

    public HotItemAdapter(List<Main1Model> data) {
        super(R.layout.item_main1_hot, data);
    }

    /**
     * Zero means not yet measured; the first convert call fills it and every later row reuses the
     * value.
     */
    private int iconSize = 0;

    @Override
    protected void convert(BaseViewHolder helper, Main1Model item) {
        // three square icons per row, sized once from the screen width
        if (iconSize == 0) {
            // Example: if getScreenWidth returns 1080 and dp2px of 76 returns 228, the division
            // below gives 852 / 3 = 284 pixels per side.
            iconSize = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 76.0F);
            iconSize = iconSize / 3;
        }
        ImageView iv = helper.getView(R.id.iv_item);
        // The cast requires the icon's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.height = layoutParams.width = iconSize;
        iv.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(item.getIcon())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(iv);
        helper.setText(R.id.tv_item, item.getTitle());
    }

}
