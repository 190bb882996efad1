/*
 * Shows the shop's goods categories in a list whose rows report their button clicks back to this
 * screen. Each add, rename or delete goes to the server, and on success the whole list is fetched
 * again through load. The list cates is shared with the adapter, so load refills it in place.
 * Turning the sort toggle off sends the current order of cates, as left by dragging, and then
 * reloads.
 */
package com.app.jiaojishop.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.GoodCateData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.http.RxCall;
import com.app.jiaojishop.ui.adapter.GoodCateMangeAdapter;
import com.app.jiaojishop.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 分类管理: add and rename categories; in sort mode delete them and drag them into order, saved when
 * sort mode ends.
 */
public class GoodCateActivity extends AppCompatActivity implements BaseQuickAdapter.OnChildClickListener {
    /**
     * Same list object the adapter draws from, so changes here show after a notify call; load
     * clears and refills it rather than building a new list.
     */
    final List<GoodCateData> cates = new ArrayList<>();
    GoodCateMangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_cate);
        ((TextView) findViewById(R.id.tv_title)).setText("分类管理");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodCateMangeAdapter(cates);
        adapter.setOnChildClickListener(this);
        rvList.setAdapter(adapter);
        // Dragging is started from the iv_drag handle in each row, and the adapter's drag support
        // moves items within cates, whose order is what sortGoodCate later sends.
        adapter.enableDragItem(rvList, R.id.iv_drag);
        ((ToggleButton) findViewById(R.id.tb_cate_sort)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter switches its rows to sort mode and back; a full notify is needed
                // because every row changes.
                adapter.setSort(isChecked);
                adapter.notifyDataSetChanged();
                // Leaving sort mode (unchecked) is the save point: cates is sent in its current
                // order and reloaded on success so the list matches the server. Checking the
                // toggle sends nothing.
                if (!isChecked) {
                    RxCall.enqueue(JRequest.getShopApi().sortGoodCate(cates), reloading());
                }
            }
        });
        // First fetch; until it returns, cates is empty and the list shows no rows.
        load();
    }

    /**
     * Replaces cates with the server's list on success; on failure the old rows stay and the error
     * text is toasted.
     */
    private void load() {
        RxCall.enqueue(JRequest.getShopApi().listGoodCateByShopId(), new RetrofitCallback<BaseData<List<GoodCateData>>>(this) {
            @Override
            public void onSuccess(Response<BaseData<List<GoodCateData>>> response) {
                // Clearing before addAll keeps repeated loads from duplicating rows.
                cates.clear();
                cates.addAll(response.body().data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(GoodCateActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared callback for every change request: success triggers a full load, error shows a toast.
     * It is generic in T so it fits whichever BaseData subtype each API call returns, and a new
     * callback is built per call.
     */
    private <T extends BaseData> RetrofitCallback<T> reloading() {
        return new RetrofitCallback<T>(this) {
            @Override
            public void onSuccess(Response<T> response) {
                load();
            }

            @Override
            public void onError(String err) {
                Toast.makeText(GoodCateActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    public void onChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The row at position is looked up for every click; the add case does not use it, while
        // edit and delete capture it as cate for their later callbacks.
        final GoodCateData cate = cates.get(position);
        switch (view.getId()) {
            case R.id.btn_add:
                UIUtils.askText(this, "新增分类", "名称", "", new UIUtils.TextListener() {
                    @Override
                    public void onText(String name) {
                        // Only the name is set on the new object; its id is left unset.
                        GoodCateData added = new GoodCateData();
                        added.name = name;
                        RxCall.enqueue(JRequest.getShopApi().addGoodCate(added), reloading());
                    }
                });
                break;
            case R.id.btn_edit:
                UIUtils.askText(this, "修改分类", "名称", cate.name, new UIUtils.TextListener() {
                    @Override
                    public void onText(String name) {
                        // Rename sends just the new name in a new object with the id passed
                        // separately, rather than changing cate, so the row keeps its old name
                        // until the reload.
                        GoodCateData changed = new GoodCateData();
                        changed.name = name;
                        RxCall.enqueue(JRequest.getShopApi().editGoodCate(cate.id, changed), reloading());
                    }
                });
                break;
            case R.id.iv_delete:
                // Deletion waits for confirmation; the negative button has a null listener, so it
                // only closes the dialog.
                new AlertDialog.Builder(this).setMessage("确定删除分类“" + cate.name + "”？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RxCall.enqueue(JRequest.getShopApi().deleteGoodCate(cate.id), reloading());
                            }
                        }).show();
                break;
        }
    }
}
