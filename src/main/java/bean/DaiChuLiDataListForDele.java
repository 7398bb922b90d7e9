/*
 * Describes one row of a list plus two booleans, isSelect and isShowCheckBox. All identifying
 * values, including sbilldate, are kept as Strings, and nothing is parsed or validated.
 */
package bean;

public class DaiChuLiDataListForDele {
	private String category;
	private String id;
	private String remark;
	private String sbillcode;
	private String sbilldate;
	private String sbillid;
	private String billFlag;
	/**
	 * Both booleans default to false when the no-argument constructor is used; the full
	 * constructor sets them explicitly.
	 */
	private boolean isSelect;
	private boolean isShowCheckBox;
	
	
	/**
	 * Arguments are positional and seven of the nine are Strings, so swapping two of them still
	 * compiles. The order is category, id, remark, sbillcode, sbilldate, sbillid and billFlag,
	 * then the two booleans.
	 */
	public DaiChuLiDataListForDele(String category, String id, String remark,
			String sbillcode, String sbilldate, String sbillid,
			String billFlag, boolean isSelect, boolean isShowCheckBox) {
		super();
		this.category = category;
		this.id = id;
		this.remark = remark;
		this.sbillcode = sbillcode;
		this.sbilldate = sbilldate;
		this.sbillid = sbillid;
		this.billFlag = billFlag;
		this.isSelect = isSelect;
		this.isShowCheckBox = isShowCheckBox;
	}
	public DaiChuLiDataListForDele() {
		super();
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getSbillcode() {
		return sbillcode;
	}
	public void setSbillcode(String sbillcode) {
		this.sbillcode = sbillcode;
	}
	public String getSbilldate() {
		return sbilldate;
	}
	public void setSbilldate(String sbilldate) {
		this.sbilldate = sbilldate;
	}
	public String getSbillid() {
		return sbillid;
	}
	public void setSbillid(String sbillid) {
		this.sbillid = sbillid;
	}
	public String getBillFlag() {
		return billFlag;
	}
	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
	}
	/**
	 * Accessors follow the JavaBeans boolean pattern, isX to read and setX without the is prefix
	 * to write. Bean introspection therefore sees properties named select and showCheckBox, not
	 * isSelect and isShowCheckBox.
	 */
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public boolean isShowCheckBox() {
		return isShowCheckBox;
	}
	public void setShowCheckBox(boolean isShowCheckBox) {
		this.isShowCheckBox = isShowCheckBox;
	}
	@Override
	public String toString() {
		return "DaiChuLiDataListForDele [category=" + category + ", id=" + id
				+ ", remark=" + remark + ", sbillcode=" + sbillcode
				+ ", sbilldate=" + sbilldate + ", sbillid=" + sbillid
				+ ", billFlag=" + billFlag + ", isSelect=" + isSelect
				+ ", isShowCheckBox=" + isShowCheckBox + "]";
	}
	
	
}
