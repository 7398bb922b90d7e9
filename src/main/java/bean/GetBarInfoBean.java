/*
 * Adds a warehouse name to the fields inherited from SelectListBean for a 物料上架 barcode lookup.
 */
package bean;

// 物料上架-条码信息
public class GetBarInfoBean extends SelectListBean {
	// 仓库名称
	private String cWhName;

	public String getcWhName() {
		return cWhName;
	}
	public void setcWhName(String cWhName) {
		this.cWhName = cWhName;
	}
}
