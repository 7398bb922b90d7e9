/*
 * Holds the short header data of one list entry as five String fields, set by the constructor or
 * setters and read by the getters. ddate is text here, so its format is whatever the source
 * supplied and is not checked.
 */
package bean;

// 文件：采购条码确认-列表-请求列表接口需要的-单据头
public class ClckdDanJuTouBean {
	// ccode	到货单号	String
	private String ccode;
	// ddate	单据日期	String
	private String ddate;
	// id 主表Id		String
	private String id;
	// productCode 存货编码 String
	private String productCode;
	// cPersonCode 业务员编码
	private String cPersonCode;
	public ClckdDanJuTouBean() {
		super();
	}
	/**
	 * Arguments go ccode, ddate, id, productCode, cPersonCode, and all are Strings, so a swapped
	 * id and ccode still compiles.
	 */
	public ClckdDanJuTouBean(String ccode, String ddate, String id, String productCode, String cPersonCode) {
		super();
		this.ccode = ccode;
		this.ddate = ddate;
		this.id = id;
		this.productCode = productCode;
		this.cPersonCode = cPersonCode;
	}
	public String getcPersonCode() {
		return cPersonCode;
	}
	public void setcPersonCode(String cPersonCode) {
		this.cPersonCode = cPersonCode;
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
		// Prints cPersonCode last, although its getter and setter come first in the class.
		return "ClckdDanJuTouBean [ccode=" + ccode + ", ddate=" + ddate + ", id=" + id + ", productCode=" + productCode
				+ ", cPersonCode=" + cPersonCode + "]";
	}
}
