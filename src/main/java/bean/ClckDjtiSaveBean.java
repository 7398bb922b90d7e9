/*
 * Holds one detail line of a save request, with all seven values kept as Strings that are set
 * through the constructor or setters and read through the getters. Price, quantity and cost stay
 * as text, so no parsing, rounding or range check happens in this bean.
 */
package bean;

//文件：保存盘点单-创建-保存详情请求接口类
public class ClckDjtiSaveBean {
	// 存货编码
	private String cInvCode;
	// 单价
	private String iPrice;
	// 数量
	private String iQuantity;
	// 成本
	private String iUnitCost;
	/**
	 * Has no label of its own, and the full constructor takes it as the fifth argument, between
	 * iUnitCost and unitname.
	 */
	private String cMavEntryId;
	// 单位名称
	private String unitname;
	// 货位
	private String cFree1;
	public ClckDjtiSaveBean() {
		super();
	}
	/**
	 * Parameter order differs from accessor order: cFree1 is the last argument, although its
	 * getter and setter come first in the class.
	 */
	public ClckDjtiSaveBean(String cInvCode, String iPrice, String iQuantity, String iUnitCost, String cMavEntryId,
			String unitname, String cFree1) {
		super();
		this.cInvCode = cInvCode;
		this.iPrice = iPrice;
		this.iQuantity = iQuantity;
		this.iUnitCost = iUnitCost;
		this.cMavEntryId = cMavEntryId;
		this.unitname = unitname;
		this.cFree1 = cFree1;
	}
	public String getcFree1() {
		return cFree1;
	}
	public void setcFree1(String cFree1) {
		this.cFree1 = cFree1;
	}
	public String getcInvCode() {
		return cInvCode;
	}
	public void setcInvCode(String cInvCode) {
		this.cInvCode = cInvCode;
	}
	public String getiPrice() {
		return iPrice;
	}
	public void setiPrice(String iPrice) {
		this.iPrice = iPrice;
	}
	public String getiQuantity() {
		return iQuantity;
	}
	public void setiQuantity(String iQuantity) {
		this.iQuantity = iQuantity;
	}
	public String getiUnitCost() {
		return iUnitCost;
	}
	public void setiUnitCost(String iUnitCost) {
		this.iUnitCost = iUnitCost;
	}
	public String getcMavEntryId() {
		return cMavEntryId;
	}
	public void setcMavEntryId(String cMavEntryId) {
		this.cMavEntryId = cMavEntryId;
	}
	public String getUnitname() {
		return unitname;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	@Override
	public String toString() {
		// Prints all seven fields, with unset ones shown as null.
		return "ClckDjtiSaveBean [cInvCode=" + cInvCode + ", iPrice=" + iPrice + ", iQuantity=" + iQuantity
				+ ", iUnitCost=" + iUnitCost + ", cMavEntryId=" + cMavEntryId + ", unitname=" + unitname + ", cFree1="
				+ cFree1 + "]";
	}
	
}
