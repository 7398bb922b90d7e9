/*
 * Pairs a success flag, kept as a string, with a list of warehouse records; the list is stored by
 * reference, so changes made through the list returned by getData show up in this object.
 */
package bean;

import java.util.ArrayList;

public class WhTaskBean {
	private String success;
	private ArrayList<WhTaskBeanData> data;
	public WhTaskBean(){
		
	}
	public WhTaskBean(String success, ArrayList<WhTaskBeanData> data) {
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
	public ArrayList<WhTaskBeanData> getData() {
		return data;
	}
	public void setData(ArrayList<WhTaskBeanData> data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "WhTaskBean [success=" + success + ", data=" + data + "]";
	}
	

}
