/*
 * Holds one barcode record as a mutable bean with fourteen fields. The fields are filled either
 * all at once through the full constructor or one by one through paired setters, and are read back
 * through getters. No value is validated or derived, and toString renders every field on one line.
 */
package bean;

import java.util.Date;

public class BarCodeByValueBean {
	private String cbarcode;
	private String cbatch;
	private String cfree;
	private String cinvcode;
	private String cinvname;
	private String cinvstd;
	/**
	 * Date is mutable, and the constructor, setter and getter store or return the same object
	 * reference, so a caller that later changes that Date object also changes this bean's value.
	 */
	private java.util.Date ctime;
	/**
	 * Under the no-arg constructor the primitive fields fromc, id and qty start at 0 or 0.0, so an
	 * unset value cannot be told apart from a real zero.
	 */
	private int fromc;
	private long id;
	private String puAutoid;
	private String puId;
	/**
	 * Binary floating point, so quantities added together may carry rounding error: 0.1 + 0.2
	 * yields 0.30000000000000004, not 0.3.
	 */
	private double qty;
	private String usercode;
	private String username;

	/**
	 * Leaves every object field null and every primitive at zero until the setters are called.
	 */
	public BarCodeByValueBean() {
		super();
	}

	/**
	 * Assigns each argument to its field with no checks, so null is accepted for every reference
	 * field, including ctime.
	 */
	public BarCodeByValueBean(String cbarcode, String cbatch, String cfree, String cinvcode, String cinvname,
			String cinvstd, Date ctime, int fromc, long id, String puAutoid, String puId, double qty, String usercode,
			String username) {
		super();
		this.cbarcode = cbarcode;
		this.cbatch = cbatch;
		this.cfree = cfree;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.cinvstd = cinvstd;
		this.ctime = ctime;
		this.fromc = fromc;
		this.id = id;
		this.puAutoid = puAutoid;
		this.puId = puId;
		this.qty = qty;
		this.usercode = usercode;
		this.username = username;
	}

	public String getCbarcode() {
		return cbarcode;
	}

	public void setCbarcode(String cbarcode) {
		this.cbarcode = cbarcode;
	}

	public String getCbatch() {
		return cbatch;
	}

	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}

	public String getCfree() {
		return cfree;
	}

	public void setCfree(String cfree) {
		this.cfree = cfree;
	}

	public String getCinvcode() {
		return cinvcode;
	}

	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}

	public String getCinvname() {
		return cinvname;
	}

	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}

	public String getCinvstd() {
		return cinvstd;
	}

	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}

	public java.util.Date getCtime() {
		return ctime;
	}

	public void setCtime(java.util.Date ctime) {
		this.ctime = ctime;
	}

	public int getFromc() {
		return fromc;
	}

	public void setFromc(int fromc) {
		this.fromc = fromc;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPuAutoid() {
		return puAutoid;
	}

	public void setPuAutoid(String puAutoid) {
		this.puAutoid = puAutoid;
	}

	public String getPuId() {
		return puId;
	}

	public void setPuId(String puId) {
		this.puId = puId;
	}

	public double getQty() {
		return qty;
	}

	public void setQty(double qty) {
		this.qty = qty;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		// String concatenation prints a null field as the text null and formats ctime through
		// Date.toString.
		return "BarCodeByValueBean [cbarcode=" + cbarcode + ", cbatch=" + cbatch + ", cfree=" + cfree + ", cinvcode="
				+ cinvcode + ", cinvname=" + cinvname + ", cinvstd=" + cinvstd + ", ctime=" + ctime + ", fromc=" + fromc
				+ ", id=" + id + ", puAutoid=" + puAutoid + ", puId=" + puId + ", qty=" + qty + ", usercode=" + usercode
				+ ", username=" + username + "]";
	}

}
