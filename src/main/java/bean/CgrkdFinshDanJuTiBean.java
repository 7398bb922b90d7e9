/*
 * Holds one entry row as a mutable bean of eleven String fields, set by the full constructor or
 * the setters and returned unchanged by the getters. It is the element type of the entryData list
 * in CgrkdFinshXiangQinBean, so that list's toString output is built from this class's toString.
 */
package bean;

public class CgrkdFinshDanJuTiBean {
	private String autoId;
	private String ccomUnitCode;
	private String ccomUnitCodeName;
	private String cinvCode;
	private String cinvName;
	private String cinvStd;
	/**
	 * dealQty, iquantity and noDealQty are independent Strings. Setting one leaves the others as
	 * they were, and no sum or difference between them is computed or checked here.
	 */
	private String dealQty;
	private String id;
	private String iquantity;
	private String noDealQty;
	private String useless;
	/**
	 * Leaves all eleven fields null until the setters are called.
	 */
	public CgrkdFinshDanJuTiBean() {
		super();
	}
	/**
	 * The parameter order follows the field order, with id in eighth place rather than first,
	 * unlike the other list beans in this package. A call written by analogy with those beans
	 * therefore compiles but shifts values into the wrong fields.
	 */
	public CgrkdFinshDanJuTiBean(String autoId, String ccomUnitCode, String ccomUnitCodeName, String cinvCode,
			String cinvName, String cinvStd, String dealQty, String id, String iquantity, String noDealQty,
			String useless) {
		super();
		this.autoId = autoId;
		this.ccomUnitCode = ccomUnitCode;
		this.ccomUnitCodeName = ccomUnitCodeName;
		this.cinvCode = cinvCode;
		this.cinvName = cinvName;
		this.cinvStd = cinvStd;
		this.dealQty = dealQty;
		this.id = id;
		this.iquantity = iquantity;
		this.noDealQty = noDealQty;
		this.useless = useless;
	}
	public String getAutoId() {
		return autoId;
	}
	public void setAutoId(String autoId) {
		this.autoId = autoId;
	}
	public String getCcomUnitCode() {
		return ccomUnitCode;
	}
	public void setCcomUnitCode(String ccomUnitCode) {
		this.ccomUnitCode = ccomUnitCode;
	}
	public String getCcomUnitCodeName() {
		return ccomUnitCodeName;
	}
	public void setCcomUnitCodeName(String ccomUnitCodeName) {
		this.ccomUnitCodeName = ccomUnitCodeName;
	}
	public String getCinvCode() {
		return cinvCode;
	}
	public void setCinvCode(String cinvCode) {
		this.cinvCode = cinvCode;
	}
	public String getCinvName() {
		return cinvName;
	}
	public void setCinvName(String cinvName) {
		this.cinvName = cinvName;
	}
	public String getCinvStd() {
		return cinvStd;
	}
	public void setCinvStd(String cinvStd) {
		this.cinvStd = cinvStd;
	}
	public String getDealQty() {
		return dealQty;
	}
	public void setDealQty(String dealQty) {
		this.dealQty = dealQty;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIquantity() {
		return iquantity;
	}
	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}
	public String getNoDealQty() {
		return noDealQty;
	}
	public void setNoDealQty(String noDealQty) {
		this.noDealQty = noDealQty;
	}
	public String getUseless() {
		return useless;
	}
	public void setUseless(String useless) {
		this.useless = useless;
	}
	@Override
	public String toString() {
		// Concatenation prints each null field as the text null. ArrayList.toString in the parent
		// bean joins these strings with commas inside square brackets.
		return "CgrkdFinshDanJuTiBean [autoId=" + autoId + ", ccomUnitCode=" + ccomUnitCode + ", ccomUnitCodeName="
				+ ccomUnitCodeName + ", cinvCode=" + cinvCode + ", cinvName=" + cinvName + ", cinvStd=" + cinvStd
				+ ", dealQty=" + dealQty + ", id=" + id + ", iquantity=" + iquantity + ", noDealQty=" + noDealQty
				+ ", useless=" + useless + "]";
	}
	
	
}
