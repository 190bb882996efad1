/*
 * Checks how RetrofitCallback sorts replies. A body's stateCode and responseCode choose among
 * onSuccess, onError with the body's description, onEasyLogin, or a jump to LoginActivity with no
 * callback at all. HTTP errors and transport failures both reach onError with one fixed
 * network-failure text. Each callback records what happened in a shared field that the tests read
 * back.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitCallbackTest {
    /**
     * Robolectric activity that the callback is built with; its shadow records which activity the
     * callback starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private String outcome;

    private RetrofitCallback<BaseData> callback() {
        return new RetrofitCallback<BaseData>(activity) {
            @Override
            public void onSuccess(Response<BaseData> response) {
                outcome = "success";
            }

            @Override
            public void onError(String err) {
                outcome = "error " + err;
            }

            @Override
            public void onEasyLogin(Response<BaseData> response) {
                outcome = "easyLogin";
            }
        };
    }

    /**
     * Resets outcome first, so a null result means no callback method ran, as for "1002". The Call
     * is passed as null, so the callback must decide from the response alone.
     */
    private String reply(String stateCode, Integer responseCode) {
        BaseData body = new BaseData();
        body.stateCode = stateCode;
        body.responseCode = responseCode;
        body.description = "说明";
        outcome = null;
        callback().onResponse(null, Response.success(body));
        return outcome;
    }

    @Test
    public void stateCodesAreTriaged() {
        assertEquals("success", reply("0000", null));
        assertEquals("success", reply("", 0));
        assertEquals("error 说明", reply(null, 1));
        assertEquals("error 说明", reply("", null));
        assertEquals("easyLogin", reply("1015", null));
        assertEquals("error 说明", reply("0", null));
        // None of the earlier cases started an activity; only "1002" is expected to open
        // LoginActivity, without calling any callback method.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(reply("1002", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void httpErrorsAndFailuresShowNetworkFailure() {
        // A 500 reply never reaches body triage: onError gets the fixed text, not the body "oops",
        // the same as for a refused connection.
        callback().onResponse(null, Response.<BaseData>error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "oops")));
        assertEquals("error 网络连接失败", outcome);
        outcome = null;
        callback().onFailure(null, new IOException("refused"));
        assertEquals("error 网络连接失败", outcome);
    }
}
