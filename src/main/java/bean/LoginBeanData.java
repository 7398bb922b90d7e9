/*
 * Holds one record of twenty-five String values, a primitive long id and two Date values, and does
 * nothing beyond storing them. Values enter through the all-arguments constructor or the per-field
 * setters, leave through the matching getters, and are rendered by toString. The Strings mostly
 * come in code/name pairs, for example allocateInStyleCode with allocateInStyleName. Nothing here
 * keeps a pair consistent, so setting one member of a pair leaves the other as it was. There is no
 * validation, so any field may be null except id, whose primitive type cannot hold null.
 */
package bean;

import java.util.Date;

public class LoginBeanData {
	/**
	 * The field list, the constructor parameters and the toString output all follow this one
	 * order, so a new field should go in at the matching position in each of them to keep
	 * positional constructor calls lined up.
	 */
	private String allocateInStyleCode;
	private String allocateInStyleName;
	private String allocateOutStyleCode;
	private String allocateOutStyleName;
	/**
	 * ctime and utime are mutable java.util.Date objects kept by reference, and this class never
	 * fills them itself, so they stay null unless a caller supplies them.
	 */
	private Date ctime;
	private String exportDepCode;
	private String exportDepName;
	private String exportWarehouseCode;
	private String exportWarehouseName;
	/**
	 * Primitive long, so a fresh instance from the no-arg constructor reports id 0 rather than
	 * null, while the constructor and setter take a Long and unbox it.
	 */
	private long id;
	private String imporWarehouseCode;
	private String imporWarehouseName;
	private String importDepCode;
	private String importDepName;
	private String invOutDepCode;
	private String invOutDepName;
	private String invOutStyleCode;
	private String invOutStyleName;
	private String invOutWarehouseCode;
	private String invOutWarehouseName;
	private String purchaseInDepCode;
	private String purchaseInDepName;
	private String purchaseInWarehouseCode;
	private String purchaseInWarehouseName;
	private String purhcaseInStyleCode;
	private String purhcaseInStyleName;
	private String userCode;
	private Date utime;
	
	/**
	 * Leaves every reference field null and id at 0, and callers then fill the object through the
	 * setters.
	 */
	public LoginBeanData() {
	}
	/**
	 * Takes all 28 values positionally in field-declaration order, and 25 of them are Strings, so
	 * swapped arguments compile and are stored in the wrong fields; for example, passing
	 * importDepCode where imporWarehouseCode is expected stores a department code as the warehouse
	 * code. The tenth argument, id, is the only Long.
	 */
	public LoginBeanData(String allocateInStyleCode, String allocateInStyleName, String allocateOutStyleCode,
			String allocateOutStyleName, Date ctime, String exportDepCode, String exportDepName,
			String exportWarehouseCode, String exportWarehouseName, Long id, String imporWarehouseCode,
			String imporWarehouseName, String importDepCode, String importDepName, String invOutDepCode,
			String invOutDepName, String invOutStyleCode, String invOutStyleName, String invOutWarehouseCode,
			String invOutWarehouseName, String purchaseInDepCode, String purchaseInDepName,
			String purchaseInWarehouseCode, String purchaseInWarehouseName, String purhcaseInStyleCode,
			String purhcaseInStyleName, String userCode, Date utime) {
		super();
		this.allocateInStyleCode = allocateInStyleCode;
		this.allocateInStyleName = allocateInStyleName;
		this.allocateOutStyleCode = allocateOutStyleCode;
		this.allocateOutStyleName = allocateOutStyleName;
		this.ctime = ctime;
		this.exportDepCode = exportDepCode;
		this.exportDepName = exportDepName;
		this.exportWarehouseCode = exportWarehouseCode;
		this.exportWarehouseName = exportWarehouseName;
		// Auto-unboxing happens here, so a null id throws NullPointerException and construction
		// fails.
		this.id = id;
		this.imporWarehouseCode = imporWarehouseCode;
		this.imporWarehouseName = imporWarehouseName;
		this.importDepCode = importDepCode;
		this.importDepName = importDepName;
		this.invOutDepCode = invOutDepCode;
		this.invOutDepName = invOutDepName;
		this.invOutStyleCode = invOutStyleCode;
		this.invOutStyleName = invOutStyleName;
		this.invOutWarehouseCode = invOutWarehouseCode;
		this.invOutWarehouseName = invOutWarehouseName;
		this.purchaseInDepCode = purchaseInDepCode;
		this.purchaseInDepName = purchaseInDepName;
		this.purchaseInWarehouseCode = purchaseInWarehouseCode;
		this.purchaseInWarehouseName = purchaseInWarehouseName;
		this.purhcaseInStyleCode = purhcaseInStyleCode;
		this.purhcaseInStyleName = purhcaseInStyleName;
		this.userCode = userCode;
		this.utime = utime;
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
	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
	 * bean's ctime, and getUtime behaves the same way.
	 */
	public Date getCtime() {
		return ctime;
	}
	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date show
	 * through getCtime.
	 */
	public void setCtime(Date ctime) {
		this.ctime = ctime;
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
	 * Boxes the primitive field, so this never returns null, and an id that was never set comes
	 * back as 0.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Unboxes its argument, so setId(null) throws NullPointerException and the previous id stays
	 * in place.
	 */
	public void setId(Long id) {
		this.id = id;
	}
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
	public String getInvOutDepCode() {
		return invOutDepCode;
	}
	public void setInvOutDepCode(String invOutDepCode) {
		this.invOutDepCode = invOutDepCode;
	}
	public String getInvOutDepName() {
		return invOutDepName;
	}
	public void setInvOutDepName(String invOutDepName) {
		this.invOutDepName = invOutDepName;
	}
	public String getInvOutStyleCode() {
		return invOutStyleCode;
	}
	public void setInvOutStyleCode(String invOutStyleCode) {
		this.invOutStyleCode = invOutStyleCode;
	}
	public String getInvOutStyleName() {
		return invOutStyleName;
	}
	public void setInvOutStyleName(String invOutStyleName) {
		this.invOutStyleName = invOutStyleName;
	}
	public String getInvOutWarehouseCode() {
		return invOutWarehouseCode;
	}
	public void setInvOutWarehouseCode(String invOutWarehouseCode) {
		this.invOutWarehouseCode = invOutWarehouseCode;
	}
	public String getInvOutWarehouseName() {
		return invOutWarehouseName;
	}
	public void setInvOutWarehouseName(String invOutWarehouseName) {
		this.invOutWarehouseName = invOutWarehouseName;
	}
	public String getPurchaseInDepCode() {
		return purchaseInDepCode;
	}
	public void setPurchaseInDepCode(String purchaseInDepCode) {
		this.purchaseInDepCode = purchaseInDepCode;
	}
	public String getPurchaseInDepName() {
		return purchaseInDepName;
	}
	public void setPurchaseInDepName(String purchaseInDepName) {
		this.purchaseInDepName = purchaseInDepName;
	}
	public String getPurchaseInWarehouseCode() {
		return purchaseInWarehouseCode;
	}
	public void setPurchaseInWarehouseCode(String purchaseInWarehouseCode) {
		this.purchaseInWarehouseCode = purchaseInWarehouseCode;
	}
	public String getPurchaseInWarehouseName() {
		return purchaseInWarehouseName;
	}
	public void setPurchaseInWarehouseName(String purchaseInWarehouseName) {
		this.purchaseInWarehouseName = purchaseInWarehouseName;
	}
	public String getPurhcaseInStyleCode() {
		return purhcaseInStyleCode;
	}
	public void setPurhcaseInStyleCode(String purhcaseInStyleCode) {
		this.purhcaseInStyleCode = purhcaseInStyleCode;
	}
	public String getPurhcaseInStyleName() {
		return purhcaseInStyleName;
	}
	public void setPurhcaseInStyleName(String purhcaseInStyleName) {
		this.purhcaseInStyleName = purhcaseInStyleName;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public Date getUtime() {
		return utime;
	}
	public void setUtime(Date utime) {
		this.utime = utime;
	}
	@Override
	public String toString() {
		// Null fields print as the word null, and the Dates are printed with Date.toString, whose
		// text depends on the default time zone.
		return "LoginBeanData [allocateInStyleCode=" + allocateInStyleCode + ", allocateInStyleName="
				+ allocateInStyleName + ", allocateOutStyleCode=" + allocateOutStyleCode + ", allocateOutStyleName="
				+ allocateOutStyleName + ", ctime=" + ctime + ", exportDepCode=" + exportDepCode + ", exportDepName="
				+ exportDepName + ", exportWarehouseCode=" + exportWarehouseCode + ", exportWarehouseName="
				+ exportWarehouseName + ", id=" + id + ", imporWarehouseCode=" + imporWarehouseCode
				+ ", imporWarehouseName=" + imporWarehouseName + ", importDepCode=" + importDepCode + ", importDepName="
				+ importDepName + ", invOutDepCode=" + invOutDepCode + ", invOutDepName=" + invOutDepName
				+ ", invOutStyleCode=" + invOutStyleCode + ", invOutStyleName=" + invOutStyleName
				+ ", invOutWarehouseCode=" + invOutWarehouseCode + ", invOutWarehouseName=" + invOutWarehouseName
				+ ", purchaseInDepCode=" + purchaseInDepCode + ", purchaseInDepName=" + purchaseInDepName
				+ ", purchaseInWarehouseCode=" + purchaseInWarehouseCode + ", purchaseInWarehouseName="
				+ purchaseInWarehouseName + ", purhcaseInStyleCode=" + purhcaseInStyleCode + ", purhcaseInStyleName="
				+ purhcaseInStyleName + ", userCode=" + userCode + ", utime=" + utime + "]";
	}
}
