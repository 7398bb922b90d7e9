/*
 * Holds one row of eleven String values, three of them quantity-like, with get/set pairs and a
 * toString over every field, and does no parsing or checking.
 */
package bean;

public class MavFinshDanJuTiBean {
	private String autoId;
	private String ccomUnitCode;
	private String ccomUnitCodeName;
	private String cinvCode;
	private String cinvName;
	private String cinvStd;
	/**
	 * dealQty, iquantity and noDealQty are kept as text, so nothing here checks that they are
	 * numeric or agree with each other; a caller that wants, say, iquantity minus dealQty must
	 * parse both itself and handle null or non-numeric values.
	 */
	private String dealQty;
	private String id;
	private String iquantity;
	private String noDealQty;
	private String useless;
	
	public MavFinshDanJuTiBean() {
	}

	/**
	 * All eleven parameters are Strings in field-declaration order, with autoId first and id
	 * eighth, so a swapped pair compiles and lands in the wrong fields.
	 */
	public MavFinshDanJuTiBean(String autoId, String ccomUnitCode, String ccomUnitCodeName, String cinvCode,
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
		// Nulls print as the word null, so in this output an unset field and a field holding the
		// text null look the same.
		return "MavFinshDanJuTiBean [autoId=" + autoId + ", ccomUnitCode=" + ccomUnitCode + ", ccomUnitCodeName="
				+ ccomUnitCodeName + ", cinvCode=" + cinvCode + ", cinvName=" + cinvName + ", cinvStd=" + cinvStd
				+ ", dealQty=" + dealQty + ", id=" + id + ", iquantity=" + iquantity + ", noDealQty=" + noDealQty
				+ ", useless=" + useless + "]";
	}
}
