/*
 * Binds editable goods variants in a list and reports each edit of price, discount price, package
 * price, stock count or per-order limit through one listener. convert fills a row from its bean
 * and tags every edit field with the row's adapter position. It then attaches text watchers that
 * forward the new text together with that position and the name of the matching bean field.
 */
package com.app.jiaojishop.ui.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.utils.DecimalDigitsInputFilter;
import com.app.jiaojishop.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class GoodEditAdapter extends BaseQuickAdapter<GoodsBean.BeenBeanX.BeenBean> {
    private OnTextChangeListener onTextChangeListener;
    /**
     * One filter array is created per adapter and shared by the three price fields of every row;
     * the two count fields get no filter.
     */
    private final InputFilter[] inputFilters =new InputFilter[]{new DecimalDigitsInputFilter(10, 2)};

    public GoodEditAdapter(List<GoodsBean.BeenBeanX.BeenBean> data) {
        super(R.layout.item_good_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean.BeenBeanX.BeenBean beenBean) {
        // Captured once per binding; every watcher below compares its field's current tag with
        // this value.
        final int position = holder.getAdapterPosition();
        // Tags are set before the field texts. A recycled EditText still holds watchers from
        // earlier bindings, and with the new tag in place those watchers see a different position
        // and ignore the text filled in here. The label shows the adapter position, so position 2
        // reads 规格2. The status label shows only for beans with an id, reading 下架 when status
        // parses to 1 and 上架 otherwise.
        holder.setText(R.id.tv_name, beenBean.name)
                .setText(R.id.tv_sku_num,String.format(Locale.getDefault(),"规格%d",position))
                .setTag(R.id.et_price, holder.getAdapterPosition())
                .setTag(R.id.et_price_discount, holder.getAdapterPosition())
                .setTag(R.id.et_good_count, holder.getAdapterPosition())
                .setTag(R.id.et_max_count, holder.getAdapterPosition())
                .setTag(R.id.et_price_package, holder.getAdapterPosition())
                .setText(R.id.et_price, beenBean.price)
                .setText(R.id.et_price_discount, beenBean.priceDiscount)
                .setText(R.id.et_good_count, String.valueOf(beenBean.countRemain))
                .setText(R.id.et_max_count, String.valueOf(beenBean.maxCountOrder))
                .setText(R.id.et_price_package, beenBean.pricePackage)
                .setVisible(R.id.tv_status,beenBean.id != null)
                .setText(R.id.tv_status,(StringUtils.parseInt(beenBean.status) == 1) ? "下架" : "上架")
                .setOnClickListener(R.id.tv_name,new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.tv_status,new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.tv_delete,new BaseQuickAdapter.OnItemChildClickListener())
                ;
        // This binding's watchers are added after the texts are set, so filling the row does not
        // trigger them.
        final EditText etPrice = holder.getView(R.id.et_price);
        etPrice.setFilters(inputFilters);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards only while the field still belongs to this position. The listener is
                // called without a null check, so it must be set by now.
                if ((Integer) etPrice.getTag() == position)
                    onTextChangeListener.OnPriceDiscountChange(position, s.toString(), "price");
            }
        });

        final EditText etPriceDiscount = holder.getView(R.id.et_price_discount);
        etPriceDiscount.setFilters(inputFilters);
        etPriceDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same position check as the price field, reported under the name priceDiscount.
                if ((Integer) etPriceDiscount.getTag() == position)
                    onTextChangeListener.OnPriceDiscountChange(position, s.toString(), "priceDiscount");
            }
        });


        final EditText etPricePackage = holder.getView(R.id.et_price_package);
        etPricePackage.setFilters(inputFilters);
        etPricePackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reported as pricePackage; this field shares the decimal filter with the other
                // two prices.
                if ((Integer)etPricePackage.getTag() == position)
                    onTextChangeListener.OnPriceDiscountChange(position, s.toString(), "pricePackage");
            }
        });


        // The stock and limit fields have no input filter, so whatever text the layout's input
        // type allows reaches the listener unparsed.
        final EditText etGoodCount = holder.getView(R.id.et_good_count);
        etGoodCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((Integer)etGoodCount.getTag() == position)
                    onTextChangeListener.OnPriceDiscountChange(position, s.toString(), "countRemain");
            }
        });


       final EditText etMaxCount = holder.getView(R.id.et_max_count);
        etMaxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reported as maxCountOrder, the bean field this EditText was filled from.
                if ((Integer)etMaxCount.getTag() == position)
                    onTextChangeListener.OnPriceDiscountChange(position, s.toString(), "maxCountOrder");
            }
        });
    }



    /**
     * Must be called before any row is edited, or the watchers would dereference a null listener.
     */
    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Receives the row position, the raw text of the edited field and the field's name, one of
     * price, priceDiscount, pricePackage, countRemain or maxCountOrder.
     */
    public interface OnTextChangeListener{
        void OnPriceDiscountChange(int position,String changePrice,String tag);
    }
}
