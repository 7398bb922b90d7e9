/*
 * Shows the temporary material-out records for one main record, whose id comes from the intent,
 * and lets the user delete several at once. getListViewData posts to "materialOut/getTempList" and
 * adds each page to the shared list array. After each page that succeeds it asks for the next,
 * until the server reports the last page. A long press switches to multi-choice mode: checkboxes
 * and the bottom bar appear, and tapping rows adds items to selectid or removes them. Delete joins
 * the selected ids into one string for delerData, which posts them to "materialOut/deleteTemp" and
 * drops the items locally on success. The inner Adapter reads array, selectid and isMulChoice
 * directly, and every mode or data change is applied by building a fresh Adapter.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ClckListDataBean;
import bean.ClckQueryListBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

public class ClckQueryListActivity extends Activity implements OnClickListener {

	private Context context;

	private ListView lv;

	private RelativeLayout layout;

	/**
	 * When true, row taps toggle selection; it is also read by each new Adapter to decide whether
	 * checkboxes are shown.
	 */
	private boolean isMulChoice = false;

	private Button cancle, delete;

	private TextView txtcount;

	private String id;

	private String mainid;
	/**
	 * Holds every page fetched so far; the adapter indexes it by list position.
	 */
	private List<ClckQueryListBean> array = new ArrayList<ClckQueryListBean>();

	/**
	 * Items tapped in multi-choice mode, later matched against array with equals.
	 */
	private List<ClckQueryListBean> selectid = new ArrayList<ClckQueryListBean>();

	/**
	 * Starts at 1 and is advanced before each follow-up page request.
	 */
	private int pageNumber = 1;
	private int pageSize = 10;
	private Adapter adapter;
	// comma-separated ids of the items picked for deletion
	private StringBuffer sb = new StringBuffer();

	private boolean isLastPage = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_clck_query_list);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		context = this;

		// Sent as mainid to both the list and delete requests.
		id = getIntent().getStringExtra("id");

		findViews();
	}

	private void findViews() {

		lv = (ListView) findViewById(R.id.selectlist_lv);

		layout = (RelativeLayout) findViewById(R.id.selectlist_relative);

		cancle = (Button) findViewById(R.id.selectlist_cancle);

		delete = (Button) findViewById(R.id.selectlist_delete);

		cancle.setOnClickListener(this);

		delete.setOnClickListener(this);

		txtcount = (TextView) findViewById(R.id.selectlist_txtcount);
		// The first request asks for page 1 of 10; cbarcode is always sent empty whatever code
		// holds.
		getListViewData(pageSize + "", pageNumber + "", "", id);

	}

	/**
	 * The parameters shadow the fields of the same names, so the page counter field has to be
	 * reached through ClckQueryListActivity.this.
	 */
	private void getListViewData(final String pageSize, String pageNumber,
			String code, String id) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL")
				+ "materialOut/getTempList");
		params.addParameter("pageSize", pageSize);
		params.addParameter("pageNumber", pageNumber);
		params.addParameter("cbarcode", "");
		params.addParameter("mainid", id);
		new HttpUtilsRequest<LoginBean>(context, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;

						// A code of 0 is treated as success; any other code only shows the server
						// message.
						if (lgb.getCode() == 0) {
							ClckListDataBean sld = JSON.parseObject(lgb
									.getData().toString(),
									ClckListDataBean.class);
							isLastPage = sld.isLastPage();

							array.addAll(sld.getList());
							// A new adapter is built per page, so its cached row views and
							// checkbox maps cover the whole grown list.
							adapter = new Adapter(context, txtcount);
							lv.setAdapter(adapter);
							adapter.notifyDataSetChanged();
							if (!isLastPage) {
								// The prefix increment updates the field before sending. For
								// example, 25 records at 10 per page fetch pages 1, 2 and 3,
								// stopping when the third reports the last page.
								getListViewData(pageSize, ++ClckQueryListActivity.this.pageNumber + "", code, id);
							}

						} else {

							Toast.makeText(ClckQueryListActivity.this,
									lgb.getMessage(), Toast.LENGTH_SHORT)
									.show();

						}
					}
		}, LoginBean.class).NetworkGet();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.selectlist_cancle:
			isMulChoice = false;
			selectid.clear();
			adapter = new Adapter(context, txtcount);
			lv.setAdapter(adapter);
			layout.setVisibility(View.INVISIBLE);
			break;
		case R.id.selectlist_delete:
			isMulChoice = false;
			// For each selected item, every equal element of array adds its id. With selected
			// items whose ids are 5 and 9, sb becomes "5,9".
			for (int i = 0; i < selectid.size(); i++) {

				for (int j = 0; j < array.size(); j++) {
					if (selectid.get(i).equals(array.get(j))) {

						// A comma is put before an id only when the buffer already holds one.
						if (sb.length() >= 1) {
							sb.append("," + array.get(j).getId());
						} else {
							sb.append(array.get(j).getId());
						}

					}
				}
			}
			// Nothing selected: with isMulChoice already false, the rebuilt adapter hides all
			// checkboxes.
			if(sb.length()==0){
				Toast.makeText(ClckQueryListActivity.this, "你没有选中任何需要删除的项", Toast.LENGTH_SHORT).show();
				adapter = new Adapter(context, txtcount);
				lv.setAdapter(adapter);
			}else{
			delerData(sb.toString());
			// A fresh buffer means the next delete starts empty without waiting for the response.
			sb = new StringBuffer();
			}
			layout.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private void delerData(String ids) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL")
				+ "materialOut/deleteTemp");
		params.addParameter("ids", ids);
		params.addParameter("mainid", id);

		new HttpUtilsRequest<LoginBean>(context, params,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;

						if (lgb.getCode() == 0) {
							Toast.makeText(context, lgb.getMessage(),Toast.LENGTH_SHORT)
							.show();
							// Emptied here too; onClick empties it once the request is sent.
							sb.delete(0, sb.length());
							sb=new StringBuffer();
							// Removes from array each element equal to a selected item, so the
							// rebuilt adapter no longer shows the deleted rows.
							for (int i = 0; i < selectid.size(); i++) {

								for (int j = 0; j < array.size(); j++) {
									if (selectid.get(i).equals(array.get(j))) {

										array.remove(j);

									}
								}
							}
							// Clearing the selection after removal matters because the loop above
							// reads selectid.
							selectid.clear();
							adapter = new Adapter(context, txtcount);
							lv.setAdapter(adapter);

						} else {

							Toast.makeText(ClckQueryListActivity.this,
									lgb.getMessage(), Toast.LENGTH_SHORT)
									.show();

						}

					}

		}, LoginBean.class).NetworkPost();

	}
	/**
	 * Caches one inflated view per position in mView and ignores convertView. Checkbox state and
	 * visibility are seeded at construction from isMulChoice: every item starts unchecked.
	 */
	class Adapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private Context context;
		private HashMap<Integer, View> mView;
		public HashMap<Integer, Integer> visiblecheck;
		public HashMap<Integer, Boolean> ischeck;
		private TextView txtcount;

		public Adapter(Context context, TextView txtcount) {
			this.context = context;
			this.txtcount = txtcount;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mView = new HashMap<Integer, View>();
			visiblecheck = new HashMap<Integer, Integer>();
			ischeck = new HashMap<Integer, Boolean>();

			if (isMulChoice == true) {
				for (int i = 0; i < array.size(); i++) {
					ischeck.put(i, false);
					visiblecheck.put(i, View.VISIBLE);
				}
			} else {
				for (int i = 0; i < array.size(); i++) {
					ischeck.put(i, false);
					visiblecheck.put(i, View.INVISIBLE);
				}
			}
		}

		@Override
		public int getCount() {
			return array.size();
		}

		@Override
		public Object getItem(int position) {
			return array.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0; rows are identified by position only.
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A cached row is returned without rebinding, so changed data or check state only
			// appears after a new adapter is set.
			View view = mView.get(position);
			if (view == null) {
				view = inflater.inflate(R.layout.cgrklist, null);

				TextView cgrklv1 = (TextView) view
						.findViewById(R.id.cgrklv1);
				TextView cgrklv2 = (TextView) view.findViewById(R.id.cgrklv2);
				TextView cgrklv3 = (TextView) view.findViewById(R.id.cgrklv3);

				TextView cgrklv4 = (TextView) view.findViewById(R.id.cgrklv4);

				TextView cgrklv5 = (TextView) view.findViewById(R.id.cgrklv5);

				TextView cgrklv6 = (TextView) view.findViewById(R.id.cgrklv6);
				TextView cgrklv7 = (TextView) view.findViewById(R.id.cgrklv7);
				TextView cgrklv8 = (TextView) view.findViewById(R.id.cgrklv8);
				TextView cgrklv9 = (TextView) view.findViewById(R.id.cgrklv9);

				final CheckBox ceb = (CheckBox) view
						.findViewById(R.id.cgrklv10);

				cgrklv1.setText(array.get(position).getCinvcode());
				cgrklv2.setText(array.get(position).getCinvname());
				cgrklv3.setText(array.get(position).getCinvstd());
				cgrklv4.setText(array.get(position)
						.getBatch());
				cgrklv5.setText(array.get(position).getCfree());
				cgrklv6.setText(array.get(position)
						.getCcomunitcode());
				cgrklv7.setText(array.get(position)
						.getCcomunitcodename());
				cgrklv8.setText(array.get(position)
						.getDealqty() + "");
				cgrklv9.setText(array.get(position).getUsercode());

				// The checkbox starts from the adapter's maps, which are never updated by taps;
				// taps change the widget and selectid directly.
				ceb.setChecked(ischeck.get(position));
				ceb.setVisibility(visiblecheck.get(position));

				view.setOnLongClickListener(new Onlongclick());
				view.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Outside multi-choice mode a tap does nothing.
						if (isMulChoice == true) {

							if (ceb.isChecked() == true) {
								ceb.setChecked(false);
								selectid.remove(array.get(position));
							} else {
								ceb.setChecked(true);
								selectid.add(array.get(position));
							}
							// Shows how many items are selected, recounted from selectid after
							// each toggle.
							txtcount.setText("共选择了" + selectid.size() + "项");
						}

					}
				});

				mView.put(position, view);
			}

			return view;
		}

		class Onlongclick implements OnLongClickListener {

			@Override
			public boolean onLongClick(View v) {

				// Entering multi-choice mode always starts with an empty selection.
				isMulChoice = true;
				selectid.clear();

				layout.setVisibility(View.VISIBLE);
				for (int i = 0; i < array.size(); i++) {
					adapter.visiblecheck.put(i, View.VISIBLE);
				}

				// The new adapter is built while isMulChoice is true, so every row shows an
				// unchecked checkbox.
				adapter = new Adapter(context, txtcount);
				lv.setAdapter(adapter);

				// Returning true consumes the long press, so the row's click handler does not also
				// run for it.
				return true;
			}

		}
	}

}
