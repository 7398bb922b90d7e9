/*
 * Carries a four-field subset of the fields of IsHuoWeiGuanLi, namely flag1, flag2, defaultPosName
 * and defaultPosCode, under the same names. The two classes share no supertype, so moving values
 * between them means copying these four fields by hand.
 */
package bean;

public class IsHuoWeiGuanLiNew {

	/**
	 * As in IsHuoWeiGuanLi, these int flags default to 0 when the no-argument constructor is used.
	 */
	private int flag1;
	private int flag2;
	private String defaultPosName;
	private String defaultPosCode;
	
	public IsHuoWeiGuanLiNew() {
		super();
	}

	/**
	 * Assigns in the order flag1, flag2, defaultPosName, defaultPosCode; note that the name comes
	 * before the code here.
	 */
	public IsHuoWeiGuanLiNew(int flag1, int flag2, String defaultPosName,
			String defaultPosCode) {
		super();
		this.flag1 = flag1;
		this.flag2 = flag2;
		this.defaultPosName = defaultPosName;
		this.defaultPosCode = defaultPosCode;
	}

	public int getFlag1() {
		return flag1;
	}

	public void setFlag1(int flag1) {
		this.flag1 = flag1;
	}

	public int getFlag2() {
		return flag2;
	}

	public void setFlag2(int flag2) {
		this.flag2 = flag2;
	}

	public String getDefaultPosName() {
		return defaultPosName;
	}

	public void setDefaultPosName(String defaultPosName) {
		this.defaultPosName = defaultPosName;
	}

	public String getDefaultPosCode() {
		return defaultPosCode;
	}

	public void setDefaultPosCode(String defaultPosCode) {
		this.defaultPosCode = defaultPosCode;
	}

	@Override
	public String toString() {
		return "IsHuoWeiGuanLiNew [flag1=" + flag1 + ", flag2=" + flag2
				+ ", defaultPosName=" + defaultPosName + ", defaultPosCode="
				+ defaultPosCode + "]";
	}
	
	
}
