/*
 * Wraps runtime permission checks and requests, and shows a dialog that sends the user to this
 * app's system settings page. checkPermissions tests each name through checkPermission.
 * requestPermissions passes the array to the system, whose answer comes back to the activity under
 * the given request code. showPermissionSetting covers a permission that stays denied.
 */
package com.app.jiaojishop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

public class PermissionUtils {

    public static boolean checkPermissions(@NonNull Context context,@NonNull String... permissions){
        // Returns false at the first permission not granted; with no permissions passed the loop
        // never runs and the result is true.
        for (String permission : permissions) {
            if(!checkPermission(context, permission)){
                return false;
            }
        }
        return true;
    }

    //检查权限
    public static boolean checkPermission(@NonNull Context context,@NonNull String permission){
        int state= ContextCompat.checkSelfPermission(context,permission);
        // Any state other than PERMISSION_GRANTED counts as not granted.
        return state== PackageManager.PERMISSION_GRANTED;
    }

    //申请权限
    public static void requestPermissions(@NonNull Activity activity, int requestCode, @NonNull String... permissions){
        ActivityCompat.requestPermissions(activity,permissions,requestCode);
    }

    /**
     * 编辑权限
     */
    public static void showPermissionSetting(final Activity activity,String permission) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The same permission string goes into the title once and into the message twice, exactly
        // as passed.
        builder.setTitle(String.format("请允许获取%s权限", permission));
        builder.setMessage(String.format("由于脚急缺少%s权限, 将无法正常运行, 请开启%s权限\n\n设置路径:系统设置->脚急->权限", permission, permission));
        // Not cancelable, so back or a tap outside cannot close it; the user has to pick one of
        // the two buttons.
        builder.setCancelable(false);
        // Refusing only closes the dialog; nothing is requested or reported to the caller.
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI with this app's package name opens its details page in system
                // settings, where the user can turn the permission on by hand.
                intent.setData(Uri.parse(String.format("package:%s", activity.getPackageName())));
                activity.startActivity(intent);
            }
        });
        builder.show();
    }


}
