/*
 * Builds a waiting dialog in code, with no layout file and no title. It lays out a spinning
 * ProgressBar and a message side by side in a horizontal LinearLayout, with 40 px of padding
 * around them and 30 px between the bar and the text. The one-argument constructor uses 加载中... as
 * the message.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// 等待框
public class CustomProgressDialog extends Dialog {

    private TextView msgTv;

    public CustomProgressDialog(Context context) {
        this(context, "加载中...");
    }

    public CustomProgressDialog(Context context, String msg) {
        super(context);
        // requestWindowFeature must run before setContentView; calling it afterwards makes Android
        // throw an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        msgTv = new TextView(context);
        msgTv.setPadding(30, 0, 0, 0);
        msgTv.setText(msg);
        layout.addView(msgTv);
        setContentView(layout);
    }

    public void setMsg(String msg) {
        msgTv.setText(msg);
    }
}
