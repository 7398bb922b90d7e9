/*
 * Lets the user view and replace the server base address stored under the BASEURL preference.
 * onCreate shows the saved value. click either saves the trimmed input and returns to the login
 * screen, or returns without saving.
 */
package com.example.bwtcproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import utils.ISharedPref;

/**
 * 登录界面接口地址配置界面
 */
public class ConfigActivity extends Activity {
	private EditText congfig_ed;
	private String url_str;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);
		congfig_ed = (EditText) findViewById(R.id.congif_ed);
		// Calling equals on the result assumes getStringValue returns a non-null value even when
		// BASEURL was never saved.
		url_str = ISharedPref.getPref(ConfigActivity.this).getStringValue("BASEURL");
	    if(!url_str.equals("")){
			congfig_ed.setText(url_str);
		}
		
	}
	public void click(View v){
		switch (v.getId()) {
		case R.id.config_but:
			if("".equals(congfig_ed.getText().toString().trim()) || congfig_ed.getText().toString().trim() == null){
				Toast.makeText(ConfigActivity.this, "请输入配置地址", Toast.LENGTH_SHORT).show();
				break;
			}
			// MainActivity appends endpoint names such as "login" directly to this value, so it
			// has to end with its trailing slash: "api/" + "login" gives "api/login", while "api"
			// + "login" runs the two together.
			ISharedPref.getPref(ConfigActivity.this).putStringValue("BASEURL", congfig_ed.getText().toString().trim());
			Intent intent = new Intent(ConfigActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.config_back_img:
			startActivity(new Intent(ConfigActivity.this, MainActivity.class));
			finish();
			break;
		default:
			break;
		}
	}
	
}
