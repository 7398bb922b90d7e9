/*
 * Holds one flat row of six values (couchtypeName, an int ccvoucode, cvoucode, a Date, vouchtype
 * and msg) with getters, setters and a toString that prints every field.
 */
package bean;

import java.util.Date;

public class DaiChuLiDataList {
	private String couchtypeName;
	/**
	 * A primitive int, so a bean made with the no-argument constructor reports 0 here, while its
	 * String and Date fields report null.
	 */
	private int ccvoucode;
	private String cvoucode;
	private Date ddate;
	private String vouchtype;
	private String msg;
	public DaiChuLiDataList() {
		super();
	}
	public DaiChuLiDataList(String couchtypeName, int ccvoucode,
			String cvoucode, Date ddate, String vouchtype, String msg) {
		super();
		this.couchtypeName = couchtypeName;
		this.ccvoucode = ccvoucode;
		this.cvoucode = cvoucode;
		this.ddate = ddate;
		this.vouchtype = vouchtype;
		this.msg = msg;
	}
	public String getCouchtypeName() {
		return couchtypeName;
	}
	public void setCouchtypeName(String couchtypeName) {
		this.couchtypeName = couchtypeName;
	}
	public int getCcvoucode() {
		return ccvoucode;
	}
	public void setCcvoucode(int ccvoucode) {
		this.ccvoucode = ccvoucode;
	}
	public String getCvoucode() {
		return cvoucode;
	}
	public void setCvoucode(String cvoucode) {
		this.cvoucode = cvoucode;
	}
	public Date getDdate() {
		return ddate;
	}
	public void setDdate(Date ddate) {
		this.ddate = ddate;
	}
	public String getVouchtype() {
		return vouchtype;
	}
	public void setVouchtype(String vouchtype) {
		this.vouchtype = vouchtype;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * String concatenation prints absent fields as the text null and prints the Date through its
	 * own toString, so the output suits logs and cannot be parsed back.
	 */
	@Override
	public String toString() {
		return "DaiChuLiDataList [couchtypeName=" + couchtypeName
				+ ", ccvoucode=" + ccvoucode + ", cvoucode=" + cvoucode
				+ ", ddate=" + ddate + ", vouchtype=" + vouchtype + ", msg="
				+ msg + "]";
	}
	
	
}
