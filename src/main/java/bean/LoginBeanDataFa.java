/*
 * Pairs a token string with one LoginBeanData record, both kept by reference, and toString nests
 * the inner record's own toString, printing null when userConfig is unset.
 */
package bean;

public class LoginBeanDataFa {
	private String token;
	private LoginBeanData userConfig;
	
	public LoginBeanDataFa() {
	}

	public LoginBeanDataFa(String token, LoginBeanData userConfig) {
		super();
		this.token = token;
		this.userConfig = userConfig;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public LoginBeanData getUserConfig() {
		return userConfig;
	}

	public void setUserConfig(LoginBeanData userConfig) {
		this.userConfig = userConfig;
	}

	@Override
	public String toString() {
		return "LoginBeanDataFa [token=" + token + ", userConfig=" + userConfig + "]";
	}
}
