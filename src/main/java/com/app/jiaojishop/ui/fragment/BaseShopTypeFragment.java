/*
 * Shows whether one shop type is open, lets the user switch it, and lists, adds, edits and deletes
 * its business hours. onCreateView binds the views, restores the reminder switch from SpUtils
 * under a key for this type, then starts the status and hours requests together. Each change goes
 * to the server, and the reloading callback fetches the status or the hours again instead of
 * editing local state, so the screen shows what the server holds. Times travel as milliseconds
 * since midnight; pickTime and time convert between that form and hours and minutes.
 */
package com.app.jiaojishop.ui.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.OpenTimeData;
import com.app.jiaojishop.bean.SwitchStatusData;
import com.app.jiaojishop.bean.UserInfoData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.utils.SpUtils;
import com.app.jiaojishop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The open or closed state and the business hours of one shop type: 1 takeout, 2 at the shop.
 */
abstract class BaseShopTypeFragment extends Fragment {
    /**
     * One minute in milliseconds; times of day are multiples of it, e.g. 08:30 is (8*60+30)*MINUTE
     * = 30,600,000.
     */
    private static final long MINUTE = 60 * 1000;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_change)
    TextView tvStatusChange;
    @BindView(R.id.im_lamp)
    ImageView imLamp;
    @BindView(R.id.switch_remind)
    SwitchCompat switchRemind;
    @BindView(R.id.re_normal)
    RelativeLayout reNormal;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_two)
    TextView tvEmptyTwo;
    @BindView(R.id.lv_arrive)
    ListView lvArrive;
    @BindView(R.id.rl_addtime)
    RelativeLayout rlAddtime;
    @BindView(R.id.bottom)
    RelativeLayout bottom;

    /**
     * Shop type sent with every request and used in the reminder preference key.
     */
    final int type;
    /**
     * Last status fetched from the server; null until loadStatus succeeds, and changeStatus does
     * nothing meanwhile.
     */
    private SwitchStatusData switchStatus;
    private final List<OpenTimeData> hours = new ArrayList<>();
    private final HoursAdapter adapter = new HoursAdapter();

    BaseShopTypeFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_type, container, false);
        ButterKnife.bind(this, view);
        lvArrive.setAdapter(adapter);
        // The reminder setting is kept only on the device, under remind1 or remind2, and is on by
        // default.
        switchRemind.setChecked(SpUtils.getBoolean("remind" + type, true));
        switchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.putBoolean("remind" + type, isChecked);
            }
        });
        tvStatusChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatus();
            }
        });
        loadStatus();
        loadHours();
        return view;
    }

    private void loadStatus() {
        JRequest.getShopApi().getSwitch(type).enqueue(new RetrofitCallback<BaseData<SwitchStatusData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<SwitchStatusData>> response) {
                switchStatus = response.body().data;
                // Status 1 means open; any other value is shown as closed.
                boolean open = switchStatus.status == 1;
                tvStatus.setText(open ? "营业中" : "休息中");
                imLamp.setImageResource(open ? R.drawable.icon_lamp_on : R.drawable.icon_lamp_off);
                tvStatusChange.setText(open ? "暂停营业" : "开始营业");
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    private void changeStatus() {
        // Without a known status there is nothing to flip.
        if (switchStatus == null) {
            return;
        }
        // The site id comes from the stored user info; if none is stored, null is sent.
        UserInfoData user = (UserInfoData) SpUtils.getBean("userInfo");
        // Sends the opposite of the current status, 1 becoming 0 and anything else 1, with the
        // switch id from the last load; the callback then reloads the status instead of flipping
        // it locally.
        JRequest.getShopApi().saveShopSwitch(type, user == null ? null : user.siteId,
                switchStatus.status == 1 ? 0 : 1, switchStatus.switchId).enqueue(reloading(false));
    }

    private void loadHours() {
        JRequest.getShopApi().getHoursList(type).enqueue(new RetrofitCallback<BaseData<List<OpenTimeData>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseData<List<OpenTimeData>>> response) {
                // The list is replaced whole, so after an insert, update or delete it shows the
                // periods as the server returns them.
                hours.clear();
                hours.addAll(response.body().data);
                adapter.notifyDataSetChanged();
                int empty = hours.isEmpty() ? View.VISIBLE : View.GONE;
                tvEmpty.setVisibility(empty);
                tvEmptyTwo.setVisibility(empty);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        });
    }

    /** Reloads the hours (or the status) after a change the server took; shows its refusal otherwise. */
    private <T extends BaseData> RetrofitCallback<T> reloading(final boolean hoursChanged) {
        return new RetrofitCallback<T>(getActivity()) {
            @Override
            public void onSuccess(Response<T> response) {
                // Hours edits pass true and status changes pass false.
                if (hoursChanged) {
                    loadHours();
                } else {
                    loadStatus();
                }
            }

            @Override
            public void onError(String err) {
                toast(err);
            }
        };
    }

    private void toast(String text) {
        // Callbacks can arrive after the fragment has left its activity; the null check skips the
        // toast then.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.rl_addtime)
    void onClick() {
        // A null period means a new one is added.
        pickPeriod(null);
    }

    /** Asks for the opening, then the closing time; adds a period, or changes period when given. */
    private void pickPeriod(final OpenTimeData period) {
        // A new period starts at 08:00 and its close defaults to one hour after the chosen
        // opening; an edited period starts from its stored times. Example: opening picked at 09:15
        // offers 10:15 as the close.
        pickTime("开始营业时间", period == null ? 8 * 60 * MINUTE : period.open, new TimeListener() {
            @Override
            public void onTime(final long open) {
                pickTime("结束营业时间", period == null ? open + 60 * MINUTE : period.close, new TimeListener() {
                    @Override
                    public void onTime(long close) {
                        // Insert needs the type and update needs the period id; both are enqueued
                        // with the same reloading callback, so the hours list is fetched again.
                        Call<? extends BaseData> call = period == null
                                ? JRequest.getShopApi().getHoursInsert(open, close, type)
                                : JRequest.getShopApi().getHoursUpdate(period.id, open, close);
                        ((Call<BaseData>) call).enqueue(reloading(true));
                    }
                });
            }
        });
    }

    interface TimeListener {
        void onTime(long millisOfDay);
    }

    /**
     * Splits initial into hours (initial/MINUTE/60) and minutes (initial/MINUTE%60) for a 24-hour
     * picker; the listener runs when a time is set.
     */
    private void pickTime(String title, long initial, final TimeListener listener) {
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Converts the picked time back to milliseconds since midnight, e.g. 18:05 gives
                // 1085 * MINUTE.
                listener.onTime((hour * 60 + minute) * MINUTE);
            }
        }, (int) (initial / MINUTE / 60), (int) (initial / MINUTE % 60), true);
        dialog.setTitle(title);
        dialog.show();
    }

    static String time(long millisOfDay) {
        // Formats milliseconds since midnight as HH:mm, e.g. 30,600,000 as 08:30.
        return String.format("%02d:%02d", millisOfDay / MINUTE / 60, millisOfDay / MINUTE % 60);
    }

    class HoursAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return hours.size();
        }

        @Override
        public Object getItem(int position) {
            return hours.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = UIUtils.inflate(parent.getContext(), R.layout.item_open_time);
            }
            // The period is captured so this row's edit and delete act on its own period; the
            // listeners are set again on every recycled view.
            final OpenTimeData period = hours.get(position);
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(time(period.open) + "-" + time(period.close));
            convertView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickPeriod(period);
                }
            });
            convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete sends the period id and the type, then the hours are fetched again.
                    JRequest.getShopApi().getHoursDelete(period.id, type).enqueue(reloading(true));
                }
            });
            return convertView;
        }
    }
}
