/*
 * Edits one goods and its list of specs: the goods comes from the "goods" intent extra, or a blank
 * one with an empty spec list is made when it is absent. Spec rows are edited locally through the
 * adapter's callbacks, which write straight into goods.been, and are sent only on save. Saving is
 * a chain: the goods is added or updated first and its returned id stored, then saveSpec sends
 * each spec in order, each request starting only after the previous one succeeded, and the screen
 * closes after the last. Toggling a spec's status and deleting a saved spec go to the server at
 * once.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.GoodCateData;
import com.app.jiaojishop.bean.GoodsBean;
import com.app.jiaojishop.bean.ShopGoodStatusBean;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.http.RxCall;
import com.app.jiaojishop.ui.adapter.GoodEditAdapter;
import com.app.jiaojishop.utils.StringUtils;
import com.app.jiaojishop.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 编辑商品: name, category and specs of the goods in extra "goods", or of a new one without it.
 */
public class GoodEditActivity extends AppCompatActivity implements View.OnClickListener,
        BaseQuickAdapter.OnChildClickListener, GoodEditAdapter.OnTextChangeListener {
    /**
     * The object being edited; its fields and its been list are changed in place by the UI and
     * then sent as the request body.
     */
    GoodsBean.BeenBeanX goods;
    /**
     * Categories in spinner order, so a spinner position indexes this list directly; empty until
     * the category request succeeds.
     */
    final List<GoodCateData> cates = new ArrayList<>();
    GoodEditAdapter adapter;
    EditText etGoodName;
    Spinner spCate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_edit);
        goods = (GoodsBean.BeenBeanX) getIntent().getSerializableExtra("goods");
        // A missing extra means adding: been must be a real list because the adapter and add-spec
        // use it, and delete is hidden because the new goods has nothing to delete yet.
        if (goods == null) {
            goods = new GoodsBean.BeenBeanX();
            goods.been = new ArrayList<>();
            findViewById(R.id.btn_delete_good).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(goods.id == null ? "添加商品" : "编辑商品");
        etGoodName = (EditText) findViewById(R.id.et_good_name);
        etGoodName.setText(goods.name);
        spCate = (Spinner) findViewById(R.id.sp_cate);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given goods.been itself, so adds and removes on that list only need a
        // notify call.
        adapter = new GoodEditAdapter(goods.been);
        adapter.setOnTextChangeListener(this);
        adapter.setOnChildClickListener(this);
        rvList.setAdapter(adapter);
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.btn_add_sku).setOnClickListener(this);
        findViewById(R.id.btn_delete_good).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        // Categories are fetched once per screen; save needs this list to map the spinner position
        // back to a category id.
        RxCall.enqueue(JRequest.getShopApi().listGoodCateByShopId(), new RetrofitCallback<BaseData<List<GoodCateData>>>(this) {
            @Override
            public void onSuccess(Response<BaseData<List<GoodCateData>>> response) {
                cates.addAll(response.body().data);
                List<String> names = new ArrayList<>();
                int selected = 0;
                for (GoodCateData cate : cates) {
                    // selected is recorded as names.size() before this name is added, which equals
                    // this category's index. Example: if the goods' cateId matches the third
                    // category, names holds two entries at that moment, so selected is 2. If
                    // nothing matches, as for a new goods, the first category stays selected.
                    if (cate.id.equals(goods.cateId)) {
                        selected = names.size();
                    }
                    names.add(cate.name);
                }
                spCate.setAdapter(new ArrayAdapter<>(GoodEditActivity.this, android.R.layout.simple_spinner_item, names));
                spCate.setSelection(selected);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Reports an error, or runs next after a step the server took. */
    private <T extends BaseData> RetrofitCallback<T> then(final Runnable next) {
        // The response body is not read; only success matters, which lets one helper serve goods
        // delete, spec save and spec delete.
        return new RetrofitCallback<T>(this) {
            @Override
            public void onSuccess(Response<T> response) {
                next.run();
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_add_sku:
                GoodsBean.BeenBeanX.BeenBean spec = new GoodsBean.BeenBeanX.BeenBean();
                // New specs get a default name numbered from the current count: with two specs the
                // new one is 规格3. It exists only locally, with a null id, until save.
                spec.name = "规格" + (goods.been.size() + 1);
                goods.been.add(spec);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete_good:
                // The screen closes only once the server accepts the delete; on error it stays
                // open with a toast.
                RxCall.enqueue(JRequest.getShopApi().deleteGood(goods.id), then(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }));
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        // Save is refused when the name is blank or no categories have loaded, since the category
        // id below is taken from cates by spinner position; both cases show the same message.
        if (StringUtils.checkStrIsNull(etGoodName.getText().toString()) || cates.isEmpty()) {
            toast("请输入商品名称");
            return;
        }
        goods.name = etGoodName.getText().toString().trim();
        // The spinner position maps straight into cates because the spinner adapter was built from
        // cates in the same order.
        goods.cateId = cates.get(spCate.getSelectedItemPosition()).id;
        RetrofitCallback<BaseData<GoodsBean.BeenBeanX>> saved = new RetrofitCallback<BaseData<GoodsBean.BeenBeanX>>(this) {
            @Override
            public void onSuccess(Response<BaseData<GoodsBean.BeenBeanX>> response) {
                // The id from the response is stored before the specs are saved, because each spec
                // carries it as briefId.
                goods.id = response.body().data.id;
                saveSpec(0);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        };
        // A null id decides add versus update, so saving again after a successful add updates
        // instead of adding a second goods.
        RxCall.enqueue(goods.id == null ? JRequest.getShopApi().addGood(goods)
                : JRequest.getShopApi().updateGood(goods.id, goods), saved);
    }

    /** Saves the specs from index on, one after another, then closes the screen. */
    private void saveSpec(final int index) {
        // End of the chain: index reaches the size after the last spec succeeds, or at once when
        // there are no specs. Example with two specs: saveSpec(0) sends spec 0, its success calls
        // saveSpec(1), whose success calls saveSpec(2), which equals the size and finishes.
        if (index == goods.been.size()) {
            toast("保存成功");
            finish();
            return;
        }
        GoodsBean.BeenBeanX.BeenBean spec = goods.been.get(index);
        // Every spec is linked to the goods id before sending, which covers specs added on this
        // screen.
        spec.briefId = goods.id;
        Runnable next = new Runnable() {
            @Override
            public void run() {
                saveSpec(index + 1);
            }
        };
        // Same null-id rule as the goods: new specs are added, existing ones updated. A failure
        // stops the chain at this spec with a toast; specs sent earlier stay saved and the screen
        // stays open.
        RxCall.enqueue(spec.id == null ? JRequest.getShopApi().addGoodSku(spec)
                : JRequest.getShopApi().updateGoodSku(spec.id, spec), then(next));
    }

    @Override
    public void onChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
        // spec and position are captured as final for the dialog and network callbacks, which run
        // later.
        final GoodsBean.BeenBeanX.BeenBean spec = goods.been.get(position);
        switch (view.getId()) {
            case R.id.tv_name:
                // Renaming is local only; it is sent with the rest on save.
                UIUtils.askText(this, "规格名称", "规格名称", spec.name, new UIUtils.TextListener() {
                    @Override
                    public void onText(String name) {
                        spec.name = name;
                        adapter.notifyItemChanged(position);
                    }
                });
                break;
            case R.id.tv_status:
                // Flips the status sent to the server: a parsed 1 becomes 0 and any other value
                // becomes 1. The row then shows the status the server returns, not the one
                // computed here.
                final int status = StringUtils.parseInt(spec.status) == 1 ? 0 : 1;
                RxCall.enqueue(JRequest.getShopApi().shopGoodPutOnOff(spec.id, status),
                        new RetrofitCallback<BaseData<ShopGoodStatusBean>>(this) {
                            @Override
                            public void onSuccess(Response<BaseData<ShopGoodStatusBean>> response) {
                                spec.status = response.body().data.status;
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onError(String err) {
                                toast(err);
                            }
                        });
                break;
            case R.id.tv_delete:
                Runnable remove = new Runnable() {
                    @Override
                    public void run() {
                        goods.been.remove(spec);
                        adapter.notifyDataSetChanged();
                    }
                };
                // Unsaved specs (null id) are dropped from the list at once; saved ones are
                // removed only after the server deletes them, so a failed delete leaves the row in
                // place.
                if (spec.id == null) {
                    remove.run();
                } else {
                    RxCall.enqueue(JRequest.getShopApi().deleteGoodSku(spec.id), then(remove));
                }
                break;
        }
    }

    @Override
    public void OnPriceDiscountChange(int position, String changePrice, String tag) {
        GoodsBean.BeenBeanX.BeenBean spec = goods.been.get(position);
        switch (tag) {
            case "price":
                spec.price = changePrice;
                break;
            case "priceDiscount":
                spec.priceDiscount = changePrice;
                break;
            case "pricePackage":
                spec.pricePackage = changePrice;
                break;
            case "countRemain":
                spec.countRemain = StringUtils.parseInt(changePrice);
                break;
            case "maxCountOrder":
                spec.maxCountOrder = StringUtils.parseInt(changePrice);
                break;
        }
    }
}
