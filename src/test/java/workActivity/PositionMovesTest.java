package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import bean.SelectListBean;
import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 物料上架, 物料下架 and 货位调整 (grounding flags 0, 1, 2) and their staged-move list. */
public class PositionMovesTest extends StandInTestBase {
    /**
     * The screens split this label at '|': batch B2312 goes to sj_ed9, item INV001 to sj_ed2, and
     * 20 to the quantity field sj_ed7, which shows it as "20.0".
     */
    private static final String L0100 = "L0100|B2312|INV001|20";

    private static <T extends Activity> T openTile(int position, Class<T> type) {
        // Logs in as admin, taps the tile at the given menu position, and starts the activity the
        // menu launched as the expected screen class.
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, position);
        return start(type, shadowOf(menu).getNextStartedActivity());
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private double stock(String item, String position) {
        return server.stock(item, "01", position);
    }

    /** A label the server does not know, scanned after a good one, empties the item, so confirm stages nothing; the good label is scanned again. */
    private void unknownLabelIsNotStagedWithTheLastItem(Activity a, String label, String qty) {
        scan(a, R.id.sj_ed1, "L9999");
        waitForToast("条码不存在");
        tap(a, R.id.sj_queding);
        assertEquals("数量不能为空", toast());
        assertEquals(0, server.tempRows("grounding"));
        scan(a, R.id.sj_ed1, label);
        // The good label's lookup refills the quantity, so the test waits for that reply before
        // typing, or the reply would overwrite the typed value.
        waitUntil(() -> !text(a, R.id.sj_ed7).isEmpty());
        type(a, R.id.sj_ed7, qty);
    }

    @Test
    public void putawayMovesStockFromTheTemporaryToTheFormalPosition() {
        WlsjActivity sj = openTile(3, WlsjActivity.class);
        scan(sj, R.id.sj_ed1, L0100);
        waitUntil(() -> text(sj, R.id.sj_ed2).equals("INV001"));
        assertEquals("B2312", text(sj, R.id.sj_ed9));
        assertEquals("20.0", text(sj, R.id.sj_ed7));
        assertEquals("原料库", text(sj, R.id.sj_ed10));

        // Validation runs in a fixed order: an empty quantity is refused before the missing formal
        // position is checked, so each toast only appears once the earlier field is filled.
        type(sj, R.id.sj_ed7, "");
        tap(sj, R.id.sj_queding);
        assertEquals("数量不能为空", toast());
        type(sj, R.id.sj_ed7, "5");
        tap(sj, R.id.sj_queding);
        assertEquals("正式货位不能为空！", toast());

        // The position is typed as a name; the commit books it under position code 01A02, as the
        // stock check shows.
        type(sj, R.id.sj_ed18, "原料A02");
        unknownLabelIsNotStagedWithTheLastItem(sj, L0100, "5");
        tap(sj, R.id.sj_queding);
        waitForToast("保存成功");
        tap(sj, R.id.sj_savelist);
        waitForToast("上架成功");
        // 5 of the label's 20 leave the temporary position 01LS (20 − 5 = 15) and arrive at 01A02.
        assertEquals(15, stock("INV001", "01LS"), 0);
        assertEquals(5, stock("INV001", "01A02"), 0);
    }

    @Test
    public void takeDownMovesStockBackToTheTemporaryPosition() {
        WlxjActivity xj = openTile(4, WlxjActivity.class);
        scan(xj, R.id.sj_ed1, L0100);
        waitUntil(() -> text(xj, R.id.sj_ed2).equals("INV001"));
        // Scanning a position code replaces the field with the position's name once the server
        // replies; the wait checks for that name.
        scan(xj, R.id.sj_ed18, "HW01A01");
        waitUntil(() -> text(xj, R.id.sj_ed18).equals("原料A01"));
        assertEquals("原料库", text(xj, R.id.sj_ed10));

        // After an unknown position code, confirming asks for a rescan instead of staging a row.
        scan(xj, R.id.sj_ed18, "HW9");
        waitForToast("货位不存在");
        tap(xj, R.id.sj_queding);
        assertEquals("货位不正确，请重新扫描", toast());

        scan(xj, R.id.sj_ed18, "HW01A01");
        waitUntil(() -> text(xj, R.id.sj_ed18).equals("原料A01"));
        type(xj, R.id.sj_ed7, "5");
        tap(xj, R.id.sj_queding);
        waitForToast("保存成功");
        tap(xj, R.id.sj_savelist);
        waitForToast("下架成功");
        // The 5 move from 01A01 back to 01LS: 100 − 5 = 95 at 01A01, and 20 + 5 = 25 at the
        // temporary position.
        assertEquals(95, stock("INV001", "01A01"), 0);
        assertEquals(25, stock("INV001", "01LS"), 0);
    }

    @Test
    public void adjustmentMovesStockBetweenTwoPositionsOfOneWarehouse() {
        HwdzActivity dz = openTile(5, HwdzActivity.class);
        scan(dz, R.id.sj_ed1, "L0101|B2312|INV002|50");
        waitUntil(() -> text(dz, R.id.sj_ed2).equals("INV002"));
        scan(dz, R.id.sj_ed18, "HW01A01");
        waitUntil(() -> text(dz, R.id.sj_ed18).equals("原料A01"));
        // HW02B01 resolves to 成品B01, outside the 原料 warehouse of the sending position, so confirm
        // refuses the pair.
        scan(dz, R.id.sj_ed118, "HW02B01");
        waitUntil(() -> text(dz, R.id.sj_ed118).equals("成品B01"));
        tap(dz, R.id.sj_queding);
        assertEquals("调入货位与调出货位不属于同一个仓库", toast());

        scan(dz, R.id.sj_ed118, "HW01A02");
        waitUntil(() -> text(dz, R.id.sj_ed118).equals("原料A02"));
        // The helper types 30 again after its rescan, because the bad label clears the item first.
        type(dz, R.id.sj_ed7, "30");
        unknownLabelIsNotStagedWithTheLastItem(dz, "L0101|B2312|INV002|50", "30");
        tap(dz, R.id.sj_queding);
        waitForToast("保存成功");
        tap(dz, R.id.sj_savelist);
        waitForToast("调整成功");
        // 30 move from 01A01 to 01A02, leaving 270 at the sending position.
        assertEquals(270, stock("INV002", "01A01"), 0);
        assertEquals(30, stock("INV002", "01A02"), 0);
    }

    private static void stagePutaway(WlsjActivity sj, String qty, String position) {
        scan(sj, R.id.sj_ed1, L0100);
        waitUntil(() -> text(sj, R.id.sj_ed2).equals("INV001"));
        type(sj, R.id.sj_ed7, qty);
        type(sj, R.id.sj_ed18, position);
        tap(sj, R.id.sj_queding);
        // The item field clearing after confirm is taken as the sign that the row was saved and
        // the form was reset for the next scan.
        waitUntil(() -> text(sj, R.id.sj_ed2).isEmpty());
    }

    /** The list's row as its adapter keeps it (the adapter builds each row once). */
    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    @Test
    public void aMoveDeletedFromTheListIsNotCommitted() {
        WlsjActivity sj = openTile(3, WlsjActivity.class);
        stagePutaway(sj, "5", "HW01A02");
        stagePutaway(sj, "3", "HW01A01");
        tap(sj, R.id.sj_selcetlist);
        SelectListActivity list = start(SelectListActivity.class, shadowOf(sj).getNextStartedActivity());
        // Opening the staged list finishes the putaway screen; committing from the list later
        // starts a new one.
        assertTrue(sj.isFinishing());
        ListView lv = list.findViewById(R.id.selectlist_lv);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // A search for no barcode loads the first page again in place of the rows, not after them.
        scan(list, R.id.select_ed, "");
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(2, lv.getAdapter().getCount());

        // A long-press alone selects no row, so delete answers only with the nothing-selected
        // toast.
        row(lv, 0).performLongClick();
        tap(list, R.id.selectlist_delete);
        assertEquals("你没有选中任何需要删除的项", toast());

        row(lv, 0).performLongClick();
        // The test does not rely on list order: it finds the row whose bean has position code
        // 01A02 and taps that row to select it.
        int toA02 = "01A02".equals(((SelectListBean) lv.getAdapter().getItem(0)).getiCposcode()) ? 0 : 1;
        row(lv, toA02).performClick();
        tap(list, R.id.selectlist_delete);
        waitForToast("删除成功");
        assertEquals(1, lv.getAdapter().getCount());

        // Committing starts a new putaway screen and posts only the remaining row: 3 leave 01LS
        // (20 → 17) for 01A01 (100 → 103), and the deleted 5 never reach 01A02.
        tap(list, R.id.bt_sjsave);
        start(WlsjActivity.class, waitForNextActivity(list));
        assertEquals("上架成功", toast());
        assertEquals(17, stock("INV001", "01LS"), 0);
        assertEquals(103, stock("INV001", "01A01"), 0);
        assertEquals(0, stock("INV001", "01A02"), 0);
    }
}
