/*
 * Fills the five view fields of a SpecifGoodsAdapter.ItemViewHolder from its inflated item view,
 * and nulls them again on unbind. ButterKnife.bind in the holder's constructor creates this class.
 * The holder then reaches the four EditTexts and the submit ImageView through its own fields.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class SpecifGoodsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SpecifGoodsAdapter.ItemViewHolder target;

    @UiThread
    public SpecifGoodsAdapter$ItemViewHolder_ViewBinding(SpecifGoodsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the layout lacks that id, or the view is not of the given
        // class, the bind fails with the quoted field name.
        target.etAllcount = Utils.findRequiredViewAsType(source, R.id.et_allcount, "field 'etAllcount'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etPricediscount = Utils.findRequiredViewAsType(source, R.id.et_pricediscount, "field 'etPricediscount'", EditText.class);
        target.etLimitcount = Utils.findRequiredViewAsType(source, R.id.et_limitcount, "field 'etLimitcount'", EditText.class);
        target.IvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'IvSubmit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecifGoodsAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAllcount = null;
        target.etPrice = null;
        target.etPricediscount = null;
        target.etLimitcount = null;
        target.IvSubmit = null;
    }
}
