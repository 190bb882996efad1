/*
 * Fills the annotated view fields of a GoodsAdapter.ItemViewHolder from its inflated row and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name with "_ViewBinding" appended, so the constructor runs once per holder.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;

public class GoodsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private GoodsAdapter.ItemViewHolder target;

  @UiThread
  public GoodsAdapter$ItemViewHolder_ViewBinding(GoodsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or holds a view of another type;
    // the quoted field name goes into that error message.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.limitCount = Utils.findRequiredViewAsType(source, R.id.limit_count, "field 'limitCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceYuan = Utils.findRequiredViewAsType(source, R.id.tv_price_yuan, "field 'tvPriceYuan'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.ivModifyType = Utils.findRequiredViewAsType(source, R.id.iv_modify_type, "field 'ivModifyType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvTitle = null;
    target.tvGoodCount = null;
    target.limitCount = null;
    target.tvPrice = null;
    target.tvPriceYuan = null;
    target.ivModify = null;
    target.ivModifyType = null;
  }
}
