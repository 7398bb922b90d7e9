/*
 * Wraps a response made of a success value and a list of DepTaskBeanData records, with plain
 * accessors and a toString that also prints every record.
 */
package bean;

import java.util.ArrayList;

public class DepTaskBean {
	
	/**
	 * The flag is a String, not a boolean, so callers compare its text rather than test it
	 * directly.
	 */
	private String success;
	private ArrayList<DepTaskBeanData> data;
	public DepTaskBean(){}
	public DepTaskBean(String success, ArrayList<DepTaskBeanData> data) {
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
	public ArrayList<DepTaskBeanData> getData() {
		return data;
	}
	public void setData(ArrayList<DepTaskBeanData> data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "DepTaskBean [success=" + success + ", data=" + data + "]";
	}
	
}
