/*
 * Shows goods categories in a draggable list. Each row switches between a sort mode, with delete
 * and drag icons, and a normal mode, with edit and add buttons, and routes clicks on those
 * controls through the library's item-child click listener.
 */
package com.app.jiaojishop.ui.adapter;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.GoodCateData;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodCateMangeAdapter extends BaseItemDraggableAdapter<GoodCateData> {

    /**
     * Read on every convert call. It is false by default, so rows start in normal mode.
     */
    private boolean isSort;

    public GoodCateMangeAdapter(List<GoodCateData> data) {
        super(R.layout.item_good_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCateData goodCateData) {
        holder.setVisible(R.id.iv_delete,isSort)
                .setVisible(R.id.iv_drag,isSort)
                .setVisible(R.id.btn_edit,!isSort)
                .setVisible(R.id.btn_add,!isSort)
                .setOnClickListener(R.id.iv_delete,new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.btn_edit,new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.btn_add,new BaseQuickAdapter.OnItemChildClickListener())
                .setText(R.id.tv_name,goodCateData.name);
    }


    /**
     * Only rows bound after this call pick up the new mode. Rows already on screen keep their
     * controls until the adapter rebinds them.
     */
    public void setSort(boolean sort) {
        isSort = sort;
    }
}
