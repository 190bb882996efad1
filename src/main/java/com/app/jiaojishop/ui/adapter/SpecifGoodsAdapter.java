/*
 * Shows an editable list of goods under sticky section headers. Each entry of the given list
 * becomes one section: its header shows the entry's name, and its single item is a form of four
 * editable fields and a submit image. Binding fills the form from the entry. If a listener was
 * set, binding then attaches watchers and a click handler that report the holder with its section
 * and position. The holder keeps the watchers it was given, so the next bind can remove them
 * before it refills the fields.
 */
package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.GoodsBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class SpecifGoodsAdapter extends SectioningAdapter {
    /**
     * The constructor replaces the initial empty list with the caller's list, kept by reference.
     * Each callback therefore reads the caller's current list.
     */
    private List<GoodsBean.BeenBeanX.BeenBean> shopGoodCates = new ArrayList<>();
    private Context context;
    /**
     * Read only at bind time, so a listener set after items are bound reaches them only when they
     * are bound again.
     */
    private OnGoodsClickListener mOnGoodsClickListener;

    public SpecifGoodsAdapter(List<GoodsBean.BeenBeanX.BeenBean> shopGoodCates, Context context) {
        this.shopGoodCates = shopGoodCates;
        this.context = context;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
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

    /**
     * One item per section, so the section index alone picks the entry from shopGoodCates.
     */
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return 1;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        final View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_title, parent, false);
        return new HeaderViewHolder(header);
    }

    @Override
    public SpecifGoodsAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        final View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_modify, parent, false);
        return new SpecifGoodsAdapter.ItemViewHolder(item);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        GoodsBean.BeenBeanX.BeenBean shopGoodCatesEntity = shopGoodCates.get(sectionIndex);
        holder.tvTitle.setText(shopGoodCatesEntity.name);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int section, int position, int itemUserType) {
        SpecifGoodsAdapter.ItemViewHolder holder = (SpecifGoodsAdapter.ItemViewHolder) viewHolder;
        GoodsBean.BeenBeanX.BeenBean shopGoodsEntity = shopGoodCates.get(section);
        // A recycled holder first drops the watchers of its earlier bind, so they neither report
        // these texts under that bind's section nor pile up.
        holder.unwatch();
        // The texts are set after unwatch and before setOnListener, so filling the form fires no
        // watcher and no modify callback. Each value is concatenated with an empty string to turn
        // it into text.
        holder.etAllcount.setText("" + shopGoodsEntity.countRemain);
        holder.etPrice.setText("" + shopGoodsEntity.price);
        holder.etLimitcount.setText("" + shopGoodsEntity.maxCountOrder);
        holder.etPricediscount.setText("" + shopGoodsEntity.priceDiscount);
        setOnListener(holder, section, position);
    }

    /**
     * Adds one watcher to each of the four fields and sets the submit click handler. Each watcher
     * goes through holder.keep so unwatch can find it later. A text change in any field calls
     * onItemModifyClick with the section and position captured at this bind. With no listener set,
     * nothing is attached.
     */
    protected void setOnListener(final ItemViewHolder holder, final int section, final int position) {
        if (mOnGoodsClickListener != null) {
            holder.etAllcount.addTextChangedListener(holder.keep(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mOnGoodsClickListener.onItemModifyClick(holder, section, position);
                }
            }));
            holder.etPricediscount.addTextChangedListener(holder.keep(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mOnGoodsClickListener.onItemModifyClick(holder, section, position);
                }
            }));
            holder.etPrice.addTextChangedListener(holder.keep(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mOnGoodsClickListener.onItemModifyClick(holder, section, position);
                }
            }));
            holder.etLimitcount.addTextChangedListener(holder.keep(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mOnGoodsClickListener.onItemModifyClick(holder, section, position);
                }
            }));
            // setOnClickListener replaces the handler of an earlier bind, so unlike the watchers
            // it needs no removal.
            holder.IvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracing engine's enter and exit calls bracket the callback.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mOnGoodsClickListener.onItemSubmitClick(holder, section, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }


    /**
     * 设置监听回调
     *
     * @param onGoodsClickListener
     */
    public void setmOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.mOnGoodsClickListener = onGoodsClickListener;
    }


    /**
     * Form holder for one section. The ViewBinding class fills its view fields when
     * ButterKnife.bind runs in the constructor.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        @BindView(R.id.et_allcount)
        public EditText etAllcount;

        @BindView(R.id.et_price)
        public EditText etPrice;
        @BindView(R.id.et_pricediscount)
        public EditText etPricediscount;
        @BindView(R.id.et_limitcount)
        public EditText etLimitcount;
        @BindView(R.id.tv_submit)
        public ImageView IvSubmit;
        /** The watchers that the last bind added to the four fields. */
        private final List<TextWatcher> watchers = new ArrayList<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Records the watcher and returns it unchanged, so it can be passed straight to
         * addTextChangedListener.
         */
        TextWatcher keep(TextWatcher watcher) {
            watchers.add(watcher);
            return watcher;
        }

        /**
         * The list does not record which field holds which watcher, so each kept watcher is
         * removed from all four fields. Removing a watcher from a field that does not hold it
         * changes nothing. Clearing the list leaves it empty for the next bind's four watchers.
         */
        void unwatch() {
            for (TextWatcher watcher : watchers) {
                etAllcount.removeTextChangedListener(watcher);
                etPrice.removeTextChangedListener(watcher);
                etPricediscount.removeTextChangedListener(watcher);
                etLimitcount.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }
    }


    /**
     * Header holder that looks up its title view with findViewById rather than ButterKnife.
     */
    class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Callbacks from the item form. Both receive the holder itself, so the receiver can read the
     * current field texts from it.
     */
    public interface OnGoodsClickListener {
        /**
         * Called after each edit to the text of any of the four fields.
         */
        void onItemModifyClick(final SpecifGoodsAdapter.ItemViewHolder holder, int section, int position);

        void onItemSubmitClick(final SpecifGoodsAdapter.ItemViewHolder holder, int section, int position);
    }
}
