/*
 * Feeds a sticky-header sectioned list of goods: each GoodsBean is a section whose header shows
 * its name, and each entry in its "been" list is an item row. Binding an item row derives the
 * stock text, per-order limit and prices from that entry's spec list, picks an icon and background
 * from stored boolean flags, and wires click callbacks. Callers register the two listener
 * interfaces through the setters before rows are bound, because listeners are attached only during
 * binding and only when set. The adapter keeps the caller's list, so section and item counts are
 * read from it on each call.
 */
package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.utils.ListUtils;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class GoodsAdapter extends SectioningAdapter {
    private List<GoodsBean> shopGoodCates = new ArrayList<>();
    private Context context;
    private OnGoodsClickListener mOnGoodsClickListener;
    private ItemClickListerner itemClickListerner;

    /**
     * Rows bound while this is still null get no row click until they are bound again.
     */
    public void setItemClickListerner(
            ItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public GoodsAdapter(List<GoodsBean> shopGoodCates, Context context) {
        this.shopGoodCates = shopGoodCates;
        this.context = context;
    }

    public void setmOnGoodsClickListener(OnGoodsClickListener listener) {
        mOnGoodsClickListener = listener;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Every section gets a header row showing its category name, even one with no items.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfSections() {
        return shopGoodCates.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return shopGoodCates.get(sectionIndex).been.size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_title, parent, false);
        return new HeaderViewHolder(header);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        final GoodsBean shopGoodCatesEntity = shopGoodCates.get(sectionIndex);
        holder.tvTitle.setText(shopGoodCatesEntity.name);
    }

    @Override
    public void onBindItemViewHolder(final SectioningAdapter.ItemViewHolder viewHolder, final int sectionIndex, final int itemIndex, int itemUserType) {
        // -100 is the marker for unlimited stock; it is shown as the unlimited text further down.
        int countRemainString = -100;
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        GoodsBean.BeenBeanX shopGoods = shopGoodCates.get(sectionIndex).been.get(itemIndex);

        // A goods entry with no specs shows the stock and limit labels with nothing after them and
        // empty prices.
        if (ListUtils.isEmpty(shopGoods.been)) {
            holder.tvGoodCount.setText("库存：");
            holder.limitCount.setText("每单限量：");
            holder.tvPriceYuan.setText("");
            holder.tvPrice.setText("");
        } else {
            GoodsBean.BeenBeanX.BeenBean shopGoodsEntity;
            // With exactly one spec its own stock is used directly, and any negative value becomes
            // the unlimited marker.
            if (shopGoods.been.size() == 1) {
                shopGoodsEntity = shopGoods.been.get(0);
                if (shopGoodsEntity.countRemain < 0) {
                    countRemainString = -100;
                } else {
                    countRemainString = shopGoodsEntity.countRemain;
                }
            } else {
                // Sum the stock of all specs and display the spec with the smallest id
                long id_pare = StringUtils.parseLong(shopGoods.been.get(0).id);
                // id_pare starts at the first spec's parsed id and drops to each smaller id seen,
                // so ids "12", "7", "9" leave it at 7.
                countRemainString = 0;
                for (GoodsBean.BeenBeanX.BeenBean Entity : shopGoods.been) {
                    if (StringUtils.parseLong(Entity.id) < id_pare) {
                        id_pare = StringUtils.parseLong(Entity.id);
                    }
                    // Non-negative stocks are added up starting from 0, so 3 and 5 give "8份". A
                    // negative stock sets the total to the unlimited marker, which then stays.
                    if (Entity.countRemain < 0) {
                        countRemainString = -100;
                    } else if (countRemainString != -100) {
                        countRemainString += Entity.countRemain;
                    }
                }
                // Finds the position of the smallest id; if several specs share it the last one
                // wins, so ids 7, 3, 3 give index 2.
                int index = 0;
                for (int i = 0; i < shopGoods.been.size(); i++) {
                    if (StringUtils.parseLong(shopGoods.been.get(i).id) == id_pare) {
                        index = i;
                    }
                }
                // This spec supplies the limit and prices shown, while the stock shown is the
                // total over all specs.
                shopGoodsEntity = shopGoods.been.get(index);
            }

            if (countRemainString == -100) {
                holder.tvGoodCount.setText("库存：无限");
            } else {
                holder.tvGoodCount.setText("库存：" + countRemainString + "份");
            }

            // A limit of zero or below reads as unlimited; a limit of 5 shows as "5份".
            if (shopGoodsEntity.maxCountOrder < 0 || shopGoodsEntity.maxCountOrder == 0) {
                holder.limitCount.setText("每单限量：无限");
            } else {
                holder.limitCount.setText("每单限量：" + shopGoodsEntity.maxCountOrder + "份");
            }

            // Both prices are parsed and shown with two decimals, so "12.5" becomes "12.50".
            String pricediscount = String.format("%.2f",
                    StringUtils.parseFloat(shopGoodsEntity.priceDiscount));
            String price2 = String.format("%.2f",
                    StringUtils.parseFloat(shopGoodsEntity.price));
            holder.tvPrice.setText(pricediscount + "");
            // The check compares the raw strings, not the formatted values; when they differ the
            // original price is shown beside the discounted one with a strike-through.
            if (TextUtils.equals(shopGoodsEntity.price, shopGoodsEntity.priceDiscount)) {
                holder.tvPriceYuan.setVisibility(View.GONE);
            } else {
                holder.tvPriceYuan.setVisibility(View.VISIBLE);
                holder.tvPriceYuan.setText(price2 + "");
                // The strike-through flag is OR-ed into the existing paint flags and never
                // removed, so a recycled row keeps it; it only shows when this branch makes the
                // view visible.
                holder.tvPriceYuan.getPaint().setFlags(holder.tvPriceYuan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Title and image are set for every row, with or without specs; the image address is the
        // server part and the path joined directly.
        holder.tvTitle.setText(shopGoods.name);

        UIUtils.setImage(shopGoods.iconServerUrl + shopGoods.iconPathUrl, holder.ivGoodsPic, R.color.white);
        // A stored boolean under "isSort" decides which icon shows, so exactly one of ivModify and
        // ivModifyType is visible.
        if (!SpUtils.getBoolean("isSort", false)) {
            holder.ivModifyType.setVisibility(View.GONE);
            holder.ivModify.setVisibility(View.VISIBLE);
        } else {
            holder.ivModifyType.setVisibility(View.VISIBLE);
            holder.ivModify.setVisibility(View.GONE);
        }
        // A stored boolean keyed by the goods id marks the row as selected; both branches set a
        // color, so a recycled row never keeps the previous row's background.
        if (SpUtils.getBoolean(shopGoods.id, false)) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.selectbgcolor));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Listeners are attached again on every bind because holders are recycled and each
        // listener captures this bind's section and item index.
        setOnListener(holder, sectionIndex, itemIndex);
        if (itemClickListerner != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    itemClickListerner.onItemClickListerner(viewHolder.itemView, sectionIndex, itemIndex);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Each icon gets its own callback; when no OnGoodsClickListener is set nothing is attached,
     * and a recycled holder keeps whatever listeners it had.
     */
    protected void setOnListener(final ItemViewHolder holder, final int section, final int position) {
        if (mOnGoodsClickListener != null) {
            holder.ivModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mOnGoodsClickListener.onItemModifyClick(holder, section, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            holder.ivModifyType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mOnGoodsClickListener.onItemChangTypeClick(holder, section, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Fields are package-visible so the binding class can assign them, and ButterKnife.bind fills
     * them all in the constructor.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;
        @BindView(R.id.limit_count)
        TextView limitCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.iv_modify_type)
        ImageView ivModifyType;
        @BindView(R.id.tv_price_yuan)
        TextView tvPriceYuan;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the whole row's click with the section and item index captured when the row was
     * bound.
     */
    public interface ItemClickListerner {
        void onItemClickListerner(View view, int sectionIndex, int itemIndex);
    }

    /**
     * Receives taps on the modify icon and the change-type icon, only one of which is visible at a
     * time.
     */
    public interface OnGoodsClickListener {
        void onItemModifyClick(ItemViewHolder holder, int sectionIndex, int itemIndex);

        void onItemChangTypeClick(ItemViewHolder holder, int sectionIndex, int itemIndex);
    }
}
