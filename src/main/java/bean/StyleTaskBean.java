/*
 * Pairs a success value held as a String with a list of StyleTaskBeanData entries; the list is
 * stored and returned by reference, and toString prints each entry through that entry's own
 * toString.
 */
package bean;

import java.util.ArrayList;

public class StyleTaskBean {
	private String success;
	private ArrayList<StyleTaskBeanData> data;
	
	public StyleTaskBean() {
	}

	public StyleTaskBean(String success, ArrayList<StyleTaskBeanData> data) {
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

	public ArrayList<StyleTaskBeanData> getData() {
		return data;
	}

	public void setData(ArrayList<StyleTaskBeanData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "StyleTaskBean [success=" + success + ", data=" + data + "]";
	}
}
