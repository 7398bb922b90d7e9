/*
 * Pairs an item code with one cValue string, with plain accessors and a toString. Nothing here
 * enforces uniqueness, so many instances can share one item code.
 */
package bean;

public class GetAllCfreeBean {
	
	private String cInvCode;//物品编码
	private String cValue;//物品规格
	public GetAllCfreeBean(){}
	public GetAllCfreeBean(String cInvCode, String cValue) {
		super();
		this.cInvCode = cInvCode;
		this.cValue = cValue;
	}
	public String getcInvCode() {
		return cInvCode;
	}
	public void setcInvCode(String cInvCode) {
		this.cInvCode = cInvCode;
	}
	public String getcValue() {
		return cValue;
	}
	public void setcValue(String cValue) {
		this.cValue = cValue;
	}
	@Override
	public String toString() {
		return "GetAllCfreeBean [cInvCode=" + cInvCode + ", cValue=" + cValue + "]";
	}
	
}
