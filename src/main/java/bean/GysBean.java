/*
 * Pairs a success String with an ArrayList of GysListBean records, set through the constructor or
 * setters and read through getters; toString prints both, including each list element's own
 * toString.
 */
package bean;

import java.util.ArrayList;

public class GysBean {

	private String success;
	private ArrayList<GysListBean> data;
	
	public GysBean() {
		super();
	}

	/**
	 * Stores the caller's list reference as given, with no copy, so later changes to that list are
	 * visible through getData.
	 */
	public GysBean(String success, ArrayList<GysListBean> data) {
		super();
		this.success = success;
		this.data = data;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public ArrayList<GysListBean> getData() {
		return data;
	}

	public void setData(ArrayList<GysListBean> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "GysBean [success=" + success + ", data=" + data + "]";
	}
	
	
}
