/*
 * Holds two int flags, flag1 and flag2, a msg String, and position codes and names grouped as in,
 * out and default, plus defaultName. Values come from the ten-argument constructor or from setters
 * and are read through getters with no checks. toString prints all ten.
 */
package bean;

public class IsHuoWeiGuanLi {

	/**
	 * Primitive ints, so they read as 0 when only the no-argument constructor has run; a stored 0
	 * cannot be told apart from a value never set.
	 */
	private int flag1;
	private int flag2;
	private String inCPosCode;
	private String inCPosName;
	private String msg;
	private String outCPosCode;
	private String outCPosName;
	private String defaultPosName;
	private String defaultPosCode;
	private String defaultName;
	
	/**
	 * Takes ten arguments by position: the two ints first, then inCPosCode, inCPosName, msg,
	 * outCPosCode, outCPosName, defaultPosName, defaultPosCode and defaultName. Because msg sits
	 * between the in and out pairs, and because the eight Strings share a type, the compiler
	 * cannot catch a shifted argument list.
	 */
	public IsHuoWeiGuanLi(int flag1, int flag2, String inCPosCode,
			String inCPosName, String msg, String outCPosCode,
			String outCPosName, String defaultPosName, String defaultPosCode,
			String defaultName) {
		super();
		this.flag1 = flag1;
		this.flag2 = flag2;
		this.inCPosCode = inCPosCode;
		this.inCPosName = inCPosName;
		this.msg = msg;
		this.outCPosCode = outCPosCode;
		this.outCPosName = outCPosName;
		this.defaultPosName = defaultPosName;
		this.defaultPosCode = defaultPosCode;
		this.defaultName = defaultName;
	}

	public IsHuoWeiGuanLi() {
		super();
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

	public String getInCPosCode() {
		return inCPosCode;
	}

	public void setInCPosCode(String inCPosCode) {
		this.inCPosCode = inCPosCode;
	}

	public String getInCPosName() {
		return inCPosName;
	}

	public void setInCPosName(String inCPosName) {
		this.inCPosName = inCPosName;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getOutCPosCode() {
		return outCPosCode;
	}

	public void setOutCPosCode(String outCPosCode) {
		this.outCPosCode = outCPosCode;
	}

	public String getOutCPosName() {
		return outCPosName;
	}

	public void setOutCPosName(String outCPosName) {
		this.outCPosName = outCPosName;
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

	public String getDefaultName() {
		return defaultName;
	}

	public void setDefaultName(String defaultName) {
		this.defaultName = defaultName;
	}

	/**
	 * Prints every field with its name; String fields that were never set appear as the text null.
	 */
	@Override
	public String toString() {
		return "IsHuoWeiGuanLi [flag1=" + flag1 + ", flag2=" + flag2
				+ ", inCPosCode=" + inCPosCode + ", inCPosName=" + inCPosName
				+ ", msg=" + msg + ", outCPosCode=" + outCPosCode
				+ ", outCPosName=" + outCPosName + ", defaultPosName="
				+ defaultPosName + ", defaultPosCode=" + defaultPosCode
				+ ", defaultName=" + defaultName + "]";
	}

	
	
	
	
	
	
}
