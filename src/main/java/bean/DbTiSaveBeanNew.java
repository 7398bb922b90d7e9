/*
 * Holds one line of a transfer record as plain strings: the item, its unit, the quantities, the
 * batch, the outgoing and incoming locations, departments and warehouses, and the outbound and
 * inbound type codes with their names. Every field is a String. It is set either all at once
 * through the long constructor or one by one through setters after the no-argument constructor. No
 * accessor checks or converts anything, so null or empty values pass straight through. Codes and
 * their display names sit side by side, and nothing keeps a code in step with its name. toString
 * prints every field for logging.
 */
package bean;

public class DbTiSaveBeanNew {
	
	private String cinvCode;//物品编码
	private String cinvName;//物品名称
	private String cinvStd;//物品图号
	private String ccomUnitCode;//计量单位编码
	private String ccomUnitCodeName;//计量单位名称
	/**
	 * Quantities are kept as text, so any arithmetic or comparison with dealQty needs parsing
	 * first. A value such as "10.5" must be converted by the caller, and a null or non-numeric
	 * string is stored as is.
	 */
	private String iquantity;//调拨总数
	private String dealQty;//已调数量
	/**
	 * Neither batch nor cFree has any constraint here; a null is kept, and toString later prints
	 * it as "null".
	 */
	private String batch;
	private String iPosition;//调入库位的位置编码
	private String cFree;
	/**
	 * The id is kept as text, so comparing two ids is a string comparison and "10" and "010" count
	 * as different.
	 */
	private String autoid;//需要用到的那个id
	private String oPosition;//调出库位的位置编码
	private String iPositionName;//调入仓库名字
	private String oPositionName;//调出仓库名字
	private String exportDepCode;//调出部门编码
	private String exportDepName;//调出部门名字
	private String importDepCode;//调入部门编码
	private String importDepName;//调入部门名字
	private String exportWarehouseCode;//调出仓库编码
	private String exportWarehouseName;//调出仓库名称
	private String imporWarehouseCode;//调入仓库编码
	private String imporWarehouseName;//调入仓库名称
	
	private String allocateOutStyleCode;//出库类型编码
	private String allocateOutStyleName;//出库类型名称
	private String allocateInStyleCode;//入库类型编码
	private String allocateInStyleName;//入库类型名称
	/**
	 * Leaves every field null until setters are called, so code reading a bean built this way must
	 * expect null in any field.
	 */
	public DbTiSaveBeanNew(){}
	/**
	 * Arguments are positional and all of type String, so passing two of them in swapped order
	 * still compiles and silently stores the values in the wrong fields. The parameter order
	 * matches the field order above, with the four type code and name values last.
	 */
	public DbTiSaveBeanNew(String cinvCode, String cinvName, String cinvStd, String ccomUnitCode,
			String ccomUnitCodeName, String iquantity, String dealQty, String batch, String iPosition, String cFree,
			String autoid, String oPosition, String iPositionName, String oPositionName, String exportDepCode,
			String exportDepName, String importDepCode, String importDepName, String exportWarehouseCode,
			String exportWarehouseName, String imporWarehouseCode, String imporWarehouseName,
			String allocateOutStyleCode, String allocateOutStyleName, String allocateInStyleCode,
			String allocateInStyleName) {
		// Calls Object's constructor explicitly; it does nothing beyond the implicit call.
		super();
		this.cinvCode = cinvCode;
		this.cinvName = cinvName;
		this.cinvStd = cinvStd;
		this.ccomUnitCode = ccomUnitCode;
		this.ccomUnitCodeName = ccomUnitCodeName;
		this.iquantity = iquantity;
		this.dealQty = dealQty;
		this.batch = batch;
		this.iPosition = iPosition;
		this.cFree = cFree;
		this.autoid = autoid;
		this.oPosition = oPosition;
		this.iPositionName = iPositionName;
		this.oPositionName = oPositionName;
		this.exportDepCode = exportDepCode;
		this.exportDepName = exportDepName;
		this.importDepCode = importDepCode;
		this.importDepName = importDepName;
		this.exportWarehouseCode = exportWarehouseCode;
		this.exportWarehouseName = exportWarehouseName;
		this.imporWarehouseCode = imporWarehouseCode;
		this.imporWarehouseName = imporWarehouseName;
		this.allocateOutStyleCode = allocateOutStyleCode;
		this.allocateOutStyleName = allocateOutStyleName;
		this.allocateInStyleCode = allocateInStyleCode;
		this.allocateInStyleName = allocateInStyleName;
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
	public String getIquantity() {
		return iquantity;
	}
	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}
	public String getDealQty() {
		return dealQty;
	}
	public void setDealQty(String dealQty) {
		this.dealQty = dealQty;
	}
	public String getBatch() {
		return batch;
	}
	public void setBatch(String batch) {
		this.batch = batch;
	}
	/**
	 * Accessors for fields whose second letter is upper case keep the lowercase first letter, as
	 * in getiPosition and getoPosition. Code that finds properties by accessor name must use this
	 * exact spelling.
	 */
	public String getiPosition() {
		return iPosition;
	}
	public void setiPosition(String iPosition) {
		this.iPosition = iPosition;
	}
	public String getcFree() {
		return cFree;
	}
	public void setcFree(String cFree) {
		this.cFree = cFree;
	}
	public String getAutoid() {
		return autoid;
	}
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}
	public String getoPosition() {
		return oPosition;
	}
	public void setoPosition(String oPosition) {
		this.oPosition = oPosition;
	}
	public String getiPositionName() {
		return iPositionName;
	}
	public void setiPositionName(String iPositionName) {
		this.iPositionName = iPositionName;
	}
	public String getoPositionName() {
		return oPositionName;
	}
	public void setoPositionName(String oPositionName) {
		this.oPositionName = oPositionName;
	}
	public String getExportDepCode() {
		return exportDepCode;
	}
	public void setExportDepCode(String exportDepCode) {
		this.exportDepCode = exportDepCode;
	}
	public String getExportDepName() {
		return exportDepName;
	}
	public void setExportDepName(String exportDepName) {
		this.exportDepName = exportDepName;
	}
	public String getImportDepCode() {
		return importDepCode;
	}
	public void setImportDepCode(String importDepCode) {
		this.importDepCode = importDepCode;
	}
	public String getImportDepName() {
		return importDepName;
	}
	public void setImportDepName(String importDepName) {
		this.importDepName = importDepName;
	}
	public String getExportWarehouseCode() {
		return exportWarehouseCode;
	}
	public void setExportWarehouseCode(String exportWarehouseCode) {
		this.exportWarehouseCode = exportWarehouseCode;
	}
	public String getExportWarehouseName() {
		return exportWarehouseName;
	}
	public void setExportWarehouseName(String exportWarehouseName) {
		this.exportWarehouseName = exportWarehouseName;
	}
	/**
	 * Accessor names follow the field spelling imporWarehouse, so callers must use exactly
	 * getImporWarehouseCode and setImporWarehouseCode.
	 */
	public String getImporWarehouseCode() {
		return imporWarehouseCode;
	}
	public void setImporWarehouseCode(String imporWarehouseCode) {
		this.imporWarehouseCode = imporWarehouseCode;
	}
	public String getImporWarehouseName() {
		return imporWarehouseName;
	}
	public void setImporWarehouseName(String imporWarehouseName) {
		this.imporWarehouseName = imporWarehouseName;
	}
	public String getAllocateOutStyleCode() {
		return allocateOutStyleCode;
	}
	public void setAllocateOutStyleCode(String allocateOutStyleCode) {
		this.allocateOutStyleCode = allocateOutStyleCode;
	}
	public String getAllocateOutStyleName() {
		return allocateOutStyleName;
	}
	public void setAllocateOutStyleName(String allocateOutStyleName) {
		this.allocateOutStyleName = allocateOutStyleName;
	}
	public String getAllocateInStyleCode() {
		return allocateInStyleCode;
	}
	public void setAllocateInStyleCode(String allocateInStyleCode) {
		this.allocateInStyleCode = allocateInStyleCode;
	}
	public String getAllocateInStyleName() {
		return allocateInStyleName;
	}
	public void setAllocateInStyleName(String allocateInStyleName) {
		this.allocateInStyleName = allocateInStyleName;
	}
	/**
	 * Builds one line listing all twenty-six fields in declaration order. String concatenation
	 * renders a null field as "null" and an empty field as nothing after the "=", so missing and
	 * empty values can be told apart in the output.
	 */
	@Override
	public String toString() {
		return "DbTiSaveBeanNew [cinvCode=" + cinvCode + ", cinvName=" + cinvName + ", cinvStd=" + cinvStd
				+ ", ccomUnitCode=" + ccomUnitCode + ", ccomUnitCodeName=" + ccomUnitCodeName + ", iquantity="
				+ iquantity + ", dealQty=" + dealQty + ", batch=" + batch + ", iPosition=" + iPosition + ", cFree="
				+ cFree + ", autoid=" + autoid + ", oPosition=" + oPosition + ", iPositionName=" + iPositionName
				+ ", oPositionName=" + oPositionName + ", exportDepCode=" + exportDepCode + ", exportDepName="
				+ exportDepName + ", importDepCode=" + importDepCode + ", importDepName=" + importDepName
				+ ", exportWarehouseCode=" + exportWarehouseCode + ", exportWarehouseName=" + exportWarehouseName
				+ ", imporWarehouseCode=" + imporWarehouseCode + ", imporWarehouseName=" + imporWarehouseName
				+ ", allocateOutStyleCode=" + allocateOutStyleCode + ", allocateOutStyleName=" + allocateOutStyleName
				+ ", allocateInStyleCode=" + allocateInStyleCode + ", allocateInStyleName=" + allocateInStyleName + "]";
	}
	

}
