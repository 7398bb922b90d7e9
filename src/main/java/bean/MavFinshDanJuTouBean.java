/*
 * Holds one header record of ten String values, including a date kept as text in ddate, with
 * get/set pairs and a toString over every field.
 */
package bean;

public class MavFinshDanJuTouBean {
	private String cDepCode;
	private String cDepName;
	private String cMaker;
	private String cMemo;
	private String cRdCode;
	private String cRdName;
	private String ccode;
	/**
	 * ddate is a String, so no date format is enforced, and comparing two values compares text
	 * rather than dates.
	 */
	private String ddate;
	private String id;
	private String productCode;
	
	public MavFinshDanJuTouBean() {
	}

	/**
	 * All ten parameters are Strings taken in field-declaration order, so swapped arguments
	 * compile and are stored in the wrong fields.
	 */
	public MavFinshDanJuTouBean(String cDepCode, String cDepName, String cMaker, String cMemo, String cRdCode,
			String cRdName, String ccode, String ddate, String id, String productCode) {
		super();
		this.cDepCode = cDepCode;
		this.cDepName = cDepName;
		this.cMaker = cMaker;
		this.cMemo = cMemo;
		this.cRdCode = cRdCode;
		this.cRdName = cRdName;
		this.ccode = ccode;
		this.ddate = ddate;
		this.id = id;
		this.productCode = productCode;
	}

	/**
	 * The getter keeps the lowercase c after get, as in getcDepCode, so the JavaBeans introspector
	 * derives the property name cDepCode to match the field. Renaming it to getCDepCode would
	 * change the derived name to CDepCode.
	 */
	public String getcDepCode() {
		return cDepCode;
	}

	public void setcDepCode(String cDepCode) {
		this.cDepCode = cDepCode;
	}

	public String getcDepName() {
		return cDepName;
	}

	public void setcDepName(String cDepName) {
		this.cDepName = cDepName;
	}

	public String getcMaker() {
		return cMaker;
	}

	public void setcMaker(String cMaker) {
		this.cMaker = cMaker;
	}

	public String getcMemo() {
		return cMemo;
	}

	public void setcMemo(String cMemo) {
		this.cMemo = cMemo;
	}

	public String getcRdCode() {
		return cRdCode;
	}

	public void setcRdCode(String cRdCode) {
		this.cRdCode = cRdCode;
	}

	public String getcRdName() {
		return cRdName;
	}

	public void setcRdName(String cRdName) {
		this.cRdName = cRdName;
	}

	public String getCcode() {
		return ccode;
	}

	public void setCcode(String ccode) {
		this.ccode = ccode;
	}

	public String getDdate() {
		return ddate;
	}

	public void setDdate(String ddate) {
		this.ddate = ddate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	@Override
	public String toString() {
		return "MavFinshDanJuTiBean [cDepCode=" + cDepCode + ", cDepName=" + cDepName + ", cMaker=" + cMaker
				+ ", cMemo=" + cMemo + ", cRdCode=" + cRdCode + ", cRdName=" + cRdName + ", ccode=" + ccode + ", ddate="
				+ ddate + ", id=" + id + ", productCode=" + productCode + "]";
	}
}
