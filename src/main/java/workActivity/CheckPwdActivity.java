/*
 * Lets the user set a new password: the check button rejects an empty field, otherwise the trimmed
 * text is posted as pass to userConfig/updatepass. On code 0 it opens MainActivity and closes this
 * screen; any other code keeps the screen open and toasts the server's message.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import bean.LoginBean;

import com.example.bwtcproject.MainActivity;
import com.example.bwtcproject.R;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

public class CheckPwdActivity extends Activity {

	private EditText pwd_ed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_pwd);
		pwd_ed = (EditText) findViewById(R.id.pwd_ed);
	}

	public void click(View v) {
		switch (v.getId()) {
		case R.id.checkpwd:
			if (pwd_ed.getText().toString().trim().equals("")) {
				Toast.makeText(this, "密码为空不可保存", Toast.LENGTH_SHORT).show();
			} else {
				checkPwd();
			}
			break;

		default:
			break;
		}
	}

	private void checkPwd() {
		RequestParams reqPm = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "userConfig/updatepass");
		// The same trimmed text that passed the empty check is sent, so leading and trailing
		// spaces never become part of the password.
		reqPm.addParameter("pass", pwd_ed.getText().toString().trim());
		HttpUtilsRequest<LoginBean> hur = new HttpUtilsRequest<>(this, reqPm,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object enty) {
						LoginBean lfb = (LoginBean) enty;
						if (lfb.getCode() == 0) {
							startActivity(new Intent(CheckPwdActivity.this,
									MainActivity.class));
							finish();
						} else {
							Toast.makeText(CheckPwdActivity.this,
									lfb.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				}, LoginBean.class);
		hur.NetworkPost();
	}
}
