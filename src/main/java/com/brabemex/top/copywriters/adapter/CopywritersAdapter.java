/*
 * Shows a list of plain strings, one row per string, each inflated from item_copywriters with the
 * string set as its only text.
 */
package com.brabemex.top.copywriters.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabemex.top.copywriters.R;

import java.util.List;

public class CopywritersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CopywritersAdapter(List<String> data) {
        super(R.layout.item_copywriters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);
    }

}
