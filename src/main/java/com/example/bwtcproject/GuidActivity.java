/*
 * Main menu shown after login: a grid of thirteen tiles, each built from one icon and one label,
 * where tapping a tile opens the matching work screen. getData turns the parallel icon and
 * iconName arrays into the maps that SimpleAdapter binds to each tile's image and text views. The
 * click handler picks its target only by grid position, so tile order, array order and the switch
 * cases must stay aligned.
 */
package com.example.bwtcproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import workActivity.CgrkActivity;
import workActivity.CheckPwdActivity;
import workActivity.ClckActivity;
import workActivity.ConfigDataActivity;
import workActivity.DbAdActivity;
import workActivity.DbywActivity;
import workActivity.DeleterActivity;
import workActivity.HwdzActivity;
import workActivity.TmcxActivity;
import workActivity.WlsjActivity;
import workActivity.WlxjActivity;

/**
 * 导航界面
 *
 */
@SuppressWarnings("deprecation")
public class GuidActivity extends Activity {
	private Context context;
	private GridView gv;
	private SimpleAdapter sim_adapter;
	private List<Map<String, Object>> data_list;
    /**
     * Must have the same length as iconName and the same order as the switch cases in onItemClick;
     * indexes 2 and 12 use the same drawable.
     */
    private int[] icon = { R.drawable.wlcg, R.drawable.ckd, R.drawable.dbd, R.drawable.lhsj, R.drawable.wlxj, R.drawable.hwdz, R.drawable.tmcxc, R.drawable.pz, R.drawable.delete, R.drawable.zt,R.drawable.process,R.drawable.checkpwd,R.drawable.dbd};
	private String[] iconName = { "采购入库", "材料出库", "调拨业务", "物料上架", "物料下架", "货位调整", "条码查询", "默认配置", "已删任务", "退出系统",  "切换用户", "修改密码", "调拨出库"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guid);
		context = this;
		gv = (GridView) findViewById(R.id.gd_gv);
		data_list = new ArrayList<Map<String, Object>>();
		// getData appends to the data_list field itself and returns that same list, so the field
		// has to be created first, as on the line above.
		data_list = getData();
		String[] from = { "image", "text" };
		// SimpleAdapter puts the value under "image" into gv_lay_img and the value under "text"
		// into gv_lay_text, which matches the keys that getData writes.
		sim_adapter = new SimpleAdapter(this, data_list, R.layout.gv_lay, from, new int[] { R.id.gv_lay_img, R.id.gv_lay_text });
		gv.setAdapter(sim_adapter);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;
				// Position equals array index, so the fourth tile (position 3) opens WlsjActivity.
				// Cases 8, 10 and 11 also finish this menu, so Back will not return to it, and
				// case 9 ends the whole process.
				switch (position) {
				case 0:
					intent = new Intent(context, CgrkActivity.class);
					startActivity(intent);
					break;
				case 1:
					startActivity(new Intent(context, ClckActivity.class));
					break;
				case 2:
					startActivity(new Intent(context, DbAdActivity.class));
					break;
				case 3:
					startActivity(new Intent(context, WlsjActivity.class));
					break;
				case 4:
					startActivity(new Intent(context, WlxjActivity.class));
					break;
				case 5:
					startActivity(new Intent(context, HwdzActivity.class));
					break;
				case 6:
					startActivity(new Intent(context, TmcxActivity.class));
					break;
				case 7:
					startActivity(new Intent(context, ConfigDataActivity.class));
					break;
				case 8:
					startActivity(new Intent(context, DeleterActivity.class));
					GuidActivity.this.finish();
					break;
				case 9:
					System.exit(0);
					break;
				case 10:
					startActivity(new Intent(context, MainActivity.class));
					GuidActivity.this.finish();
					break;
				case 11:
					startActivity(new Intent(context, CheckPwdActivity.class));
					GuidActivity.this.finish();
					break;
				case 12:
					startActivity(new Intent(context, DbywActivity.class));
					break;
				default:
					break;
				}

			}
		});
	}

	private List<Map<String, Object>> getData() {
		// Loops up to icon.length and reads iconName with the same index, so a shorter iconName
		// would throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < icon.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("image", icon[i]);
			map.put("text", iconName[i]);
			data_list.add(map);
		}
		return data_list;
	}

}
