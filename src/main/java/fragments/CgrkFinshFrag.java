/*
 * Shows finished tasks in a pull-to-refresh list, loaded page by page from the server's
 * common/listTask path with vouchtype "1", an empty barcode and flag "2". Pulling down asks for
 * page 1 again and replaces the list. Reaching the last row asks for the next page and appends it
 * while the server reports more pages, and otherwise shows a toast. The request callback updates
 * listItmes, hasNextPage_o and sxPageNumber_o, which the load-more listener reads on its next
 * trigger. Tapping a row opens CaiGouFinshTaskActivity with that task's type name, code, date and
 * message.
 */
package fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import bean.DaiChuLiData;
import bean.DaiChuLiDataList;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import myAdapter.RenWuAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

import workActivity.CaiGouFinshTaskActivity;

public class CgrkFinshFrag extends Fragment {
	private PullToRefreshListView mPullRefreshListView;
	private ArrayAdapter<String> mAdapter;
	private String[] mStrings = { "Abbaye de Belloc", "Abbaye du Mont des Cats",
			"Abertam", "Abondance", "Ackawi", "Acorn", "Adelost",
			"Affidelice au Chablis", "Afuega'l Pitu", "Airag", "Airedale",
			"Aisy Cendre", "Allgauer Emmentaler", "Abbaye de Belloc",
			"Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
			"Acorn", "Adelost", "Affidelice au Chablis", "Afuega'l Pitu",
			"Airag", "Airedale", "Aisy Cendre", "Allgauer Emmentaler" };
	private LayoutInflater inflater;
	private RenWuAdapter adapter;
	private ArrayList<DaiChuLiDataList> listItmes;
	/**
	 * Page to ask for on the next load-more. It only changes when a reply says more pages exist,
	 * so a reply to page 1 with a next page sets it to 2.
	 */
	private int sxPageNumber_o = 0;
	private int pageNumber=1;
	private int pageSize=10;
	/**
	 * Starts false, so load-more only shows the toast until a reply reports a next page.
	 */
	private boolean hasNextPage_o;// 是否还有下一页

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.finsh_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		inflater = getActivity().getLayoutInflater();
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						String label = DateUtils.formatDateTime(getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// A pull-down always restarts from page 1 with ten rows, whatever was
						// loaded before.
						pageNumber=1;
						pageSize=10;
						getHttpDataForUi(pageNumber, pageSize, "1", "", true);
					}
				});
		// 加载更多
		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						// Uses the page stored by the last reply, not pageNumber, so repeated
						// scrolling walks forward one page at a time.
						if (hasNextPage_o) {
							getHttpDataForUi(sxPageNumber_o, pageSize, "1", "",
									false);
						} else {
							Toast.makeText(getActivity(), "已经到了底部", Toast.LENGTH_SHORT).show();
						}

					}
				});
		ListView actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		// The adapter below wraps this same list object, so the callback's addAll followed by
		// notifyDataSetChanged is how new rows reach the screen.
		listItmes = new ArrayList<>();
		getHttpDataForUi(pageNumber, pageSize, "1", "", false);
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());
		actualListView.setAdapter(adapter);
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(),
						CaiGouFinshTaskActivity.class);
				Bundle b = new Bundle();
				// Each row is read at position minus one, so click position 1 maps to listItmes
				// index 0.
				b.putString("couchtypeName", listItmes.get(position - 1)
						.getCouchtypeName());
				b.putString("cvoucode", listItmes.get(position - 1).getCvoucode());
				// The date is passed as its toString text, not as a formatted value.
				b.putString("date", listItmes.get(position - 1).getDdate()
						.toString());
				b.putString("msg", listItmes.get(position - 1).getMsg());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
	}

	/**
	 * pageNumber is final because the callback uses it to work out the next page. It is sent with
	 * addParameter, while the other values are sent as body parameters.
	 */
	private void getHttpDataForUi(final int pageNumber, int pageSize,
			String vouchtype, String csysbarcode, final boolean isSx) {

		RequestParams rp = new RequestParams(ISharedPref.getPref(getActivity())
				.getStringValue("BASEURL") + "common/listTask");
		rp.addParameter("pageNumber", pageNumber + "");
		rp.addBodyParameter("pageSize", pageSize + "");
		rp.addBodyParameter("vouchtype", vouchtype);
		rp.addBodyParameter("csysbarcode", csysbarcode);
		rp.addBodyParameter("flag", "2");
		new HttpUtilsRequest<LoginBean>(getActivity(), rp,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lfb = (LoginBean) result;
						if (lfb.getCode() == 0) {
							DaiChuLiData dcld = JSON.parseObject(lfb.getData()
									.toString(), DaiChuLiData.class);
							hasNextPage_o = dcld.isHasNextPage();// 设置是否有下页待刷新
							if (hasNextPage_o) {
								// When there is no next page sxPageNumber_o keeps its old value,
								// and hasNextPage_o being false stops further load-more requests.
								sxPageNumber_o = pageNumber + 1;
							}
							// A refresh (isSx true) clears the old rows before adding the new
							// page. Otherwise the page is appended after the rows already shown.
							if (isSx) {
								// 刷新时先清空数据,再加入后来的.
								listItmes.clear();
								listItmes.addAll(dcld.getList());
								adapter.notifyDataSetChanged();
								mPullRefreshListView
										.onRefreshComplete();
							} else {
								listItmes.addAll(dcld.getList());
								adapter.notifyDataSetChanged();
								mPullRefreshListView
										.onRefreshComplete();
							}
						} else {
							// The refresh indicator is stopped on error too, so a failed reply
							// doesn't leave it spinning.
							mPullRefreshListView.onRefreshComplete();
							Toast.makeText(getActivity(), lfb.getMessage(), Toast.LENGTH_LONG)
									.show();
						}
					}
				}, LoginBean.class).NetworkGet();
	}

	/**
	 * Sleeps four seconds off the main thread and returns the fixed mStrings array. onPostExecute
	 * then notifies mAdapter and ends the pull refresh, without putting the returned array into
	 * any list.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
			}
			return mStrings;
		}

		@Override
		protected void onPostExecute(String[] result) {
			mAdapter.notifyDataSetChanged();
			mPullRefreshListView.onRefreshComplete();
			super.onPostExecute(result);
		}
	}

}
