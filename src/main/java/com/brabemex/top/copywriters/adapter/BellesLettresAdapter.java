/*
 * Binds a list of BellesLettresModel items into rows inflated from item_belles_lettres.
 * BaseQuickAdapter calls convert once for each visible row.
 */
package com.brabemex.top.copywriters.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;
import com.brabemex.top.copywriters.entity.BellesLettresModel;

import java.util.List;

public class BellesLettresAdapter extends BaseQuickAdapter<BellesLettresModel, BaseViewHolder> {

    public BellesLettresAdapter(List<BellesLettresModel> data) {
        super(R.layout.item_belles_lettres, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BellesLettresModel item) {
        // Content goes to tv_item1 and the title to tv_item2, so swapping these ids swaps which
        // view shows the body and which shows the heading.
        helper.setText(R.id.tv_item1, item.getContent());
        helper.setText(R.id.tv_item2, item.getTitle());
    }

}
