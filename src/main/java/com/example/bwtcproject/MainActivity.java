/*
 * Login screen: it prefills the saved credentials and today's date, posts the username and
 * password to the login endpoint, and on success keeps the returned user configuration and lookup
 * lists in static fields of StaticDataForGet before opening the menu. Every request URL is the
 * BASEURL preference plus an endpoint name, so the value saved in ConfigActivity decides which
 * server is called. onCreate stores a default for that preference when it is empty, then fills in
 * the date and the stored name and password. click sends the user either to LogIn or to the
 * configuration screen.
 */
package com.example.bwtcproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import bean.DepTaskBeanData;
import bean.LoginBean;
import bean.LoginBeanDataFa;
import bean.StyleTaskBeanData;
import bean.WhTaskBeanData;

import com.alibaba.fastjson.JSON;

import java.util.Calendar;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.NetIsOpen;
import utils.StaticDataForGet;

public class MainActivity extends Activity {
	private EditText name_ed, pwd_ed,time_ed;
	private CheckBox cb;
	private Context context;
	private String loginName;
	private String pwd;
	private String time;
	/**
	 * monthOfYear is zero-based, as Calendar returns it, and monthOfYearNew holds the one-based
	 * month used for display.
	 */
	private int year = 0, monthOfYear = 0, dayOfMonth = 0,monthOfYearNew = 0;
	private String  timeofMonth, timeofDay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// A default base address is written only when none is stored, so a value saved in
		// ConfigActivity is not overwritten here.
		if (ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL").equals("")) {
			ISharedPref.getPref(MainActivity.this).putStringValue("BASEURL", "http://192.168.0.91:8088/api/");
		}
		context = this;
		name_ed = (EditText) findViewById(R.id.log_name_ed);
		pwd_ed = (EditText) findViewById(R.id.log_passwd_ed);
		time_ed = (EditText) findViewById(R.id.log_time_ed);
		cb = (CheckBox) findViewById(R.id.login_cb);
		// This is only a warning and the screen still loads; the login button checks the network
		// again before sending anything.
		if (!NetIsOpen.isConnect(context)) {
			Toast.makeText(context, "未检测到网络。。。请连接网络", Toast.LENGTH_SHORT).show();
		}
		getTimeForUi();
		isHaveNamePwd();
	}

	private void getTimeForUi() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR); // 获取当前年份
		monthOfYear = c.get(Calendar.MONTH);// 获取当前月份
		dayOfMonth = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

		// Calendar.MONTH counts from 0, so one is added, and then each part is padded to two
		// digits. Month index 8 becomes "09" and day 12 stays "12", which gives the ten-character
		// yyyy-MM-dd form that LogIn checks for.
		monthOfYearNew = (monthOfYear+1);
		if(monthOfYearNew<10){
			timeofMonth = "0"+monthOfYearNew;
		}else{
			timeofMonth = monthOfYearNew+"";
		}
		
		if(dayOfMonth<10){
			timeofDay = "0"+dayOfMonth;
		}else{
			timeofDay = dayOfMonth+"";
		}
		time_ed.setText(new StringBuilder().append(year).append("-").append(timeofMonth).append("-").append(timeofDay));
	
	}

	private void isHaveNamePwd() {
		loginName = ISharedPref.getPref(context).getStringValue("name");
		pwd = ISharedPref.getPref(context).getStringValue("pwd");
		// The fields are filled only when both values were saved, which happens only if the
		// checkbox was ticked at a successful login. Calling equals here relies on getStringValue
		// returning non-null for keys that are missing.
		if (!loginName.equals("") && !pwd.equals("")) {
			name_ed.setText(loginName);
			pwd_ed.setText(pwd);
		}
	}

	public void click(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			if (!NetIsOpen.isConnect(context)) {
				Toast.makeText(context, "未检测到网络。。。请连接网络", Toast.LENGTH_SHORT).show();
				break;
			}
			// 调用网络登录接口
			LogIn();
			break;
		case R.id.login_config:
			Intent intent = new Intent(context, ConfigActivity.class);
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

	private void LogIn() {
		loginName = name_ed.getText().toString().trim();
		pwd = pwd_ed.getText().toString().trim();
		time = time_ed.getText().toString().trim();
		// The checks run in order and report only the first problem. The date check counts
		// characters only, so any ten characters pass; the date is also not sent with the request
		// and is only saved after a successful login.
		if ("".equals(loginName)) {
			Toast.makeText(context, "请输入登录名", Toast.LENGTH_SHORT).show();
		} else if ("".equals(pwd)) {
			Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
		}else if(time.length()!=10){
			Toast.makeText(context, "请输入正确的日期格式0000-00-00", Toast.LENGTH_SHORT).show();
		} else {
			RequestParams params = new RequestParams(ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL") + "login");
			params.addParameter("username", loginName);
			params.addParameter("password", pwd);
			new HttpUtilsRequest<LoginBean>(context, params, new HttpUtilsRequest.GetDataInterface() {
				@Override
				public void DataInHand(Object result) {
					LoginBean lfb = (LoginBean) result;
					// Code 0 means success. The data field is turned into its string form and
					// parsed again as LoginBeanDataFa, and its user configuration becomes the
					// shared LOGINBEANDATA.
					if (lfb.getCode() == 0) {
						LoginBeanDataFa lg = JSON.parseObject(lfb.getData().toString(), LoginBeanDataFa.class);
						StaticDataForGet.LOGINBEANDATA = lg.getUserConfig();
						// The name and password are stored only when the checkbox is ticked, while
						// the date is saved on every successful login.
						if (cb.isChecked()) {
							ISharedPref.getPref(context).putStringValue("name", loginName);
							ISharedPref.getPref(context).putStringValue("pwd", pwd);
						}
						ISharedPref.getPref(context).putStringValue("time", time);
						
						// The four lookup requests are issued first and the menu is opened next in
						// this callback; nothing here checks that their lists have arrived.
						getDataForUIspinner();
						context.startActivity(new Intent(context, GuidActivity.class));
						finish();
					} else {
						Toast.makeText(context, lfb.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
			}, LoginBean.class).NetworkPost();
		}
	}

	/**
	 * 登录接口完成后，再次加载接口获取界面数据
	 */
	private void getDataForUIspinner() {
		// 获取部门
		RequestParams params = new RequestParams(ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL") + "userConfig/" + "depTask");
		// Each of the four requests is independent of the others: on code 0 it replaces one static
		// list in StaticDataForGet, and otherwise it shows a toast and leaves that list unchanged.
		new HttpUtilsRequest<LoginBean>(context, params, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;
				if (lfb.getCode() == 0) {
					StaticDataForGet.DEPTaskList = JSON.parseArray(lfb.getData().toString(), DepTaskBeanData.class);
				} else {
					Toast.makeText(context, "获取部门失败CODE=-1", Toast.LENGTH_LONG).show();
				}
			}
		}, LoginBean.class).NetworkGet();

		// 获取收档案
		RequestParams params_shou = new RequestParams(ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL") + "userConfig/" + "styleInTask");
		new HttpUtilsRequest<LoginBean>(context, params_shou, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;
				if (lfb.getCode() == 0) {
					StaticDataForGet.STYLETaskListShou = JSON.parseArray(lfb.getData().toString(), StyleTaskBeanData.class);
				} else {
					Toast.makeText(context, "获取收档案失败CODE=-1", Toast.LENGTH_LONG).show();
				}
			}
		}, LoginBean.class).NetworkGet();

		// 获取发档案
		RequestParams params_fa = new RequestParams(ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL") + "userConfig/" + "styleOutTask");
		new HttpUtilsRequest<LoginBean>(context, params_fa, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;
				if (lfb.getCode() == 0) {
					StaticDataForGet.STYLETaskListFa = JSON.parseArray(lfb.getData().toString(), StyleTaskBeanData.class);
				} else {
					Toast.makeText(context, "获取发档案失败CODE=-1", Toast.LENGTH_LONG).show();
				}
			}
		}, LoginBean.class).NetworkGet();

		// 获取仓库
		RequestParams params_wh = new RequestParams(ISharedPref.getPref(MainActivity.this).getStringValue("BASEURL") + "userConfig/" + "whTask");
		new HttpUtilsRequest<LoginBean>(context, params_wh, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;
				if (lfb.getCode() == 0) {
					StaticDataForGet.WHTaskList = JSON.parseArray(lfb.getData().toString(), WhTaskBeanData.class);
				} else {
					Toast.makeText(context, "获取仓库列表失败CODE=-1", Toast.LENGTH_LONG).show();
				}
			}
		}, LoginBean.class).NetworkGet();

	}

}
