package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bean.CgrkdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.CgrkFinshDjtAdapter;

/**
 * Read-only body list for a finished document, with no item click handling.
 */
public class CgFinshDanJuTiFragment extends Fragment {
	private CgrkFinshDjtAdapter cgFinshadapter;
	private ListView cgfinshrkd_lv;
	private ArrayList<CgrkdDanJuTiBean> cglist = new ArrayList<CgrkdDanJuTiBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cgfinshdanjuti_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// CgFinshDanJuTouFragment.xqdatafinsh must already hold the document when this view is
		// created.
		cglist.addAll(CgFinshDanJuTouFragment.xqdatafinsh.getEntryData());
		cgfinshrkd_lv = (ListView) view.findViewById(R.id.cgfinshrkd_lv);
		cgFinshadapter = new CgrkFinshDjtAdapter(cglist, getActivity()
				.getLayoutInflater(), getActivity());
		cgfinshrkd_lv.setAdapter(cgFinshadapter);
	}
}
