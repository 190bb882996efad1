/*
 * Robolectric tests of the shared helpers. PermissionUtils must report a grant only when every
 * requested permission is held, and its settings dialog must open the app's system details page.
 * ToastUtils must skip a null context, and AnimationUtils must build a four-part set and a
 * translation, both lasting 300 ms.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.app.jiaojishop.ui.activity.LoginActivity;
import com.app.jiaojishop.utils.AnimationUtils;
import com.app.jiaojishop.utils.PermissionUtils;
import com.app.jiaojishop.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void permissionsAreGrantedOnlyWhenAllAre() {
        Application app = RuntimeEnvironment.getApplication();
        // Only camera and call-phone are granted. The second check must therefore fail on
        // READ_CONTACTS even though CAMERA is held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        assertTrue(PermissionUtils.checkPermissions(app, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE));
        assertFalse(PermissionUtils.checkPermissions(app, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA));
    }

    @Test
    public void settingsDialogOpensTheAppDetailsPage() {
        // The dialog is shown from a real activity so that the intent started by its button can be
        // read from that activity's shadow.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PermissionUtils.showPermissionSetting(activity, "相机");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so that the click has started the settings activity before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is "package:" followed by the application's package name.
        assertEquals("package:com.app.jiaojishop", intent.getDataString());
    }

    @Test
    public void toastIgnoresNullContext() {
        // A null context must be ignored without throwing, so no toast exists afterwards.
        ToastUtils.showToast(null, "无");
        assertNull(ShadowToast.getLatestToast());
        ToastUtils.showToast(RuntimeEnvironment.getApplication(), "有");
        assertEquals("有", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void animationsSlideInOverThreeHundredMillis() {
        AnimationSet set = AnimationUtils.getAnimationSet();
        // The duration and fill-after values are read from the set itself, so they hold for the
        // whole set of four animations.
        assertEquals(4, set.getAnimations().size());
        assertEquals(300, set.getDuration());
        assertTrue(set.getFillAfter());
        TranslateAnimation trans = AnimationUtils.getTranslateAnimation();
        assertEquals(300, trans.getDuration());
    }
}
