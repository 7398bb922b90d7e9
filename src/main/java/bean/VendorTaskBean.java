/*
 * Pairs a success value held as a String with a list of VendorTaskBeanData entries; the list is
 * stored and returned by reference, and toString prints each entry through that entry's own
 * toString.
 */
package bean;

import java.util.ArrayList;

public class VendorTaskBean {
	private String success;
	private ArrayList<VendorTaskBeanData> data;
	
	public VendorTaskBean() {
	}

	public VendorTaskBean(String success, ArrayList<VendorTaskBeanData> data) {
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

	public ArrayList<VendorTaskBeanData> getData() {
		return data;
	}

	public void setData(ArrayList<VendorTaskBeanData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "VendorTaskBean [success=" + success + ", data=" + data + "]";
	}
}
