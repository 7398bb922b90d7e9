/*
 * Runs the login screen and the menu end to end against the backend that StandInTestBase starts on
 * a free port for each test. The tests check that the config screen saves the server address, and
 * that a wrong password is refused while a right one loads the master-data lists. They also check
 * that ticked credentials refill a new login form, and that switching user, changing the password
 * and saving default settings all work. Replies arrive asynchronously, so the tests poll the main
 * looper through waitUntil, waitForToast or waitForNextActivity rather than asserting at once.
 */
package com.example.bwtcproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.ISharedPref;
import utils.StaticDataForGet;
import workActivity.CheckPwdActivity;
import workActivity.ConfigDataActivity;
import workActivity.DeleterActivity;

public class LoginJobsTest extends StandInTestBase {

    @Test
    public void configScreenSavesTheServerAddress() {
        // Before each test, the base class points BASEURL at the local server; the address is kept
        // here so it can be typed back in later.
        String address = ISharedPref.getPref(RuntimeEnvironment.getApplication()).getStringValue("BASEURL");
        // BASEURL is replaced first, so that only the config screen, and not the test setup, can
        // restore the working address that the final logIn needs.
        ISharedPref.getPref(RuntimeEnvironment.getApplication()).putStringValue("BASEURL", "http://127.0.0.1:9/api/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.login_config).performClick();
        ConfigActivity config = start(ConfigActivity.class, shadowOf(main).getNextStartedActivity());

        // An empty address is refused with a toast, and no screen is started.
        type(config, R.id.congif_ed, "");
        config.findViewById(R.id.config_but).performClick();
        assertEquals("请输入配置地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(config).getNextStartedActivity());

        // Saving the kept address returns to a new login screen and stores the address under
        // BASEURL again.
        type(config, R.id.congif_ed, address);
        config.findViewById(R.id.config_but).performClick();
        MainActivity again = start(MainActivity.class, shadowOf(config).getNextStartedActivity());
        assertEquals(address, ISharedPref.getPref(config).getStringValue("BASEURL"));
        again.findViewById(R.id.login_config).performClick();
        // clickBackControl also checks the 返回 label and the pressed colour change, and it checks
        // that the config screen finishes before the login screen opens.
        clickBackControl(start(ConfigActivity.class, shadowOf(again).getNextStartedActivity()), MainActivity.class);
        logIn("admin", "123");
    }

    @Test
    public void logInLoadsTheListsAndRemembersTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.log_name_ed, "admin");
        type(main, R.id.log_passwd_ed, "wrong");
        main.findViewById(R.id.login_btn).performClick();
        // The rejection comes from the server, so the test waits for the toast and then checks
        // that no screen was opened.
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(main).getNextStartedActivity());

        type(main, R.id.log_passwd_ed, "123");
        ((CheckBox) main.findViewById(R.id.login_cb)).setChecked(true);
        main.findViewById(R.id.login_btn).performClick();
        start(GuidActivity.class, waitForNextActivity(main));
        assertEquals("admin", StaticDataForGet.LOGINBEANDATA.getUserCode());
        // The master-data lists fill in after the menu has opened, so the test polls until it has
        // 3 warehouses, 4 departments and 3 entries in each 收发类别 list.
        waitUntil(() -> StaticDataForGet.WHTaskList.size() == 3 && StaticDataForGet.DEPTaskList.size() == 4
                && StaticDataForGet.STYLETaskListShou.size() == 3 && StaticDataForGet.STYLETaskListFa.size() == 3);

        // A new login screen, built from scratch, must read the remembered name and password from
        // storage.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("admin", text(again, R.id.log_name_ed));
        assertEquals("123", text(again, R.id.log_passwd_ed));
    }

    @Test
    public void switchUserReturnsToLogin() {
        GuidActivity menu = logIn("admin", "123");
        // The menu shows 13 tiles. Tile 10 switches user: it opens the login screen and finishes
        // the menu.
        assertEquals(13, ((GridView) menu.findViewById(R.id.gd_gv)).getAdapter().getCount());
        tapTile(menu, 10);
        start(MainActivity.class, shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() {
        GuidActivity menu = logIn("admin", "123");
        // Tile 11 opens the password screen, where an empty password is refused with a toast
        // before any request is sent.
        tapTile(menu, 11);
        CheckPwdActivity pwd = start(CheckPwdActivity.class, shadowOf(menu).getNextStartedActivity());
        pwd.findViewById(R.id.checkpwd).performClick();
        assertEquals("密码为空不可保存", ShadowToast.getTextOfLatestToast());

        type(pwd, R.id.pwd_ed, "456");
        pwd.findViewById(R.id.checkpwd).performClick();
        // After a save, the app returns to the login screen. The old password 123 is then
        // rejected, and the new one, 456, logs in.
        MainActivity main = start(MainActivity.class, waitForNextActivity(pwd));
        type(main, R.id.log_name_ed, "admin");
        type(main, R.id.log_passwd_ed, "123");
        main.findViewById(R.id.login_btn).performClick();
        waitForToast("用户名或密码错误");
        logIn("admin", "456");
    }

    @Test
    public void defaultSettingsAreShownSavedAndReturnedAtTheNextLogin() {
        GuidActivity menu = logIn("admin", "123");
        // Tile 7 opens the default settings; the purchase-in warehouse spinner starts on the
        // user's saved 原料库-01.
        tapTile(menu, 7);
        ConfigDataActivity settings = start(ConfigDataActivity.class, shadowOf(menu).getNextStartedActivity());
        Spinner purchaseWarehouse = settings.findViewById(R.id.set_spin_cgrkck);
        assertEquals("原料库-01", purchaseWarehouse.getSelectedItem());

        // Position 0 counts as unselected, so saving is refused with 有尚未选择的设置.
        purchaseWarehouse.setSelection(0);
        settings.findViewById(R.id.set_bcsz).performClick();
        assertEquals("有尚未选择的设置，请检查", ShadowToast.getTextOfLatestToast());

        // Position 2, 成品库-02, is saved. The next login then returns its code 02, and a new
        // settings screen preselects it.
        purchaseWarehouse.setSelection(2);
        settings.findViewById(R.id.set_bcsz).performClick();
        waitForToast("保存成功");

        logIn("admin", "123");
        assertEquals("02", StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode());
        settings = Robolectric.buildActivity(ConfigDataActivity.class).setup().get();
        assertEquals("成品库-02", ((Spinner) settings.findViewById(R.id.set_spin_cgrkck)).getSelectedItem());

        // set_quit opens DeleterActivity.
        settings.findViewById(R.id.set_quit).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeleterActivity.class.getName(), next.getComponent().getClassName());
    }
}
