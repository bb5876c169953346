/*
 * Shows a list of drawable resource ids as menu icons, one image per row inflated from
 * item_main_menu.
 */
package com.brabemex.top.copywriters.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MenuAdapter(List<Integer> data) {
        super(R.layout.item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each Integer must be a valid drawable resource id, since it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_item_mine, item);
    }

}
