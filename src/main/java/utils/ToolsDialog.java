/*
 * Shows a modal 提示 alert whose single 确定 button only closes it; the back key cannot dismiss it.
 * ShowDialogXx simply forwards to ShowDialog.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;

// 提示框
public class ToolsDialog {

    public static void ShowDialog(String msg, Context context) {
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
                .setCancelable(false).setPositiveButton("确定", null).show();
    }

    public static void ShowDialogXx(String msg, Context context) {
        ShowDialog(msg, context);
    }
}
