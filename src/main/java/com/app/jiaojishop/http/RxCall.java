package com.app.jiaojishop.http;

import android.os.Handler;
import android.os.Looper;

import com.app.jiaojishop.bean.BaseData;

import java.util.concurrent.Executor;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Runs an Observable call off the main thread and hands its reply to a RetrofitCallback on the main
 * thread, so it is read by the same rules as a Call's.
 */
public class RxCall {
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static <T extends BaseData> void enqueue(Observable<T> call, final RetrofitCallback<T> callback) {
        call.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(MAIN)).subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T reply) {
                callback.onResponse(null, Response.success(reply));
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(null, e);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
